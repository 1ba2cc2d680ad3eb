/*
 * Gathers one plan's detail: the main record in vo, read counts in readNums, a status string, the
 * invitee list, a further list of PlanDetailListBean entries and acrossDayNum. Every field is set
 * on its own, and nothing here derives one field from another.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.data.entity.PlanDetailListBean;
import com.sk.weichat.emoa.data.entity.PlanDetailLnviteesList;
import com.sk.weichat.emoa.data.entity.PlanDetailVoBean;
import com.sk.weichat.emoa.data.entity.PlanReadNums;

import java.io.Serializable;
import java.util.List;

public class PlanDetailResponse implements Serializable {

    /**
     * Because this is an int, a response without it reads as 0 rather than null.
     */
    private int acrossDayNum;
    private PlanDetailVoBean vo;
    private PlanReadNums readNums;
    /**
     * The status is kept as free text, and no set of allowed values is enforced here.
     */
    private String statusType;
    /**
     * The invitee list and list are separate lists with different element types. Both are stored
     * by reference and start null.
     */
    private List<PlanDetailLnviteesList> calendarInviteesList;
    private List<PlanDetailListBean> list;

    public int getAcrossDayNum() {
        return acrossDayNum;
    }

    public void setAcrossDayNum(int acrossDayNum) {
        this.acrossDayNum = acrossDayNum;
    }

    public PlanDetailVoBean getVo() {
        return vo;
    }

    public void setVo(PlanDetailVoBean vo) {
        this.vo = vo;
    }

    public PlanReadNums getReadNums() {
        return readNums;
    }

    public void setReadNums(PlanReadNums readNums) {
        this.readNums = readNums;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public List<PlanDetailLnviteesList> getCalendarInviteesList() {
        return calendarInviteesList;
    }

    public void setCalendarInviteesList(List<PlanDetailLnviteesList> calendarInviteesList) {
        this.calendarInviteesList = calendarInviteesList;
    }

    public List<PlanDetailListBean> getList() {
        return list;
    }

    public void setList(List<PlanDetailListBean> list) {
        this.list = list;
    }


}
