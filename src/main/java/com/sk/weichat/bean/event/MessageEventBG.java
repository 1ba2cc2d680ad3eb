package com.sk.weichat.bean.event;

/**
 * Posted on the event bus when the app goes to the background (flag false) or comes back (true).
 */
public class MessageEventBG {

    public final boolean flag;

    public MessageEventBG(boolean flag) {
        this.flag = flag;
    }
}
