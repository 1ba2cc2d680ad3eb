/*
 * Holds one company with its name and the id of its root organization. As a DBFlow BaseModel, each
 * instance can save or delete its own row.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 单位 (row of `contacts_company`, keyed by code).
 */
public class ContactsCompany extends BaseModel {
    private String code;
    private String name;
    private String rootOrgId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRootOrgId() {
        return rootOrgId;
    }

    public void setRootOrgId(String rootOrgId) {
        this.rootOrgId = rootOrgId;
    }
}
