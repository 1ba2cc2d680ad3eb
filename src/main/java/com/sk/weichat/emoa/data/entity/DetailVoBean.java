/*
 * Holds the details of one calendar entry as a Serializable bean: titles, dates and times as
 * strings, repeat and count settings as ints, and two on/off switches with preset defaults. Most
 * accessors pass values through unchanged. Only getMemo and getRepeatTime substitute values for
 * null or empty text, and getRepeatTime also writes its default back into the field.
 */
package com.sk.weichat.emoa.data.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class DetailVoBean implements Serializable {
    private String address;
    private String assignDate;
    /**
     * The int fields (assignNum, intervalNum, weekNum, isCustom) read as 0 until set, while every
     * String field reads as null, except through the two getters that substitute text.
     */
    private int assignNum;
    private String calendarId;
    private String createTime;
    private String dupDate;
    private String endDate;
    private String endTime;
    private String firstId;
    private String id;
    private int intervalNum;

    public int getIsCustom() {
        return isCustom;
    }

    private int isCustom;
    private String memo;
    private String repeatTime;
    private String rootOrgCode;
    private String rootOrgName;
    private String startDame;
    private String startDate;
    private String startTime;
    private String title;//标题
    private int weekNum;

    public int getContinueConfig() {
        return continueConfig;
    }

    public void setContinueConfig(int continueConfig) {
        this.continueConfig = continueConfig;
    }

    /**
     * Starts at 1 (on) for a freshly built bean, so an entry that never sets it counts as enabled.
     */
    private int continueConfig=1;//0关1开

    public int getDupConfig() {
        return dupConfig;
    }

    public void setDupConfig(int dupConfig) {
        this.dupConfig = dupConfig;
    }

    /**
     * Starts at 0 (off) for a freshly built bean, the opposite default from continueConfig.
     */
    private int dupConfig=0;//0关1开

    public String getAddress() {
        return address;
    }

    public String getAssignDate() {
        return assignDate;
    }

    public int getAssignNum() {
        return assignNum;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDupDate() {
        return dupDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFirstId() {
        return firstId;
    }

    public String getId() {
        return id;
    }

    public int getIntervalNum() {
        return intervalNum;
    }

    public String getMemo() {
        // TextUtils.isEmpty treats both null and "" as empty, so callers always get a non-null
        // String and can append or display it without a null check; the field itself is left
        // untouched.
        if(TextUtils.isEmpty(memo)){
            return "";
        }
        return memo;
    }

    public String getRepeatTime() {
        // Unlike getMemo, this stores the default in the field, so calling the getter changes the
        // bean's state and a later serialization carries "不重复" instead of null.
        if(TextUtils.isEmpty(repeatTime)){
            repeatTime="不重复";
        }
        return repeatTime;
    }

    public String getRootOrgCode() {
        return rootOrgCode;
    }

    public String getRootOrgName() {
        return rootOrgName;
    }

    public String getStartDame() {
        return startDame;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssignDate(String assignDate) {
        this.assignDate = assignDate;
    }

    public void setAssignNum(int assignNum) {
        this.assignNum = assignNum;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDupDate(String dupDate) {
        this.dupDate = dupDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntervalNum(int intervalNum) {
        this.intervalNum = intervalNum;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Passing null or "" is accepted here; the next getRepeatTime call replaces it with "不重复"
     * again.
     */
    public void setRepeatTime(String repeatTime) {
        this.repeatTime = repeatTime;
    }

    public void setRootOrgCode(String rootOrgCode) {
        this.rootOrgCode = rootOrgCode;
    }

    public void setRootOrgName(String rootOrgName) {
        this.rootOrgName = rootOrgName;
    }

    public void setStartDame(String startDame) {
        this.startDame = startDame;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeekNum(int weekNum) {
        this.weekNum = weekNum;
    }
}
