/*
 * Carries a chat message together with a flag string, a parent position and a position, all set
 * once in the constructor and read through getters. It is Serializable, which for serialization to
 * succeed also needs the held ChatMessage to be serializable.
 */
package com.sk.weichat.emoa.ui.file.assistant;

import com.sk.weichat.bean.message.ChatMessage;

import java.io.Serializable;

public class ManageChatMessage implements Serializable {
    // 传递的消息体
    private ChatMessage message;
    private int parentPosition;
    private String flag;
    private int position;

    public ManageChatMessage(ChatMessage message, int parentPosition, String flag,int position){
        this.message = message;
        this.parentPosition = parentPosition;
        this.flag = flag;
        this.position = position;
    }

    public String getFlag() {
        return flag;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public int getPosition() {
        return position;
    }
}
