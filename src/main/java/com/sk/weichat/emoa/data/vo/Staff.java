/*
 * Carries one staff record as plain fields, each with a getter and setter and no logic, so values
 * come back exactly as set. It is Serializable, as is UserInfo, which holds a list of these.
 */
package com.sk.weichat.emoa.data.vo;

import java.io.Serializable;

public  class Staff implements Serializable {
    /**
     * createTime and updateTime are kept as strings and never parsed here, so their format is
     * whatever the sender supplies.
     */
    private String createTime;
    /**
     * The int codes generateType, positionType and status default to 0 until set, so a 0 cannot be
     * told apart from a value that was never filled in.
     */
    private int generateType;
    private String id;
    private String orderNo;
    /**
     * orgFullId and orgFullName sit beside orgId and are stored without being checked against it.
     */
    private String orgFullId;
    private String orgFullName;
    private String orgId;
    /**
     * personId is held as plain text; nothing here looks it up or validates it.
     */
    private String personId;
    private String positionName;
    private int positionType;
    private int status;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public int getGenerateType() {
        return generateType;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrgFullId() {
        return orgFullId;
    }

    public String getOrgFullName() {
        return orgFullName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getPositionType() {
        return positionType;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGenerateType(int generateType) {
        this.generateType = generateType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrgFullId(String orgFullId) {
        this.orgFullId = orgFullId;
    }

    public void setOrgFullName(String orgFullName) {
        this.orgFullName = orgFullName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
