// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker), which no
// registry here serves: only what the app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/** A date with month 1 to 12. */
public class DateEntity {

    private int year;
    private int month = 1;
    private int day = 1;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Today moved by the given number of years (negative for the past). */
    public static DateEntity yearOnFuture(int years) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, years);
        DateEntity entity = new DateEntity();
        entity.year = date.get(Calendar.YEAR);
        entity.month = date.get(Calendar.MONTH) + 1;
        entity.day = date.get(Calendar.DAY_OF_MONTH);
        return entity;
    }
}
