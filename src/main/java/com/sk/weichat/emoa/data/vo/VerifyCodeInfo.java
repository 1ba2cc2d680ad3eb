/*
 * Carries the mail, mobile, password hint and password length as plain fields with matching
 * getters and setters.
 */
package com.sk.weichat.emoa.data.vo;

import java.io.Serializable;

public class VerifyCodeInfo  implements Serializable{

    private String mail;
    private String mobile;
    private String pwdHint;
    /**
     * pwdLength is an int that defaults to 0, so an unset length cannot be told apart from a
     * length of zero.
     */
    private int pwdLength;

    public String getMail() {
        return mail;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPwdHint() {
        return pwdHint;
    }

    public int getPwdLength() {
        return pwdLength;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPwdHint(String pwdHint) {
        this.pwdHint = pwdHint;
    }

    public void setPwdLength(int pwdLength) {
        this.pwdLength = pwdLength;
    }
}
