package com.sk.weichat.view.chatHolder;

import android.view.MotionEvent;
import android.view.View;

import com.sk.weichat.bean.message.ChatMessage;

/**
 * What a chat bubble hands to its chat screen: taps and long presses on the bubble or on its
 * parts, and the content of a red packet to open.
 */
public interface ChatItemListener {

    void onItemClick(View view, BaseChatHolder holder, ChatMessage message);

    void onItemLongClick(View view, BaseChatHolder holder, ChatMessage message);

    /**
     * A long press with the touch that started it (for a menu at the finger).
     */
    void onItemLongClickWithTouch(View view, MotionEvent event, BaseChatHolder holder, ChatMessage message);

    void onViewClick(View view, BaseChatHolder holder, ChatMessage message);

    void onRedPacketContent(String content);
}
