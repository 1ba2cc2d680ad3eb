package com.sk.weichat.bean.event;

import com.sk.weichat.bean.message.ChatMessage;

/**
 * Posted on the event bus with the chat message a transfer step produces (type 29 sent, 10001
 * asks the chat to receive, 10002 received).
 */
public class EventTransfer {

    private final ChatMessage chatMessage;

    public EventTransfer(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }

    public ChatMessage getChatMessage() {
        return chatMessage;
    }
}
