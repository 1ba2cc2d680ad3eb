/*
 * Takes the start time picked in the date wheel dialog, stores it in the fragment, and shows its
 * month-day, weekday and time. If DateUtils2.isValidRange rejects the start and end pair, the end
 * time is moved to one hour after the start and its labels are refreshed. The fragment's repeat
 * start date is resynced after both times are settled.
 */
package com.sk.weichat.emoa.ui.main.plan;

import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.widget.TimeChoose.DateChooseWheelViewDialog;

import java.util.Calendar;

class StartDateListener implements DateChooseWheelViewDialog.DateSelectListener {
    final CreatePlanFragment fragment;

    StartDateListener(CreatePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(String startTime) {
        fragment.startTime = startTime;

        fragment.binding.subtitleText.setText(startTime.substring(5,10));
        fragment.binding.valueText.setText(DateUtils2.getWeekDay(startTime.split(" ")[0]));
        fragment.binding.nameText.setText(startTime.split(" ")[1]);
        // Calendar.add rolls into the next day when needed: a start of 23:30 gives an end of 00:30
        // on the following date.
        if (!DateUtils2.isValidRange("yyyy-MM-dd HH:mm",
                fragment.startTime, fragment.endTime)) {
            Calendar cal = DateUtils2.parseCalendar(fragment.startTime, "yyyy-MM-dd HH:mm");
            cal.add(Calendar.HOUR_OF_DAY, 1);
            fragment.endTime = DateUtils2.formatCalendar(cal, DateUtils2.PATTERN_DATE_TIME);
            fragment.binding.hintText.setText(fragment.endTime.substring(5,10));
            fragment.binding.actionText.setText(DateUtils2.getWeekDay(fragment.endTime.split(" ")[0]));
            fragment.binding.labelText.setText(fragment.endTime.split(" ")[1]);
        }
        // Runs after any end-time adjustment, so the sync sees the final pair.
        fragment.syncRepeatStartDate();
    }
}
