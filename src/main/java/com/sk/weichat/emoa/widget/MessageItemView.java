package com.sk.weichat.emoa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One entry row of the message overview (notices, chats, contacts, mail); its children come
 * from the layout that holds it.
 */
public class MessageItemView extends LinearLayout {

    public MessageItemView(Context context) {
        super(context);
    }

    public MessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
