package com.sk.weichat.emoa.data.entity;

import java.io.Serializable;

/**
 * One like on a work-circle post: who gave it.
 */
public class CircleInteractsBean implements Serializable {

    private String userId;
    private String name;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
