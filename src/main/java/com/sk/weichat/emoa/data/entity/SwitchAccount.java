/*
 * A DBFlow model for one saved account row. Its five String fields map to the columns of the
 * switch_account table created by SwitchAccount_Adapter.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SwitchAccount extends BaseModel {
    /**
     * The fields have package visibility so that SwitchAccount_Adapter in the same package can
     * read and write them directly. saveTime is the table's only primary key column, so two saves
     * with the same saveTime address the same row.
     */
    String saveTime;
    String account;
    String password;
    String company;
    String formAccount;

    public String getAccount() {
        return account;
    }

    public String getCompany() {
        return company;
    }

    public String getFormAccount() {
        return formAccount;
    }

    public String getPassword() {
        return password;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setFormAccount(String formAccount) {
        this.formAccount = formAccount;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }
}
