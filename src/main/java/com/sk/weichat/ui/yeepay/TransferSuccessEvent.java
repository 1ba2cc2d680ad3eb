package com.sk.weichat.ui.yeepay;

/**
 * Posted when a transfer went through (id: the transfer's id).
 */
public class TransferSuccessEvent {

    public final String id;

    public TransferSuccessEvent(String id) {
        this.id = id;
    }
}
