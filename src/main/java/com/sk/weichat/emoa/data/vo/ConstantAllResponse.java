/*
 * Bundles one contacts snapshot: users in linkManList, companies in rootOrgList and
 * sub-organisations in suborgList, plus serverTime as text. The setters store the lists they are
 * given, and the getters return those same references, so edits made through a getter change the
 * held list. Any list may be null when it has not been set.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.data.entity.ContactsCompany;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.entity.ContactsUser;

import java.util.List;

public class ConstantAllResponse {

    private String serverTime;
    private List<ContactsUser> linkManList;
    private List<ContactsCompany> rootOrgList;
    private List<ContactsOrg> suborgList;

    public List<ContactsUser> getLinkManList() {
        return linkManList;
    }

    public List<ContactsCompany> getRootOrgList() {
        return rootOrgList;
    }

    public String getServerTime() {
        return serverTime;
    }

    public List<ContactsOrg> getSuborgList() {
        return suborgList;
    }

    public void setLinkManList(List<ContactsUser> linkManList) {
        this.linkManList = linkManList;
    }

    public void setRootOrgList(List<ContactsCompany> rootOrgList) {
        this.rootOrgList = rootOrgList;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setSuborgList(List<ContactsOrg> suborgList) {
        this.suborgList = suborgList;
    }
}
