/*
 * Holds one calendar plan entry as mapped by Gson. Most string fields carry @SerializedName with
 * an upper-case key and a camel-case alternate, so JSON using either spelling fills the field, and
 * Gson writes the upper-case key when serializing. The unannotated fields id, acrossDayNum,
 * endTime, startTime and num match only a key spelled like the field itself. The accessors are
 * plain reads and writes with no checks or defaults.
 */
package com.sk.weichat.emoa.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String or an int, so default Java serialization covers the whole object, for
 * example when it is put into a Bundle or Intent extra.
 */
public class PlanCalendarDetail implements Serializable {

    /**
     * Has no annotation, so only a JSON key spelled exactly "id" fills it.
     */
    private String id;
    /**
     * 地点
     */
    @SerializedName(value = "ADDRESS", alternate = "address")
    private String ADDRESS;
    /**
     * 开始提醒
     */
    @SerializedName(value = "ALERT_TIME", alternate = "alertTime")
    private String ALERT_TIME;
    /**
     * 提醒方式
     */
    @SerializedName(value = "ALERT_TYPE", alternate = "alertType")
    private String ALERT_TYPE;
    /**
     * 跨天天数
     */
    private int acrossDayNum;
    /**
     * 创建人
     */
    @SerializedName(value = "CREATOR", alternate = "creator")
    private String CREATOR;
    /**
     * 结束日期
     */
    @SerializedName(value = "END_DATE", alternate = "endDate")
    private String END_DATE;
    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 经度
     */
    @SerializedName(value = "LONGGITUDE", alternate = "longgitude")
    private String LONGGITUDE;
    /**
     * 内容
     */
    @SerializedName(value = "MEMO", alternate = "memo")
    private String MEMO;

    /**
     * 主人账号
     */
    @SerializedName(value = "OwnerAccount", alternate = "ownerAccount")
    private String OwnerAccount;
    /**
     * 相关人员id
     */
    @SerializedName(value = "PEOPLESID", alternate = "peoplesid")
    private String PEOPLESID;
    /**
     * 开始日期
     */
    @SerializedName(value = "START_DATE", alternate = "startDate")
    private String START_DATE;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 标题
     */
    @SerializedName(value = "TITLE", alternate = "title")
    private String TITLE;
    /**
     * 日历类型
     */
    @SerializedName(value = "TYPE", alternate = "type")
    private String TYPE;
    /**
     * 创建人id
     */
    @SerializedName(value = "USER_ID", alternate = "userId")
    private String USER_ID;

    /**
     * Has no annotation and no description; it stays 0 unless the JSON has a "num" key or setNum
     * is called.
     */
    private int num;

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getALERT_TIME() {
        return ALERT_TIME;
    }

    public String getALERT_TYPE() {
        return ALERT_TYPE;
    }

    /**
     * This is a primitive, so an absent key leaves 0 rather than null, and callers cannot tell a
     * missing value from a real zero.
     */
    public int getAcrossDayNum() {
        return acrossDayNum;
    }

    public String getCREATOR() {
        return CREATOR;
    }

    public String getEND_DATE() {
        return END_DATE;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getId() {
        return this.id;
    }

    public String getLONGGITUDE() {
        return LONGGITUDE;
    }

    public String getMEMO() {
        return MEMO;
    }

    public int getNum() {
        return this.num;
    }

    public String getOwnerAccount() {
        return this.OwnerAccount;
    }

    public String getPEOPLESID() {
        return PEOPLESID;
    }

    public String getSTART_DATE() {
        return START_DATE;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getTITLE() {
        return TITLE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    /**
     * The setters assign the upper-case fields directly. Their camel-case parameter names never
     * shadow a field, so no this. prefix is needed.
     */
    public void setADDRESS(String address) {
        ADDRESS = address;
    }

    public void setALERT_TIME(String alertTime) {
        ALERT_TIME = alertTime;
    }

    public void setALERT_TYPE(String alertType) {
        ALERT_TYPE = alertType;
    }

    public void setAcrossDayNum(int acrossDayNum) {
        this.acrossDayNum = acrossDayNum;
    }

    public void setCREATOR(String creator) {
        CREATOR = creator;
    }

    public void setEND_DATE(String endDate) {
        END_DATE = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLONGGITUDE(String longitude) {
        LONGGITUDE = longitude;
    }

    public void setMEMO(String memo) {
        MEMO = memo;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOwnerAccount(String ownerAccount) {
        this.OwnerAccount = ownerAccount;
    }

    public void setPEOPLESID(String peoplesId) {
        PEOPLESID = peoplesId;
    }

    public void setSTART_DATE(String startDate) {
        START_DATE = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTITLE(String title) {
        TITLE = title;
    }

    public void setTYPE(String type) {
        TYPE = type;
    }

    public void setUSER_ID(String userId) {
        USER_ID = userId;
    }
}
