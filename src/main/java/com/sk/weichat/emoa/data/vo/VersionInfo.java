/*
 * Describes one app version record, with plain getters and setters and one derived check,
 * isForceUpdate. The numeric codes canUseSys, clientType, forceUpdate and status are stored as
 * ints without validation.
 */
package com.sk.weichat.emoa.data.vo;

import java.io.Serializable;

public class VersionInfo implements Serializable{
    private String appName;
    private int canUseSys;
    private int clientType;
    private String createTime;
    private String fileName;
    /**
     * Kept as a raw int, so getForceUpdate returns the exact code while isForceUpdate reduces it
     * to yes or no.
     */
    private int forceUpdate;
    private String id;
    private int status;
    private String updateRemark;

    public String getAppName() {
        return appName;
    }

    public int getCanUseSys() {
        return canUseSys;
    }

    public int getClientType() {
        return clientType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFileName() {
        return fileName;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateRemark() {
        return updateRemark;
    }

    public String getVersion() {
        return version;
    }

    /**
     * version is declared after its getter but is an ordinary string field that stays null until
     * setVersion is called.
     */
    private String version;

    /**
     * Only the value 1 counts as forced. A forceUpdate of 1 gives true, while 0, 2 or -1 give
     * false, as does the default 0 when the field was never set.
     */
    public boolean isForceUpdate() {
        if(forceUpdate==1){
            return true;
        }else {
            return false;
        }
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCanUseSys(int canUseSys) {
        this.canUseSys = canUseSys;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateRemark(String updateRemark) {
        this.updateRemark = updateRemark;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
