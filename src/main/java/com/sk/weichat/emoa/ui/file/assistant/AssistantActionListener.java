/*
 * Callback for actions on a single file message; each method gets the message, its adapter
 * position and a parent position.
 */
package com.sk.weichat.emoa.ui.file.assistant;

import com.sk.weichat.bean.message.ChatMessage;

public interface AssistantActionListener {
    public void onPreview(int position, ChatMessage message, int parentPosition);

    public void onDownload(int position, ChatMessage message, int parentPosition);

    public void onForward(int position, ChatMessage message, int parentPosition);

    public void onDelete(int position, ChatMessage message, int parentPosition);
}
