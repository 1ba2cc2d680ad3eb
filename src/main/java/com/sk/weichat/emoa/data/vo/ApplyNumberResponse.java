package com.sk.weichat.emoa.data.vo;

/**
 * The answer of SolvimexService.getMytodoNumByModule; nothing reads its fields.
 */
public class ApplyNumberResponse {
}
