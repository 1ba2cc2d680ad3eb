/*
 * Holds one calendar day's display data (a day string, a message flag and a year-month string)
 * behind plain getters and setters with no checks; isHaveMessage starts at 0, the no-message
 * state, until set.
 */
package com.sk.weichat.emoa.data.entity;

public class DateTimeBean {

    private String day;
    private int isHaveMessage;// 状态 0 无 1 有
    private String yearMonthYear;

    public String getDay() {
        return day;
    }

    public int getIsHaveMessage() {
        return isHaveMessage;
    }

    public String getYearMonthYear() {
        return yearMonthYear;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setIsHaveMessage(int isHaveMessage) {
        this.isHaveMessage = isHaveMessage;
    }

    public void setYearMonthYear(String yearMonthYear) {
        this.yearMonthYear = yearMonthYear;
    }
}
