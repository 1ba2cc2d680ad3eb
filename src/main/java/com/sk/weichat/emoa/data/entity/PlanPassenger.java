/*
 * Holds a plan's reminder options and its attachments. Gson fills alertType from either the
 * "alertType" or the "alertTypeOptions" key.
 */
package com.sk.weichat.emoa.data.entity;

import com.google.gson.annotations.SerializedName;
import com.sk.weichat.emoa.ui.main.plan.RemindBean;

import java.io.Serializable;
import java.util.List;

public class PlanPassenger implements Serializable {
    @SerializedName(value = "alertType", alternate = "alertTypeOptions")
    private List<RemindBean> alertType;
    private List<PlanDetailAttachBean> attachments;


    public List<RemindBean> getAlertType() {
        return alertType;
    }

    /**
     * The accessors are named attachList, but the field, and therefore its JSON key, is
     * attachments.
     */
    public List<PlanDetailAttachBean> getAttachList() {
        return attachments;
    }

    public void setAttachList(List<PlanDetailAttachBean> attachList) {
        this.attachments = attachList;
    }
}
