/*
 * A serializable wrapper around a list of ContactsGroup under listdata. The setter keeps the
 * caller's list reference rather than copying it, and the field stays null until set.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.data.entity.ContactsGroup;

import java.io.Serializable;
import java.util.List;

public class ContactGroupListResponse implements Serializable {
    private List<ContactsGroup> listdata;

    public List<ContactsGroup> getListdata() {
        return listdata;
    }

    public void setListdata(List<ContactsGroup> listdata) {
        this.listdata = listdata;
    }
}
