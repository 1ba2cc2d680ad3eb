/*
 * Carries one id string, fixed at construction and exposed only through getId.
 */
package com.sk.weichat.bean.event;

public class MessageEditPlan {//编辑返回事件 Id

    private String id;

    public MessageEditPlan(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
