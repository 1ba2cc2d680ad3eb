/*
 * Holds one string under the upper-case field name DYNAMIC_PASSWORD_SESSION_KEK, with a getter and
 * setter named to match.
 */
package com.sk.weichat.emoa.data.vo;

public class SMSResponse {

    private String DYNAMIC_PASSWORD_SESSION_KEK;


    public String getDYNAMIC_PASSWORD_SESSION_KEK() {
        return DYNAMIC_PASSWORD_SESSION_KEK;
    }

    public void setDYNAMIC_PASSWORD_SESSION_KEK(String dynamicPasswordSessionKek) {
        DYNAMIC_PASSWORD_SESSION_KEK = dynamicPasswordSessionKek;
    }
}
