/*
 * A serializable value object for one system log entry. It has about two dozen String and int
 * fields with plain getters and setters and no logic of its own, so whatever fills and reads it
 * decides what the values mean.
 */
package com.sk.weichat.emoa.data.entity;

import java.io.Serializable;
import java.util.Map;

public class SystemLogData implements Serializable {
    private String browserVersion;
    private String clientIp;
    private String clientType;
    private String dataId;
    private String handelURL;

    private String id;
    /**
     * An int rather than a boolean or Integer, so an entry that was never set reads 0 and cannot
     * be told apart from an explicit 0.
     */
    private int isException;
    private String memo;
    private String moduleCode;
    private String operateDesc;
    private String operateTime;
    private String operateType;
    private String orgCode;
    private String orgName;
    private String personAccount;
    private String personName;
    /**
     * Also a primitive int that defaults to 0 when not set; the codes it holds are not interpreted
     * here.
     */
    private int result;
    private String serverName;
    private String stackTrace;
    private String sysCode;
    private String sysName;
    private String uid;
    private String userHostName;
    /**
     * A raw Map with no type parameters, so callers must cast its keys and values. For Java
     * serialization to succeed, the map and all its entries must be serializable; otherwise
     * writing this object throws NotSerializableException.
     */
    private Map passenger;


    /**
     * Returns the stored map itself, so a caller that changes it changes this entry's contents.
     */
    public Map getPassenger() {
        return passenger;
    }

    public void setPassenger(Map passenger) {
        this.passenger = passenger;
    }

    public String getBrowserVersion() {
        return browserVersion;
    }

    public String getClientIp() {
        return clientIp;
    }

    public String getClientType() {
        return clientType;
    }

    public String getDataId() {
        return dataId;
    }

    /**
     * The accessor names keep the field spelling handelURL, so any reflection- or name-based
     * mapping must use that exact spelling.
     */
    public String getHandelURL() {
        return handelURL;
    }

    public String getId() {
        return id;
    }

    /**
     * The name has the form getIsException, not isException, so bean-style tools see a property
     * called isException.
     */
    public int getIsException() {
        return isException;
    }

    public String getMemo() {
        return memo;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getOperateDesc() {
        return operateDesc;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPersonAccount() {
        return personAccount;
    }

    public String getPersonName() {
        return personName;
    }

    public int getResult() {
        return result;
    }

    public String getServerName() {
        return serverName;
    }

    /**
     * Holds the trace as a single String; this class does no formatting or truncation.
     */
    public String getStackTrace() {
        return stackTrace;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getSysName() {
        return sysName;
    }

    public String getUid() {
        return uid;
    }

    public String getUserHostName() {
        return userHostName;
    }

    public void setBrowserVersion(String browserVersion) {
        this.browserVersion = browserVersion;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setHandelURL(String handelURL) {
        this.handelURL = handelURL;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsException(int isException) {
        this.isException = isException;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setOperateDesc(String operateDesc) {
        this.operateDesc = operateDesc;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPersonAccount(String personAccount) {
        this.personAccount = personAccount;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserHostName(String userHostName) {
        this.userHostName = userHostName;
    }
}
