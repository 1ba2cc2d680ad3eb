// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker), which no
// registry here serves: only what the app calls, written from its callers. Year, month and day
// wheels (Android's NumberPicker), each followed by its label; the date mode hides the wheels it
// leaves out, and the range bounds the years (and the months and days at the two ends).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final TextView yearLabel;
    private final TextView monthLabel;
    private final TextView dayLabel;
    private DateEntity start = DateEntity.yearOnFuture(-100);
    private DateEntity end = DateEntity.yearOnFuture(100);

    public DateWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        yearWheel = wheel();
        yearLabel = label();
        monthWheel = wheel();
        monthLabel = label();
        dayWheel = wheel();
        dayLabel = label();
        NumberPicker.OnValueChangeListener bound = (picker, oldVal, newVal) -> applyRange();
        yearWheel.setOnValueChangedListener(bound);
        monthWheel.setOnValueChangedListener(bound);
        setDefaultValue(DateEntity.yearOnFuture(0));
    }

    private NumberPicker wheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setWrapSelectorWheel(false);
        addView(wheel);
        return wheel;
    }

    private TextView label() {
        TextView label = new TextView(getContext());
        addView(label);
        return label;
    }

    public void setDateMode(int dateMode) {
        int yearVisible = dateMode == DateMode.MONTH_DAY ? View.GONE : View.VISIBLE;
        int dayVisible = dateMode == DateMode.YEAR_MONTH ? View.GONE : View.VISIBLE;
        yearWheel.setVisibility(yearVisible);
        yearLabel.setVisibility(yearVisible);
        dayWheel.setVisibility(dayVisible);
        dayLabel.setVisibility(dayVisible);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    public void setSelectedTextColor(int color) {
        // NumberPicker.setTextColor exists only from Android 10 (API 29), so on older devices this
        // stub leaves the wheels' color unchanged; from API 29 it colors every number on the
        // wheels. The library's own wheels color just the selected item, on any Android version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            yearWheel.setTextColor(color);
            monthWheel.setTextColor(color);
            dayWheel.setTextColor(color);
        }
    }

    /** Either end may be null: then 100 years back, or ahead, of today. */
    public void setRange(DateEntity startValue, DateEntity endValue) {
        start = startValue != null ? startValue : DateEntity.yearOnFuture(-100);
        end = endValue != null ? endValue : DateEntity.yearOnFuture(100);
        applyRange();
    }

    public void setDefaultValue(DateEntity value) {
        applyRange();
        yearWheel.setValue(value.getYear());
        applyRange();
        monthWheel.setValue(value.getMonth());
        applyRange();
        dayWheel.setValue(value.getDay());
    }

    private void applyRange() {
        yearWheel.setMinValue(start.getYear());
        yearWheel.setMaxValue(end.getYear());
        int year = yearWheel.getValue();
        monthWheel.setMinValue(year == start.getYear() ? start.getMonth() : 1);
        monthWheel.setMaxValue(year == end.getYear() ? end.getMonth() : 12);
        int month = monthWheel.getValue();
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        boolean first = year == start.getYear() && month == start.getMonth();
        boolean last = year == end.getYear() && month == end.getMonth();
        dayWheel.setMinValue(first ? start.getDay() : 1);
        dayWheel.setMaxValue(last ? end.getDay() : date.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}
