/*
 * A Serializable record with public fields, so it can be read directly or carried in an Intent or
 * Bundle. resId is the only field with a getter; every field except id has a setter.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import java.io.Serializable;

/**
 * One subscribed ("common") app of the current user: the subscription record (id) of the app
 * resId, with its name, type, order and status (1 = subscribed).
 */
public class WebAppsSubJsonData implements Serializable {
    /**
     * id identifies the subscription record itself, while resId identifies the app it subscribes
     * to.
     */
    public String id;
    public String resId;
    public String resName;
    public String resType;
    public String ownerId;
    public String orgName;
    public String orgCode;
    /**
     * orderNo and createTime are held as the strings received, so any sorting by them compares
     * text.
     */
    public String orderNo;
    public String createTime;
    /**
     * Defaults to 0 until set; 1 marks a subscribed app.
     */
    public int status;

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
