package com.sk.weichat.helper;

import com.sk.weichat.xmpp.XmppManager;

/**
 * Sends a message that failed again (the user confirmed the resend).
 */
public final class MessageResender {

    private MessageResender() {
    }

    /**
     * True when the message was still waiting and went back to the send queue.
     */
    public static boolean resend(String packetId) {
        return XmppManager.getInstance().resend(packetId);
    }
}
