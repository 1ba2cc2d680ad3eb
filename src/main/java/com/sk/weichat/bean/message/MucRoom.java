/*
 * Holds a group chat's listing as plain fields with getters and setters and no logic. Values are
 * stored exactly as given, so fields missing from the server's reply leave strings null and
 * numbers 0, and nothing here checks that id and jid belong to the same room.
 */
package com.sk.weichat.bean.message;

/**
 * A group chat as the server lists it: id (the server's record id), jid (the chat address),
 * name, owner and the member's own settings.
 */
public class MucRoom {

    /**
     * id and jid are separate strings, and nothing here keeps them in step.
     */
    private String id;
    private String jid;
    private String name;
    private String desc;
    private String userId;
    private String nickName;
    /**
     * Held as a long like talkTime; its unit is not set by this class.
     */
    private long createTime;
    /**
     * Stored as given; nothing here ties it to a member list.
     */
    private int userSize;
    private long talkTime;
    /**
     * Kept as an int, not a boolean, so the server's number passes through unchanged.
     */
    private int offlineNoPushMsg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The owner's user id.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getUserSize() {
        return userSize;
    }

    public void setUserSize(int userSize) {
        this.userSize = userSize;
    }

    public long getTalkTime() {
        return talkTime;
    }

    public void setTalkTime(long talkTime) {
        this.talkTime = talkTime;
    }

    public int getOfflineNoPushMsg() {
        return offlineNoPushMsg;
    }

    public void setOfflineNoPushMsg(int offlineNoPushMsg) {
        this.offlineNoPushMsg = offlineNoPushMsg;
    }
}
