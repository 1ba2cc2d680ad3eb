/*
 * Holds a list of ContactOrgVo organisation nodes under listdata, and the field is null until set.
 */
package com.sk.weichat.emoa.data.vo;

import java.util.List;

public class ContactOrgResponse {


    private List<ContactOrgVo> listdata;

    public List<ContactOrgVo> getListdata() {
        return listdata;
    }

    public void setListdata(List<ContactOrgVo> listdata) {
        this.listdata = listdata;
    }
}
