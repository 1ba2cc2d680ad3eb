/*
 * Describes one group: its name, description, creator, organisation, logo, sort number and status.
 * It also has two free-form slots, jsonProps and passenger, that are passed through without
 * parsing. Every accessor returns the stored reference directly, so arrays and maps are shared
 * with the caller rather than copied.
 */
package com.sk.weichat.emoa.data.vo;

import java.io.Serializable;
import java.util.Map;

public class WebChatGroupVo implements Serializable{
    /**
     * createTime and updateTime are plain strings, kept in whatever format was set.
     */
    private String createTime;
    private String creator;
    private String groupDesc;
    private String groupName;
    private String id;
    /**
     * jsonProps is held as raw text; no code here reads or checks it as JSON.
     */
    private String jsonProps;
    /**
     * getLogoData returns the stored array itself, so writing into the returned bytes changes this
     * object's logo.
     */
    private byte[] logoData;
    private String logoFileName;
    /**
     * orderNo and status are boxed, so either may be null, and unboxing them without a check
     * throws NullPointerException.
     */
    private Integer orderNo;
    private String orgCode;
    private String orgName;
    /**
     * passenger maps string keys to untyped values, so callers must cast each value.
     */
    private Map<String, Object> passenger;
    private Short status;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public String getJsonProps() {
        return jsonProps;
    }

    public byte[] getLogoData() {
        return logoData;
    }

    public String getLogoFileName() {
        return logoFileName;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public Map<String, Object> getPassenger() {
        return passenger;
    }

    public Short getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonProps(String jsonProps) {
        this.jsonProps = jsonProps;
    }

    public void setLogoData(byte[] logoData) {
        this.logoData = logoData;
    }

    public void setLogoFileName(String logoFileName) {
        this.logoFileName = logoFileName;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPassenger(Map<String, Object> passenger) {
        this.passenger = passenger;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
