package com.sk.weichat.bean.message;

/**
 * A friend request or answer that arrives over the chat connection: a chat message from the
 * other user whose type says which step it is.
 */
public class NewFriendMessage extends ChatMessage {

    public NewFriendMessage() {
    }

    public NewFriendMessage(String json) {
        super(json);
    }
}
