/*
 * Adds plan-specific values on top of DetailVoBean. RepeatSettingBean.format reads the inherited
 * start-date and repeat getters from an instance of this class. The accessors are plain except
 * two, which substitute a default for an empty value.
 */
package com.sk.weichat.emoa.data.entity;

import android.text.TextUtils;

public class PlanDetailVoBean extends DetailVoBean {

    private String alertType;

    private String alertTime;

    private String creator;

    private String fileId;

    private String latitude;

    private String longgitude;

    private String orgCode;

    private String orgName;

    private String ownerAccount;

    private String ownerId;

    private String peoplesAccount;

    private String type;

    private String userId;

    private String userName;

    /**
     * Nested options for the plan: the list of reminder choices and the list of attachments.
     */
    private PlanPassenger passenger;

    private String peoplesId;

    private String ownerUserId;

    /**
     * When alertTime is null or empty, this writes the "无提醒" text into the field itself, so the
     * call changes the object. After it runs, the field is no longer empty, and anything that
     * later copies or serializes the field sees that text instead of an empty value.
     */
    public String getAlertTime() {
        if(TextUtils.isEmpty(alertTime)){
            alertTime="无提醒";
        }
        return alertTime;
    }

    public String getAlertType() {
        return alertType;
    }

    public String getCreator() {
        return creator;
    }

    public String getFileId() {
        return fileId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLonggitude() {
        return longgitude;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerAccount() {
        return ownerAccount;
    }

    /**
     * Only the returned value is replaced. Null comes back as an empty string while the field
     * stays null, so callers can compare the result without a null check.
     */
    public String getOwnerUserId() {
        return ownerUserId == null ? "" : ownerUserId;
    }

    public PlanPassenger getPassenger() {
        return passenger;
    }

    public String getPeoplesAccount() {
        return peoplesAccount;
    }

    public String getPeoplesId() {
        return peoplesId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }


    /**
     * userName and ownerUserId have getters but no setters in this class, so code outside the
     * class cannot set them through an accessor.
     */
    public String getUserName() {
        return userName;
    }

    public void setAlertTime(String alertTime) {
        this.alertTime = alertTime;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLonggitude(String longgitude) {
        this.longgitude = longgitude;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOwnerAccount(String ownerAccount) {
        this.ownerAccount = ownerAccount;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPassenger(PlanPassenger passenger) {
        this.passenger = passenger;
    }

    public void setPeoplesAccount(String peoplesAccount) {
        this.peoplesAccount = peoplesAccount;
    }

    public void setPeoplesId(String peoplesId) {
        this.peoplesId = peoplesId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
