package com.sk.weichat.ui.message;

import com.sk.weichat.bean.message.ChatMessage;

import java.util.List;

/**
 * Posted on the event bus with messages picked in a multi-select list and what to do with them
 * (action, e.g. "MoreSelectedDelete"; type names the list they came from).
 */
public class MoreSelectedEvent {

    public final String action;
    public final boolean isSingleOrMerge;
    public final boolean isForward;
    public final List<ChatMessage> messages;
    public final int type;

    public MoreSelectedEvent(String action, boolean isSingleOrMerge, boolean isForward, List<ChatMessage> messages, int type) {
        this.action = action;
        this.isSingleOrMerge = isSingleOrMerge;
        this.isForward = isForward;
        this.messages = messages;
        this.type = type;
    }
}
