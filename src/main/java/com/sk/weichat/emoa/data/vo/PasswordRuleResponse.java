/*
 * Holds a password policy as two strings. minLength is text, so using it as a number needs
 * parsing, and parsing fails on non-numeric text.
 */
package com.sk.weichat.emoa.data.vo;

public class PasswordRuleResponse {

    private String minLength;
    private String policyDesc;


    public String getMinLength() {
        return minLength;
    }


    public String getPolicyDesc() {
        return policyDesc;
    }


    public void setMinLength(String minLength) {
        this.minLength = minLength;
    }


    public void setPolicyDesc(String policyDesc) {
        this.policyDesc = policyDesc;
    }
}
