/*
 * Holds one public phone entry and, as a DBFlow BaseModel, can save, update or delete its own row.
 * id, orgCode, orgName, telephone and type have no setters here.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * 公共电话 (row of `contacts_public`, keyed by id); account and firstAccount hold the pinyin of the
 * name for search.
 */
public class ContactPublicTel extends BaseModel implements Serializable {
    String id;
    String name;
    String orgCode;
    String orgName;
    String telephone;
    int type;
    /**
     * Has a setter but no getter in this class; being package-private, code in this package reads
     * it directly.
     */
    String account;
    private String firstAccount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getType() {
        return type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getFirstAccount() {
        return firstAccount;
    }

    public void setFirstAccount(String firstAccount) {
        this.firstAccount = firstAccount;
    }
}
