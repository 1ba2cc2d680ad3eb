/*
 * Shows one day as two stacked text lines built in code. The first is a darker 15sp line for the
 * day and its date, the second a lighter 13sp line for its plans, with 8dp padding all round.
 * setDay fills both lines and uses the placeholder 无日程 when there are no plans.
 */
package com.sk.weichat.emoa.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One day of the plan week view: its name and date on one line, the day's plans ("09:30 标题")
 * below, or "无日程".
 */
public class WeekItemView extends LinearLayout {
    private final TextView dayText;
    private final TextView plansText;

    public WeekItemView(Context context) {
        this(context, null);
    }

    public WeekItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Eight dp is converted to pixels with the screen density, giving 24 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        dayText = new TextView(context);
        dayText.setTextColor(Color.parseColor("#303133"));
        dayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        plansText = new TextView(context);
        plansText.setTextColor(Color.parseColor("#606266"));
        plansText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(dayText);
        addView(plansText);
    }

    public void setDay(CharSequence day, CharSequence plans) {
        dayText.setText(day);
        // Null and empty plans both get the placeholder; any other text is shown as given, line
        // breaks included.
        plansText.setText(plans == null || plans.length() == 0 ? "无日程" : plans);
    }
}
