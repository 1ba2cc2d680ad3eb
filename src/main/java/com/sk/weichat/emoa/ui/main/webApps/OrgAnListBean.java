/*
 * Serializable holder for a list of OrgCompany entries, read and written only through getList and
 * setList.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import com.sk.weichat.emoa.data.vo.UserInfo;

import java.io.Serializable;
import java.util.List;

public class OrgAnListBean implements Serializable {
    List<UserInfo.OrgCompany> list;

    public List<UserInfo.OrgCompany> getList() {
        return list;
    }

    public void setList(List<UserInfo.OrgCompany> list) {
        this.list = list;
    }
}
