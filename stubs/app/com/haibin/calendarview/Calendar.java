// Stand-in for CalendarView (com.haibin.calendarview), which no registry here serves: only what
// the app calls, written from its callers.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One day of the calendar views, with its lunar text and the marks (schemes) set on it. */
public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private int week;
    private String lunar = "";
    private String solarTerm = "";
    private boolean currentMonth;
    private boolean currentDay;
    private final List<Scheme> schemes = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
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

    /** The weekday, 0 for Sunday to 6 for Saturday. */
    public int getWeek() {
        return week;
    }

    /** The lunar day (the month's name on its first day), or the solar term that falls on it. */
    public String getLunar() {
        return lunar;
    }

    public String getSolarTerm() {
        return solarTerm;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    public boolean hasScheme() {
        return !schemes.isEmpty();
    }

    /** Fills the fields a view needs: weekday, lunar text, today. */
    static Calendar of(java.util.Calendar date, int shownMonth) {
        Calendar c = new Calendar();
        c.year = date.get(java.util.Calendar.YEAR);
        c.month = date.get(java.util.Calendar.MONTH) + 1;
        c.day = date.get(java.util.Calendar.DAY_OF_MONTH);
        c.week = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        c.solarTerm = LunarText.solarTerm(date);
        c.lunar = c.solarTerm.isEmpty() ? LunarText.lunarDay(date) : c.solarTerm;
        c.currentMonth = c.month == shownMonth;
        java.util.Calendar today = java.util.Calendar.getInstance();
        c.currentDay = c.year == today.get(java.util.Calendar.YEAR)
                && c.month == today.get(java.util.Calendar.MONTH) + 1
                && c.day == today.get(java.util.Calendar.DAY_OF_MONTH);
        return c;
    }

    java.util.Calendar toJava() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day, 12, 0);
        return date;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year
                && ((Calendar) o).month == month && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** yyyyMMdd: the key of setSchemeDate's map. */
    @Override
    public String toString() {
        return String.valueOf(year) + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    /** A mark on a day; a day with any scheme is drawn as marked. */
    public static class Scheme implements Serializable {
    }
}
