package com.sk.weichat.xmpp.listener;

import com.sk.weichat.bean.message.ChatMessage;

public interface MessageListener {
    int RESULT_OK = 0;
    int RESULT_RETRY = 1;
    int RESULT_FAILED = 2;

    void onMessageSendStateChange(int messageState, String msgId);

    boolean onNewMessage(String fromUserId, ChatMessage message, boolean isGroupMsg);

    /**
     * A group member's read receipt for the message packetId of the room peerId was stored and
     * counted.
     */
    default void onReadReceipt(String peerId, String packetId) {
    }
}
