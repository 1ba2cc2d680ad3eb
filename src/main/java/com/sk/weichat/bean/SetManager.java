/*
 * Holds one member row of a group's role settings list as plain fields with getters and setters.
 * No method checks or converts a value, so each field keeps exactly what was set: strings stay
 * null and numbers stay 0 until filled.
 */
package com.sk.weichat.bean;

/**
 * A row of the group's role settings list: a member and its role (see RoomMember).
 */
public class SetManager {

    /**
     * Any int is stored, including values that match none of RoomMember's roles.
     */
    private int role;
    private long createTime;
    private String userId;
    private String oaUserId;
    private String nickName;

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOaUserId() {
        return oaUserId;
    }

    public void setOaUserId(String oaUserId) {
        this.oaUserId = oaUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
