package com.sk.weichat.emoa.data.vo;

/**
 * An entry of SolvimexService.queryImageList; nothing reads its fields.
 */
public class ImageInfo {
}
