package com.sk.weichat.emoa.data.entity;

import java.io.Serializable;

/**
 * A person a plan is shown to; status 0 means the plan is still unread.
 */
public class PlanDetailPersonBean implements Serializable {

    private String userId;
    private int status;

    public String getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }
}
