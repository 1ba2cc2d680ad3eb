/*
 * Wraps an API response for Gson. It holds a success flag, a text code, a message and a generic
 * payload, plus optional staff list, organization list and H5 base URL fields. Alternate
 * SerializedName keys let this one class read responses that name the same field differently, such
 * as status or success.
 */
package com.sk.weichat.emoa.data.entity;

import com.google.gson.annotations.SerializedName;
import com.sk.weichat.emoa.data.vo.Staff;
import com.sk.weichat.emoa.data.vo.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * api数据都封装到这里
 */

public class HttpResult<T> implements Serializable {

    /**
     * Gson reads this from either success or status, and writes it out as success.
     */
    @SerializedName(alternate = {"status"}, value = "success")
    private boolean success;

    /**
     * Maps the text code to 0 when it equals success in any letter case, and to 1 otherwise,
     * including when the code is null. getRealCode returns the raw text.
     */
    public int getCode() {
        return "success".equalsIgnoreCase(code) ? 0 : 1;
    }

    public int getEmptyIdentifier() {
        return emptyIdentifier;
    }

    public String getH5_Url() {
        return h5_Url;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Filled from the JSON key resultcode or code, as well as from its primary name.
     */
    @SerializedName(alternate = {"resultcode", "code"}, value = "XXXcode")
    private String code;

    @SerializedName(alternate = {"message"}, value = "msg")
    private String msg;

    /**
     * The payload type T is chosen by the caller. It is filled from result, user, body or
     * ECWEB-JWTSSO-TOKEN, whichever key appears.
     */
    @SerializedName(alternate = {"user", "body", "ECWEB-JWTSSO-TOKEN"}, value = "result")
    private T result;

    @SerializedName(value = "STAFF_INFO_LIST")
    private List<Staff> staffList;

    @SerializedName(value = "PERSON_ORGAN_LIST")
    private List<UserInfo.OrgCompany> orgList;

    /**
     * Has no SerializedName, so Gson matches the key emptyIdentifier.
     */
    private int emptyIdentifier;

    @SerializedName(value = "H5APP_BASE_URL")
    private String h5_Url;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getRealCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public List<Staff> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<Staff> staffList) {
        this.staffList = staffList;
    }

    public void setOrgList(List<UserInfo.OrgCompany> orgList) {
        this.orgList = orgList;
    }

    public List<UserInfo.OrgCompany> getOrgList() {
        return orgList;
    }

    public void setEmptyIdentifier(int emptyCode) {
        this.emptyIdentifier = emptyCode;
    }


    public void setH5_Url(String h5_url) {
        this.h5_Url = h5_url;
    }
}
