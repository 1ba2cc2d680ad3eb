/*
 * A serializable list of PlanDetailVoBean search hits under listdata. It reuses the same record
 * type as PlanDetailResponse.vo and is null until set.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.data.entity.PlanDetailVoBean;

import java.io.Serializable;
import java.util.List;

public class PlanSearchResponse implements Serializable {

    private List<PlanDetailVoBean> listdata;

    public List<PlanDetailVoBean> getListdata() {
        return listdata;
    }

    public void setListdata(List<PlanDetailVoBean> listdata) {
        this.listdata = listdata;
    }
}
