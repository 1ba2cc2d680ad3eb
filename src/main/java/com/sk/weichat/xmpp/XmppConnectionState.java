package com.sk.weichat.xmpp;

/**
 * The state of the chat connection: 0 not started, 1 signing in, 2 signed in, 3 offline (failed
 * or closed).
 */
public final class XmppConnectionState {

    public static final int STATE_IDLE = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_AUTHENTICATED = 2;
    public static final int STATE_OFFLINE = 3;

    public static volatile int currentState = STATE_IDLE;

    private XmppConnectionState() {
    }
}
