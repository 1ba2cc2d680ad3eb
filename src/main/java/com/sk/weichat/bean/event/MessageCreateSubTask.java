/*
 * Holds a status string and an int myType, filled either by the two-argument constructor or by
 * setters that return this for chaining.
 */
package com.sk.weichat.bean.event;

public class MessageCreateSubTask {//新建任务刷新页面

    /**
     * Starts as an empty string rather than null, so the no-argument constructor yields status ""
     * and myType 0 unless setStatus later stores null.
     */
    private String status = "";
    private int myType;

    public int getMyType() {
        return myType;
    }

    public String getStatus() {
        return status;
    }

    public MessageCreateSubTask setMyType(int type) {
        this.myType = type;
        return this;
    }

    public MessageCreateSubTask setStatus(String mStatus) {
        this.status = mStatus;
        return this;
    }

    public MessageCreateSubTask(String status, int type) {
        this.myType = type;
        this.status = status;

    }

    public MessageCreateSubTask() {
    }
}
