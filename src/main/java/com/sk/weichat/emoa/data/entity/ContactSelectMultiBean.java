/*
 * Serializable data bean of contact and organisation fields plus a selection name and count; every
 * method is a plain getter or setter that stores or returns the field as given, with no checks or
 * derived values.
 */
package com.sk.weichat.emoa.data.entity;

import java.io.Serializable;

public class ContactSelectMultiBean implements Serializable {

    private String name;
    private String orgFullId;
    private String companyCode;
    private String account;
    /**
     * A primitive int, so an unset org level reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int orgLevel;
    private String personId;
    private String rootOrgId;
    private String selectName;
    /**
     * Also a primitive int starting at 0; the class sets no link between it and selectName, and
     * each changes only through its own setter.
     */
    private int selectNum;


    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgFullId() {
        return orgFullId;
    }

    public void setOrgFullId(String orgFullId) {
        this.orgFullId = orgFullId;
    }

    public int getOrgLevel() {
        return orgLevel;
    }

    public void setOrgLevel(int orgLevel) {
        this.orgLevel = orgLevel;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getRootOrgId() {
        return rootOrgId;
    }

    public void setRootOrgId(String rootOrgId) {
        this.rootOrgId = rootOrgId;
    }

    public String getSelectName() {
        return selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }
}
