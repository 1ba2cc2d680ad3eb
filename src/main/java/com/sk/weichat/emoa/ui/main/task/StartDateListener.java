/*
 * Stores the start time picked in the date wheel dialog on the task-create fragment, fills the
 * start-time labels, keeps the end time after the start and then calls onPlanSelectTimeEnd. It
 * reads and writes the fragment's startTime and endTime fields, which EndDateListener also sets.
 */
package com.sk.weichat.emoa.ui.main.task;

import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.widget.TimeChoose.DateChooseWheelViewDialog;

import java.util.Calendar;

class StartDateListener implements DateChooseWheelViewDialog.DateSelectListener {

  final TaskCreateFragment fragment;

  StartDateListener(TaskCreateFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSelected(String startTime) {
    fragment.startTime = startTime;
    fragment.binding.subtitleText.setText(
        startTime.substring(5, 10));
    fragment.binding.labelText2
        .setText(DateUtils2.formatDay(startTime.split(" ")[0]));
    fragment.binding.labelText1.setText(
        startTime.split(" ")[1]);
    // Move the end time one hour past the start when it no longer follows it
    if (!DateUtils2.isBefore("yyyy-MM-dd HH:mm", fragment.startTime,
        fragment.endTime)) {
      Calendar c = DateUtils2.parseCalendar(
          fragment.startTime, "yyyy-MM-dd HH:mm");
      // A start of 23:30 gives an end of 00:30 on the following day, because Calendar.add carries
      // the hour over into the date.
      c.add(Calendar.HOUR_OF_DAY, 1);
      fragment.endTime = DateUtils2
          .formatCalendar(c, DateUtils2.PATTERN_DATE_TIME);
      // The end labels are refilled the same way EndDateListener fills them.
      fragment.binding.labelText3.setText(
          fragment.endTime.substring(5, 10));
      fragment.binding.valueText2
          .setText(DateUtils2.formatDay(fragment.endTime
              .split(" ")[0]));
      fragment.binding.valueText1.setText(
          fragment.endTime.split(" ")[1]);
    }

    fragment.onPlanSelectTimeEnd();
  }
}
