/*
 * A serializable wrapper for a list of ContactsUser under listdata. The setter stores the list
 * reference as given, and the field is null until set.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.data.entity.ContactsUser;

import java.io.Serializable;
import java.util.List;

public class ContractsOftenResponse implements Serializable {

    private List<ContactsUser> listdata;

    public List<ContactsUser> getListdata() {
        return listdata;
    }

    public void setListdata(List<ContactsUser> listdata) {
        this.listdata = listdata;
    }
}
