package com.sk.weichat.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A member of a group chat (roomId). Roles: 1 owner, 2 administrator, 3 member, 4 invisible
 * member, 5 guardian.
 */
@DatabaseTable(tableName = "room_member")
public class RoomMember {

    public static final int ROLE_OWNER = 1;
    public static final int ROLE_ADMIN = 2;
    public static final int ROLE_MEMBER = 3;
    public static final int ROLE_INVISIBLE = 4;
    public static final int ROLE_GUARDIAN = 5;

    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField(index = true)
    private String roomId;
    @DatabaseField
    private String userId;
    @DatabaseField
    private String oaUserId;
    @DatabaseField
    private String userName;
    @DatabaseField
    private String cardName;
    @DatabaseField
    private int role;
    @DatabaseField
    private long createTime;

    /**
     * Whether a member of this role tells the sender that a message was read: invisible members
     * and guardians read unseen; an unknown role (null) does tell.
     */
    public static boolean shouldSendRead(Integer role) {
        return role == null || (role != ROLE_INVISIBLE && role != ROLE_GUARDIAN);
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The name the member uses in this group.
     */
    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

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
}
