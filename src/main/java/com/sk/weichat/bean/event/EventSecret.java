package com.sk.weichat.bean.event;

/**
 * 解密event
 */

public class EventSecret {
}
