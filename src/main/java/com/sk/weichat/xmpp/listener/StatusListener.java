/*
 * Single callback reporting a message's send state: sending, sent or failed.
 */
package com.sk.weichat.xmpp.listener;

/**
 * 消息发送状态回调专用
 */

public interface StatusListener {
    int STATE_SENDING = 1;
    int STATE_SENT = 2;
    int STATE_FAILED = 3;

    void onStateChanged(int state);
}
