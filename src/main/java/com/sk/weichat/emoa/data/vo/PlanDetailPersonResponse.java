/*
 * A serializable wrapper for a list of PlanDetailPersonBean under listdata. The list is stored as
 * given, not copied, and starts null.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.data.entity.PlanDetailPersonBean;

import java.io.Serializable;
import java.util.List;

public class PlanDetailPersonResponse implements Serializable {
    private List<PlanDetailPersonBean> listdata;

    public List<PlanDetailPersonBean> getListdata() {
        return listdata;
    }

    public void setListdata(List<PlanDetailPersonBean> listdata) {
        this.listdata = listdata;
    }
}
