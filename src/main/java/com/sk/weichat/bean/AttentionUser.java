/*
 * Holds one friend relation as the server returns it and is read and written only through plain
 * getters and setters. It runs no checks, and any field the server leaves out keeps Java's default
 * of null or zero.
 */
package com.sk.weichat.bean;

/**
 * A friend as the server lists them: the other user, the names and the relation's settings.
 */
public class AttentionUser {

    private String userId;
    private String toUserId;
    private String toNickName;
    private String remarkName;
    private int status;
    private int offlineNoPushMsg;
    /**
     * Stays 0 when the value is absent, as do the other numeric fields.
     */
    private long openTopChatTime;
    /**
     * Kept as a double, like Friend.chatRecordTimeOut, so a fractional value comes through
     * unchanged.
     */
    private double chatRecordTimeOut;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOfflineNoPushMsg() {
        return offlineNoPushMsg;
    }

    public void setOfflineNoPushMsg(int offlineNoPushMsg) {
        this.offlineNoPushMsg = offlineNoPushMsg;
    }

    public long getOpenTopChatTime() {
        return openTopChatTime;
    }

    public void setOpenTopChatTime(long openTopChatTime) {
        this.openTopChatTime = openTopChatTime;
    }

    public double getChatRecordTimeOut() {
        return chatRecordTimeOut;
    }

    public void setChatRecordTimeOut(double chatRecordTimeOut) {
        this.chatRecordTimeOut = chatRecordTimeOut;
    }
}
