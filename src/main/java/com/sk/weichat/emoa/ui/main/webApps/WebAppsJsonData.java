/*
 * Serializable record of one web app as a flat set of public fields with no behaviour; status,
 * visitType, appType and the other int fields are 0 unless assigned.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import java.io.Serializable;

public class WebAppsJsonData implements Serializable {
    public String id;
    public String appName;
    public String appCode;
    public String sysCode;
    public String sysName;
    public String h5Url;
    public String busiType;
    public String createTime;
    public String updateTime;
    public String fileName;
    public int status;
    public String newEndtime;
    public String orderNo;
    public int visitType;
    public int canUseClient;
    public Object passenger;
    public String orgCode;
    public String orgName;
    public String memo;
    public int appType;
    public int isNew;
}
