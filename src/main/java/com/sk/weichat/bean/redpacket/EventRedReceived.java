package com.sk.weichat.bean.redpacket;

/**
 * Posted on the event bus when the user has claimed a red packet.
 */
public class EventRedReceived {

    private final OpenRedpacket openRedpacket;

    public EventRedReceived(OpenRedpacket openRedpacket) {
        this.openRedpacket = openRedpacket;
    }

    public OpenRedpacket getOpenRedpacket() {
        return openRedpacket;
    }
}
