/*
 * A serializable wrapper around a list of PlanCalendarList entries under calendarList. The list is
 * kept by reference as set and is null until then.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.data.entity.PlanCalendarList;

import java.io.Serializable;
import java.util.List;

public class PlanCalendarListResponse implements Serializable {

    private List<PlanCalendarList> calendarList;

    public List<PlanCalendarList> getCalendarList() {
        return calendarList;
    }

    public void setCalendarList(List<PlanCalendarList> calendarList) {
        this.calendarList = calendarList;
    }
}
