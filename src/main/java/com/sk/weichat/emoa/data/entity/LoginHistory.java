/*
 * Holds one saved login as a DBFlow BaseModel: the unit, account, password and login time, with a
 * getter and a setter for each.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class LoginHistory extends BaseModel {
    /**
     * The fields are package-private, so code in this package can use them without the accessors.
     * loginTime is boxed and may be null.
     */
    String unit;
    String account;
    String password;
    Long loginTime;

    public String getAccount() {
        return account;
    }

    public Long getLoginTime() {
        return loginTime;
    }

    public String getPassword() {
        return password;
    }

    public String getUnit() {
        return unit;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setLoginTime(Long loginTime) {
        this.loginTime = loginTime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
