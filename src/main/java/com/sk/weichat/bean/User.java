package com.sk.weichat.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A user of the messaging server: the signed-in user (CoreManager's self) or a peer's profile.
 */
@DatabaseTable(tableName = "user")
public class User implements Serializable {

    @DatabaseField(id = true)
    private String userId;
    @DatabaseField
    private String nickName;
    @DatabaseField
    private String telephone;
    @DatabaseField
    private String password;
    @DatabaseField
    private int sex;
    @DatabaseField
    private int notSeeHim;
    @DatabaseField
    private int notLetSeeHim;
    @DatabaseField
    private String dhMsgPrivateKey;
    @DatabaseField
    private String rsaMsgPrivateKey;
    @DatabaseField
    private String rsaMsgPublicKey;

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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * The phone number without the leading area code ("86" for "8613800000000").
     */
    public String getTelephoneNoAreaCode() {
        if (telephone != null && telephone.startsWith("86") && telephone.length() == 13) {
            return telephone.substring(2);
        }
        return telephone;
    }

    /**
     * The chat server password (the sign-in password's MD5).
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * 1 when this user's work-circle posts are hidden from me.
     */
    public int getNotSeeHim() {
        return notSeeHim;
    }

    public void setNotSeeHim(int notSeeHim) {
        this.notSeeHim = notSeeHim;
    }

    /**
     * 1 when my work-circle posts are hidden from this user.
     */
    public int getNotLetSeeHim() {
        return notLetSeeHim;
    }

    public void setNotLetSeeHim(int notLetSeeHim) {
        this.notLetSeeHim = notLetSeeHim;
    }

    public String getDhMsgPrivateKey() {
        return dhMsgPrivateKey;
    }

    public void setDhMsgPrivateKey(String dhMsgPrivateKey) {
        this.dhMsgPrivateKey = dhMsgPrivateKey;
    }

    public String getRsaMsgPrivateKey() {
        return rsaMsgPrivateKey;
    }

    public void setRsaMsgPrivateKey(String rsaMsgPrivateKey) {
        this.rsaMsgPrivateKey = rsaMsgPrivateKey;
    }

    public String getRsaMsgPublicKey() {
        return rsaMsgPublicKey;
    }

    public void setRsaMsgPublicKey(String rsaMsgPublicKey) {
        this.rsaMsgPublicKey = rsaMsgPublicKey;
    }

    @Override
    public String toString() {
        return "User{userId=" + userId + ", nickName=" + nickName + ", telephone=" + telephone + "}";
    }

    /**
     * The user's messaging settings as the server sends them with the user (not stored here).
     */
    private PrivacySetting settings;

    public PrivacySetting getSettings() {
        return settings;
    }

    public void setSettings(PrivacySetting settings) {
        this.settings = settings;
    }
}
