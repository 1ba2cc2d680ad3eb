/*
 * An ORMLite row for one friend label, keyed by the groupId itself rather than a generated id, so
 * the key must be set before saving and two labels cannot share it. The index on userId serves
 * listing one user's labels.
 */
package com.sk.weichat.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A friend label (group of friends) of the signed-in user (userId); userIdList holds the members'
 * ids, comma separated.
 */
@DatabaseTable(tableName = "label")
public class Label {

    @DatabaseField(id = true)
    private String groupId;
    @DatabaseField(index = true)
    private String userId;
    @DatabaseField
    private String groupName;
    /**
     * One text column: changing the members means rewriting the whole string, for example "a,b" to
     * "a,b,c", and splitting it is left to whoever reads it.
     */
    @DatabaseField
    private String userIdList;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(String userIdList) {
        this.userIdList = userIdList;
    }
}
