package com.sk.weichat.emoa.data.entity;

import java.io.Serializable;

/**
 * A person a plan is shown to; status 0 means the plan is still unread.
 */
public class PlanDetailPersonBean implements Serializable {

    private String userId;
    private int status;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getStatus() {
        return status;
    }
}
