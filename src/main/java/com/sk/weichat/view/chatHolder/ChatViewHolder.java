package com.sk.weichat.view.chatHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.bean.message.ChatMessage;

/**
 * A row of the chat list: the bubble (chatHolder) and the message it shows.
 */
public class ChatViewHolder extends RecyclerView.ViewHolder {

    public final BaseChatHolder chatHolder;
    public ChatMessage message;

    public ChatViewHolder(View itemView, BaseChatHolder chatHolder) {
        super(itemView);
        this.chatHolder = chatHolder;
    }
}
