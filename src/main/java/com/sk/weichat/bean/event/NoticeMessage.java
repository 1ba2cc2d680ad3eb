/*
 * Wraps one ChatMessage held by reference; setMessage returns this so a replacement can be
 * chained.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.bean.message.ChatMessage;

public class NoticeMessage  {
    private ChatMessage message;

    public NoticeMessage(ChatMessage message) {
        this.message = message;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public NoticeMessage setMessage(ChatMessage message) {
        this.message = message;
        return this;
    }
}
