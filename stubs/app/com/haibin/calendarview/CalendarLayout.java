// Stand-in for CalendarView (com.haibin.calendarview), which no registry here serves: only what
// the app calls, written from its callers. Holds a CalendarView above the rest of its content;
// expand shows the whole month, shrink only the selected day's week.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        CalendarView calendar = find(this);
        return calendar == null || calendar.isMonthMode();
    }

    /** Shows the month; the duration of the (here immediate) change is ignored. */
    public boolean expand(int duration) {
        return switchTo(true);
    }

    public boolean shrink(int duration) {
        return switchTo(false);
    }

    private boolean switchTo(boolean month) {
        CalendarView calendar = find(this);
        if (calendar == null || calendar.isMonthMode() == month) {
            return false;
        }
        calendar.showMonth(month);
        return true;
    }

    private static CalendarView find(View view) {
        if (view instanceof CalendarView) {
            return (CalendarView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CalendarView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
