package com.sk.weichat.bean.event;

import com.sk.weichat.bean.message.ChatMessage;

/**
 * Asks the main screen to send (or resend) a chat message to toUserId, a group when isGroup.
 */
public class MessageSendChat {

    public final boolean isGroup;
    public final String toUserId;
    public final ChatMessage chat;

    public MessageSendChat(boolean isGroup, String toUserId, ChatMessage chat) {
        this.isGroup = isGroup;
        this.toUserId = toUserId;
        this.chat = chat;
    }
}
