/*
 * Holds a list of ContactPublicTel entries together with serverTime, a text timestamp that is not
 * parsed here. Both stay null until set, and the list is kept by reference.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.data.entity.ContactPublicTel;

import java.util.List;

public class ContactPublicTelResponse {

    private List<ContactPublicTel> listdata;
    private String serverTime;

    public List<ContactPublicTel> getListdata() {
        return listdata;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setListdata(List<ContactPublicTel> listdata) {
        this.listdata = listdata;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
