/*
 * Groups date entries under one year-month string; it is a plain holder with no logic.
 */
package com.sk.weichat.emoa.data.entity;

import java.util.List;

public class DateBean {
    private String yearMonth;
    private List<DateTimeBean> dateTimeBeans;

    /**
     * Returns the stored list itself, which is null until set, so changes a caller makes to the
     * list show here.
     */
    public List<DateTimeBean> getDateTimeBeans() {
        return dateTimeBeans;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setDateTimeBeans(List<DateTimeBean> dateTimeBeans) {
        this.dateTimeBeans = dateTimeBeans;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
