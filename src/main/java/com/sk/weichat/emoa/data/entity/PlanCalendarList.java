/*
 * Groups the plans of one date: the date text, a plan count, two week values and the list of
 * PlanCalendarDetail entries for that day.
 */
package com.sk.weichat.emoa.data.entity;

import java.io.Serializable;
import java.util.List;

public class PlanCalendarList implements Serializable {
    /**
     * 计划数量
     */
    private int count;
    /**
     * 日期
     */
    private String date;
    /**
     * 一天的计划内容
     */
    private List<PlanCalendarDetail> listDetail;
    /**
     * 周
     */
    private int week;
    /**
     * 周 int
     */
    private int weekday;


    public int getCount() {
        return count;
    }

    public String getDate() {
        return this.date;
    }

    /**
     * Returns the stored list itself, which may be null. count is a separate field and is not
     * derived from this list's size.
     */
    public List<PlanCalendarDetail> getListDetail() {
        return listDetail;
    }

    public int getWeek() {
        return this.week;
    }

    public int getWeekday() {
        return this.weekday;
    }

    /**
     * setCount, setWeek and setWeekday return this so calls can be chained, while setDate and
     * setListDetail return void.
     */
    public PlanCalendarList setCount(int count) {
        this.count = count;
        return this;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setListDetail(List<PlanCalendarDetail> listDetail) {
        this.listDetail = listDetail;
    }

    public PlanCalendarList setWeek(int week) {
        this.week = week;
        return this;
    }

    public PlanCalendarList setWeekday(int weekday) {
        this.weekday = weekday;
        return this;
    }

}
