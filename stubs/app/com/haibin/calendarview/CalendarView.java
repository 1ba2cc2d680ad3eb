// Stand-in for CalendarView (com.haibin.calendarview), which no registry here serves: only what
// the app calls, written from its callers. A month grid (or, shrunk by CalendarLayout, one week)
// with a selected day. Tapping a day or scrollToCalendar selects it; a horizontal fling pages to
// the next or previous month (week). The listeners hear each selection, then each change of the
// shown month or week. A layout names the grid classes as app:month_view and app:week_view.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both grids here are plain child views, with one of them gone, and their days are rebuilt in
 * place on every selection; the library instead holds them in month and week ViewPagers that
 * animate each change.
 */
public class CalendarView extends FrameLayout {

    private final BaseView monthView;
    private final BaseView weekView;
    private final GestureDetector pager;
    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private String shownWeek;
    private boolean monthMode = true;
    private boolean weekViewScrollable = true;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnWeekChangeListener weekChangeListener;
    private OnViewChangeListener viewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = grid(attrs, "month_view", MonthView.class);
        weekView = grid(attrs, "week_view", WeekView.class);
        weekView.setVisibility(GONE);
        final float minFling = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics());
        // Pages only on a fling that covers at least 50 dp and is more horizontal than vertical,
        // and then jumps at once, whereas the library's pagers follow the finger as it drags.
        pager = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                float dx = e2.getX() - (e1 == null ? e2.getX() : e1.getX());
                if (Math.abs(dx) < minFling || Math.abs(vx) < Math.abs(vy)
                        || (!monthMode && !weekViewScrollable)) {
                    return false;
                }
                page(dx < 0 ? 1 : -1);
                return true;
            }
        });
        java.util.Calendar today = java.util.Calendar.getInstance();
        selected = Calendar.of(today, today.get(java.util.Calendar.MONTH) + 1);
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        shownWeek = weekStart(today).toString();
        fill();
    }

    private BaseView grid(AttributeSet attrs, String attr, Class<? extends BaseView> fallback) {
        String name = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attr.equals(attrs.getAttributeName(i))) {
                name = attrs.getAttributeValue(i);
            }
        }
        BaseView view;
        try {
            Class<?> type = name == null ? fallback : Class.forName(name);
            view = (BaseView) type.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No calendar view class " + name, e);
        }
        view.owner = this;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    public void setWeekViewScrollable(boolean scrollable) {
        weekViewScrollable = scrollable;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Marks the days of the map (keyed by Calendar.toString()) as having schemes. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        // Only the map's keys count in this stub: a day whose key is present gets one empty
        // Scheme, and the value's scheme text and colour are ignored, unlike the library, which
        // copies them onto the day it draws.
        schemes = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        fill();
    }

    /** Selects the day (month 1 to 12) and shows its month or week. */
    public void scrollToCalendar(int year, int month, int day) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day, 12, 0);
        select(Calendar.of(date, month), false);
    }

    boolean isMonthMode() {
        return monthMode;
    }

    /** Switches between the month grid and the selected day's week. */
    void showMonth(boolean month) {
        if (month == monthMode) {
            return;
        }
        monthMode = month;
        monthView.setVisibility(month ? VISIBLE : GONE);
        weekView.setVisibility(month ? GONE : VISIBLE);
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(month);
        }
    }

    void select(Calendar day, boolean isClick) {
        java.util.Calendar date = day.toJava();
        int year = date.get(java.util.Calendar.YEAR);
        if (year < 1900 || year > 2099) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        selected = Calendar.of(date, day.getMonth());
        boolean monthChanged = year != shownYear || selected.getMonth() != shownMonth;
        String week = weekStart(date).toString();
        boolean weekChanged = !week.equals(shownWeek);
        shownYear = year;
        shownMonth = selected.getMonth();
        shownWeek = week;
        fill();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, isClick);
        }
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        if (weekChanged && !monthMode && weekChangeListener != null) {
            weekChangeListener.onWeekChange(new ArrayList<>(weekView.mItems));
        }
    }

    /** Moves the shown month (or week) by step, selecting the same day there. */
    private void page(int step) {
        java.util.Calendar date = selected.toJava();
        if (monthMode) {
            int day = date.get(java.util.Calendar.DAY_OF_MONTH);
            date.set(java.util.Calendar.DAY_OF_MONTH, 1);
            date.add(java.util.Calendar.MONTH, step);
            date.set(java.util.Calendar.DAY_OF_MONTH,
                    Math.min(day, date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        } else {
            date.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
        }
        select(Calendar.of(date, date.get(java.util.Calendar.MONTH) + 1), false);
    }

    private static Calendar weekStart(java.util.Calendar date) {
        java.util.Calendar start = (java.util.Calendar) date.clone();
        start.add(java.util.Calendar.DAY_OF_MONTH, 1 - start.get(java.util.Calendar.DAY_OF_WEEK));
        return Calendar.of(start, 0);
    }

    /** Rebuilds the days of both grids: six weeks from the Sunday before the 1st, and one week. */
    private void fill() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1, 12, 0);
        days(monthView, weekStart(first).toJava(), 42, shownMonth);
        days(weekView, weekStart(selected.toJava()).toJava(), 7, selected.getMonth());
    }

    private void days(BaseView view, java.util.Calendar start, int count, int month) {
        view.mItems.clear();
        for (int i = 0; i < count; i++) {
            Calendar day = Calendar.of(start, month);
            if (schemes.containsKey(day.toString())) {
                day.addScheme(new Calendar.Scheme());
            }
            view.mItems.add(day);
            start.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        view.requestLayout();
        view.invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (pager.onTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }
}
