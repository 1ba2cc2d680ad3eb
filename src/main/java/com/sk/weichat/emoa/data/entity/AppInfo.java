/*
 * Plain data object for one app entry, stored as a row of the app_info table through
 * AppInfo_Adapter and Serializable for Java serialization. It carries a local auto-increment key
 * separate from the app's own id, plus descriptive strings, integer flags and a nullable sort
 * order.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class AppInfo extends BaseModel implements Serializable {

    /**
     * Local database key, public because the adapter reads and writes it directly; null until the
     * row is inserted or loaded.
     */
    public Long keyID;
    private String appCode;
    private String appName;
    /**
     * Primitive int flags default to 0, and the adapter also loads 0 when a column is NULL, so 0
     * cannot tell an unset value from a stored zero.
     */
    private int canUseClient;
    private int canUseSys;
    private String createTime;
    private String fileName;
    private String h5Url;
    /**
     * Separate from keyID; stored in the APP_ID column and never used to match rows.
     */
    private String id;
    private String memo;
    private int status;
    private String updateTime;
    private int appType;
    /**
     * Saved by the adapter as 1 or 0.
     */
    private boolean isShow;
    /**
     * Boxed Integer so that a missing sort value stays null in the database instead of becoming 0.
     */
    private Integer order; //APP排序
    private String departmentCode;
    private int isNew;


    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public int getCanUseClient() {
        return canUseClient;
    }

    public int getCanUseSys() {
        return canUseSys;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCanUseClient(int canUseClient) {
        this.canUseClient = canUseClient;
    }

    public void setCanUseSys(int canUseSys) {
        this.canUseSys = canUseSys;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Long getKeyID() {
        return keyID;
    }

    public void setKeyID(Long keyID) {
        this.keyID = keyID;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    /**
     * Accessor pair named isShow and setShow, which the adapter calls for the IS_SHOW column.
     */
    public boolean isShow() {
        return isShow;
    }

   public void setShow(boolean show) {
        isShow = show;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

}
