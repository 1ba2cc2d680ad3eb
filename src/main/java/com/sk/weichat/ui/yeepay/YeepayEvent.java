package com.sk.weichat.ui.yeepay;

/**
 * Posted when the Yeepay wallet reports a transfer (id: the transfer's id) that must still be
 * confirmed.
 */
public class YeepayEvent {

    public final String id;

    public YeepayEvent(String id) {
        this.id = id;
    }
}
