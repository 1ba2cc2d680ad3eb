/*
 * Extends the week-view library's event so each calendar block can also carry its
 * PlanCalendarDetail and an all-day flag. Three constructors pass their arguments straight to
 * WeekViewEvent; the four-argument one passes a null location.
 */
package com.sk.weichat.emoa.data.entity;

import com.alamkanak.weekview.WeekViewEvent;

import java.util.Calendar;

public class WeekViewEventCustom extends WeekViewEvent
{
    private PlanCalendarDetail detail;
    /** WeekView 1.2.6 has no all-day events; the flag is kept here. */
    private Boolean mAllDay;

    public WeekViewEventCustom()
    {
    }

    public PlanCalendarDetail getDetail()
    {
        return this.detail;
    }

    public void setDetail(PlanCalendarDetail detail)
    {
        this.detail = detail;
    }

    public WeekViewEventCustom(long id, String name, int startYear, int startMonth, int startDay, int startHour, int startMinute, int endYear, int endMonth, int endDay, int endHour, int endMinute)
    {
        super(id, name, startYear, startMonth, startDay, startHour, startMinute, endYear, endMonth, endDay, endHour, endMinute);
    }

    public WeekViewEventCustom(long id, String name, String location, Calendar startTime, Calendar endTime)
    {
        super(id, name, location, startTime, endTime);
    }

    public WeekViewEventCustom(long id, String name, Calendar startTime, Calendar endTime)
    {
        this(id, name, null, startTime, endTime);
    }

    /**
     * Gives id 0 to every event built this way, so these events cannot be told apart by id;
     * isAllDay is a boxed Boolean and may be null.
     */
    public WeekViewEventCustom(String name, Calendar startTime, Calendar endTime, PlanCalendarDetail detail, Boolean isAllDay)
    {
        this(0L, name, null, startTime, endTime);
        this.detail = detail;
        this.mAllDay = isAllDay;
    }
}
