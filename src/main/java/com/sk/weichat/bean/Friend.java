package com.sk.weichat.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A conversation of the signed-in user (ownerId): a friend, a group (roomFlag 1) or a service
 * account, with its last message and unread count. Secret chats are separate rows of the same
 * peer (isSecretChatFriend).
 */
@DatabaseTable(tableName = "friend")
public class Friend implements Serializable {

    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField(index = true)
    private String ownerId;
    @DatabaseField(index = true)
    private String userId;
    @DatabaseField
    private String nickName;
    @DatabaseField
    private String remarkName;
    @DatabaseField
    private String oaUserId;
    @DatabaseField
    private String roomId;
    @DatabaseField
    private int roomFlag;
    @DatabaseField
    private long timeSend;
    @DatabaseField
    private long topTime;
    @DatabaseField
    private int isDevice;
    @DatabaseField
    private int unReadNum;
    @DatabaseField
    private boolean isSecretChatFriend;
    @DatabaseField
    private int groupStatus;
    @DatabaseField
    private long roomTalkTime;
    @DatabaseField
    private int isLostChatKeyGroup;
    @DatabaseField
    private double chatRecordTimeOut;
    @DatabaseField
    private int type;
    @DatabaseField
    private String content;
    @DatabaseField
    private boolean readDelete;
    @DatabaseField
    private int offlineNoPushMsg;
    @DatabaseField
    private int status;
    @DatabaseField
    private String groupPhotoUrl;
    @DatabaseField
    private int groupType;

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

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

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    /**
     * The name shown for the conversation: the remark when set, else the nickname.
     */
    public String getShowName() {
        return remarkName == null || remarkName.isEmpty() ? nickName : remarkName;
    }

    public String getOaUserId() {
        return oaUserId;
    }

    public void setOaUserId(String oaUserId) {
        this.oaUserId = oaUserId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getRoomFlag() {
        return roomFlag;
    }

    public void setRoomFlag(int roomFlag) {
        this.roomFlag = roomFlag;
    }

    public long getTimeSend() {
        return timeSend;
    }

    public void setTimeSend(long timeSend) {
        this.timeSend = timeSend;
    }

    public long getTopTime() {
        return topTime;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }

    public int getIsDevice() {
        return isDevice;
    }

    public void setIsDevice(int isDevice) {
        this.isDevice = isDevice;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public boolean isSecretChatFriend() {
        return isSecretChatFriend;
    }

    public void setSecretChatFriend(boolean secretChatFriend) {
        isSecretChatFriend = secretChatFriend;
    }

    /**
     * For a group: 0 member, 1 removed, 2 disbanded, 3 disabled by the server.
     */
    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    /**
     * For a group: until when (seconds) the whole group is muted.
     */
    public long getRoomTalkTime() {
        return roomTalkTime;
    }

    public void setRoomTalkTime(long roomTalkTime) {
        this.roomTalkTime = roomTalkTime;
    }

    public int getIsLostChatKeyGroup() {
        return isLostChatKeyGroup;
    }

    public void setIsLostChatKeyGroup(int isLostChatKeyGroup) {
        this.isLostChatKeyGroup = isLostChatKeyGroup;
    }

    /**
     * Days the messages are kept (-1 or 0: forever).
     */
    public double getChatRecordTimeOut() {
        return chatRecordTimeOut;
    }

    public void setChatRecordTimeOut(double chatRecordTimeOut) {
        this.chatRecordTimeOut = chatRecordTimeOut;
    }

    /**
     * The type of the last message.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The text of the last message.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Whether the last message burns after reading.
     */
    public boolean getReadDelete() {
        return readDelete;
    }

    public void setReadDelete(boolean readDelete) {
        this.readDelete = readDelete;
    }

    /**
     * 1 when the conversation is muted (no push while offline); a pinned conversation has it too.
     */
    public int getOfflineNoPushMsg() {
        return offlineNoPushMsg;
    }

    public void setOfflineNoPushMsg(int offlineNoPushMsg) {
        this.offlineNoPushMsg = offlineNoPushMsg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGroupPhotoUrl() {
        return groupPhotoUrl;
    }

    public void setGroupPhotoUrl(String groupPhotoUrl) {
        this.groupPhotoUrl = groupPhotoUrl;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    @Override
    public String toString() {
        return "Friend{ownerId=" + ownerId + ", userId=" + userId + ", nickName=" + nickName
                + ", roomFlag=" + roomFlag + ", unReadNum=" + unReadNum + ", timeSend=" + timeSend
                + ", secret=" + isSecretChatFriend + "}";
    }
}
