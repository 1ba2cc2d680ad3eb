/*
 * Carries one company string, set once in the constructor and read back through getCompany.
 */
package com.sk.weichat.bean.event;

public class ChangeCompanyEvent {
    private String company;

    public ChangeCompanyEvent(String company) {
        this.company = company;
    }

    public String getCompany() {
        return company;
    }
}
