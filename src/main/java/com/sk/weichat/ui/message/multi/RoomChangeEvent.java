package com.sk.weichat.ui.message.multi;

/**
 * Posted when something about a group changed (what: 10000 a member's role), so that group
 * screens reload.
 */
public class RoomChangeEvent {

    public final int what;
    public final int arg;

    public RoomChangeEvent(int what, int arg) {
        this.what = what;
        this.arg = arg;
    }
}
