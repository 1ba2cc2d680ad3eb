/*
 * Describes a chat group that ORMLite stores as one row per group, keyed by the string id, with
 * nested Members and Notice types. Scalar fields map to columns. The members, notices and tags
 * lists are marked not persisted, so they exist only in memory and are null when a group is read
 * back, while notice is stored as a serialized blob. Numeric fields are primitive, so a value
 * never set reads as 0 rather than null. toString prints every field.
 */
package com.sk.weichat.emoa.data.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

/**
 * No table name is given, so ORMLite derives it from the class name.
 */
@DatabaseTable
public class MyGroupBean
        implements Serializable, Cloneable {
    /**
     * Each int field below maps to an integer column and is 0 on a new instance until set.
     */
    @DatabaseField
    private int allowConference;
    @DatabaseField
    private int allowHostUpdate;
    @DatabaseField
    private int allowInviteFriend;
    @DatabaseField
    private int allowSendCard;
    @DatabaseField
    private int allowSpeakCourse;
    @DatabaseField
    private int allowUploadFile;
    @DatabaseField
    private int chatRecordTimeOut;
    /**
     * createTime and modifyTime are longs here, while Members and Notice hold their modifyTime as
     * an int, so a value copied across must fit the int range.
     */
    @DatabaseField
    private long createTime;
    @DatabaseField
    private String desc;
    @DatabaseField
    private int encryptType;
    @DatabaseField
    private String groupPhotoUrl;
    @DatabaseField
    private String groupType;
    /**
     * id = true makes this string the primary key, so ORMLite's id-based calls such as queryForId,
     * update and createOrUpdate find the row by it, and two beans with the same id refer to the
     * same row.
     */
    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private int isAttritionNotice;
    @DatabaseField
    private int isLook;
    @DatabaseField
    private int isNeedVerify;
    @DatabaseField
    private int isSecretGroup;
    @DatabaseField
    private String jid;
    /**
     * latitude and longitude are ints, so they hold whole numbers only.
     */
    @DatabaseField
    private int latitude;
    @DatabaseField
    private int longitude;
    @DatabaseField
    private int maxUserSize;
    /**
     * persisted = false keeps the member list out of the table: it is not written on save, and a
     * loaded group has it null until set.
     */
    @DatabaseField(persisted = false)
    private List<Members> members;
    @DatabaseField
    private long modifyTime;
    @DatabaseField
    private String name;
    @DatabaseField
    private String nickname;
    /**
     * DataType.SERIALIZABLE stores the Notice as a byte blob through Java serialization. Because
     * Notice is an inner class, its serialized form also carries the MyGroupBean instance it was
     * created from, with that bean's non-transient fields including its member list. Everything
     * reachable that way must be Serializable, or serialization throws.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private Notice notice;
    /**
     * Not persisted, like members and tags, so it is null after a load until set.
     */
    @DatabaseField(persisted = false)
    private List<String> notices;
    @DatabaseField
    private int s;
    @DatabaseField
    private int showMember;
    @DatabaseField
    private int showRead;
    @DatabaseField
    private String subject;
    @DatabaseField(persisted = false)
    private List<String> tags;
    @DatabaseField
    private int talkTime;
    /**
     * A primitive long, so a missing value is 0 rather than null.
     */
    @DatabaseField
    private long userId;
    @DatabaseField
    private int userSize;

    public int getAllowConference() {
        return this.allowConference;
    }

    public int getAllowHostUpdate() {
        return this.allowHostUpdate;
    }

    public int getAllowInviteFriend() {
        return this.allowInviteFriend;
    }

    public int getAllowSendCard() {
        return this.allowSendCard;
    }

    public int getAllowSpeakCourse() {
        return this.allowSpeakCourse;
    }

    public int getAllowUploadFile() {
        return this.allowUploadFile;
    }

    public int getChatRecordTimeOut() {
        return this.chatRecordTimeOut;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getEncryptType() {
        return this.encryptType;
    }

    public String getGroupPhotoUrl() {
        return this.groupPhotoUrl;
    }

    public String getGroupType() {
        return this.groupType;
    }

    public String getId() {
        return this.id;
    }

    public int getIsAttritionNotice() {
        return this.isAttritionNotice;
    }

    public int getIsLook() {
        return this.isLook;
    }

    public int getIsNeedVerify() {
        return this.isNeedVerify;
    }

    public int getIsSecretGroup() {
        return this.isSecretGroup;
    }

    public String getJid() {
        return this.jid;
    }

    public int getLatitude() {
        return this.latitude;
    }

    public int getLongitude() {
        return this.longitude;
    }

    public int getMaxUserSize() {
        return this.maxUserSize;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it change this
     * group. The same holds for getNotices and getTags, and for the lists passed to the three list
     * setters.
     */
    public List<Members> getMembers() {
        return this.members;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public String getName() {
        return this.name;
    }

    public String getNickname() {
        return this.nickname;
    }

    /**
     * Null for a group whose notice was never set. After a load, it is a fresh deserialized
     * object, not the instance that was saved.
     */
    public Notice getNotice() {
        return this.notice;
    }

    public List<String> getNotices() {
        return this.notices;
    }

    public int getS() {
        return this.s;
    }

    public int getShowMember() {
        return this.showMember;
    }

    public int getShowRead() {
        return this.showRead;
    }

    public String getSubject() {
        return this.subject;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public int getTalkTime() {
        return this.talkTime;
    }

    public long getUserId() {
        return this.userId;
    }

    public int getUserSize() {
        return this.userSize;
    }

    public void setAllowConference(int allowConference) {
        this.allowConference = allowConference;
    }

    public void setAllowHostUpdate(int allowHostUpdate) {
        this.allowHostUpdate = allowHostUpdate;
    }

    public void setAllowInviteFriend(int allowInviteFriend) {
        this.allowInviteFriend = allowInviteFriend;
    }

    public void setAllowSendCard(int allowSendCard) {
        this.allowSendCard = allowSendCard;
    }

    public void setAllowSpeakCourse(int allowSpeakCourse) {
        this.allowSpeakCourse = allowSpeakCourse;
    }

    public void setAllowUploadFile(int allowUploadFile) {
        this.allowUploadFile = allowUploadFile;
    }

    public void setChatRecordTimeOut(int chatRecordTimeOut) {
        this.chatRecordTimeOut = chatRecordTimeOut;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    public void setGroupPhotoUrl(String groupPhotoUrl) {
        this.groupPhotoUrl = groupPhotoUrl;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAttritionNotice(int isAttritionNotice) {
        this.isAttritionNotice = isAttritionNotice;
    }

    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }

    public void setIsNeedVerify(int isNeedVerify) {
        this.isNeedVerify = isNeedVerify;
    }

    public void setIsSecretGroup(int isSecretGroup) {
        this.isSecretGroup = isSecretGroup;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public void setMaxUserSize(int maxUserSize) {
        this.maxUserSize = maxUserSize;
    }

    public void setMembers(List<Members> members) {
        this.members = members;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }

    public void setNotices(List<String> notices) {
        this.notices = notices;
    }

    public void setS(int s) {
        this.s = s;
    }

    public void setShowMember(int showMember) {
        this.showMember = showMember;
    }

    public void setShowRead(int showRead) {
        this.showRead = showRead;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTalkTime(int talkTime) {
        this.talkTime = talkTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserSize(int userSize) {
        this.userSize = userSize;
    }

    @Override
    public String toString() {
        // Lists every field, with id first and groupPhotoUrl last. String fields are wrapped in
        // single quotes, so a null prints as 'null'; for example, id "g1" with allowConference 0
        // begins MyGroupBean{id='g1', allowConference=0. Members and Notice define no toString, so
        // they print as class name and hash code.
        return "MyGroupBean{id='" + this.id + '\'' + ", allowConference=" + this.allowConference + ", allowHostUpdate=" + this.allowHostUpdate + ", allowInviteFriend=" + this.allowInviteFriend + ", allowSendCard=" + this.allowSendCard + ", allowSpeakCourse=" + this.allowSpeakCourse + ", allowUploadFile=" + this.allowUploadFile + ", chatRecordTimeOut=" + this.chatRecordTimeOut + ", createTime=" + this.createTime + ", desc='" + this.desc + '\'' + ", encryptType=" + this.encryptType + ", groupType='" + this.groupType + '\'' + ", isAttritionNotice=" + this.isAttritionNotice + ", isLook=" + this.isLook + ", isNeedVerify=" + this.isNeedVerify + ", isSecretGroup=" + this.isSecretGroup + ", jid='" + this.jid + '\'' + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", maxUserSize=" + this.maxUserSize + ", members=" + this.members + ", modifyTime=" + this.modifyTime + ", name='" + this.name + '\'' + ", nickname='" + this.nickname + '\'' + ", notice=" + this.notice + ", notices=" + this.notices + ", s=" + this.s + ", showMember=" + this.showMember + ", showRead=" + this.showRead + ", subject='" + this.subject + '\'' + ", tags=" + this.tags + ", talkTime=" + this.talkTime + ", userId=" + this.userId + ", userSize=" + this.userSize + ", groupPhotoUrl='" + this.groupPhotoUrl + '\'' + '}';
    }

    /**
     * A non-static inner class, so each Members instance is tied to an enclosing MyGroupBean,
     * cannot be created without one, and carries that bean when serialized. Its field annotations
     * do not store members with the group, since the group's members field is not persisted.
     */
    public class Members implements Serializable, Cloneable {
        @DatabaseField
        private long active;
        @DatabaseField
        private long createTime;
        @DatabaseField
        private int isOpenTopChat;
        /**
         * An int here, although createTime is a long, so it is bounded by the int range.
         */
        @DatabaseField
        private int modifyTime;
        @DatabaseField
        private String nickname;
        @DatabaseField
        private String oaUserId;
        @DatabaseField
        private int offlineNoPushMsg;
        @DatabaseField
        private int openTopChatTime;
        @DatabaseField
        private int role;
        @DatabaseField
        private int sub;
        @DatabaseField
        private int talkTime;
        @DatabaseField
        private long userId;

        public long getActive() {
            return this.active;
        }

        public long getCreateTime() {
            return this.createTime;
        }

        public int getIsOpenTopChat() {
            return this.isOpenTopChat;
        }

        public int getModifyTime() {
            return this.modifyTime;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getOaUserId() {
            return this.oaUserId;
        }

        public int getOfflineNoPushMsg() {
            return this.offlineNoPushMsg;
        }

        public int getOpenTopChatTime() {
            return this.openTopChatTime;
        }

        public int getRole() {
            return this.role;
        }

        public int getSub() {
            return this.sub;
        }

        public int getTalkTime() {
            return this.talkTime;
        }

        public long getUserId() {
            return this.userId;
        }

        public void setActive(long active) {
            this.active = active;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setIsOpenTopChat(int isOpenTopChat) {
            this.isOpenTopChat = isOpenTopChat;
        }

        public void setModifyTime(int modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * The parameter is named userId, but the value goes into oaUserId; the userId field is set
         * only through setUserId.
         */
        public void setOaUserId(String userId) {
            this.oaUserId = userId;
        }

        public void setOfflineNoPushMsg(int offlineNoPushMsg) {
            this.offlineNoPushMsg = offlineNoPushMsg;
        }

        public void setOpenTopChatTime(int openTopChatTime) {
            this.openTopChatTime = openTopChatTime;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setSub(int sub) {
            this.sub = sub;
        }

        public void setTalkTime(int talkTime) {
            this.talkTime = talkTime;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

    }

    /**
     * Also a non-static inner class that holds a reference to the MyGroupBean it was created from.
     * Both of its fields are ints, and it needs no ORMLite annotations, since the group stores it
     * whole as a serialized column.
     */
    public class Notice implements Serializable {
        private int modifyTime;
        private int time;

        public int getModifyTime() {
            return this.modifyTime;
        }

        public int getTime() {
            return this.time;
        }

        public void setModifyTime(int modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setTime(int time) {
            this.time = time;
        }

    }
}
