/*
 * An ORMLite row for one address-book match of the signed-in user. Its id is generated by the
 * database on insert and has no setter, so it reads 0 until the row has been saved.
 */
package com.sk.weichat.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * An address-book contact of the signed-in user (ownerId) who is also a user of the server.
 */
@DatabaseTable(tableName = "contact")
public class Contact {

    @DatabaseField(generatedId = true)
    private int id;
    /**
     * Indexed because contacts are looked up per signed-in user; without the index each query
     * would scan the whole table.
     */
    @DatabaseField(index = true)
    private String ownerId;
    @DatabaseField
    private String userId;
    @DatabaseField
    private String toUserId;
    @DatabaseField
    private String toTelephone;
    /**
     * The name the owner gave this contact, kept next to the telephone number it was matched by.
     */
    @DatabaseField
    private String toRemarkName;

    public int getId() {
        return id;
    }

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

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToTelephone() {
        return toTelephone;
    }

    public void setToTelephone(String toTelephone) {
        this.toTelephone = toTelephone;
    }

    public String getToRemarkName() {
        return toRemarkName;
    }

    public void setToRemarkName(String toRemarkName) {
        this.toRemarkName = toRemarkName;
    }
}
