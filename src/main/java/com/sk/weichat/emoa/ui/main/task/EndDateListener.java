/*
 * Stores the end time picked in the date wheel dialog on the task-create fragment, fills its
 * end-time labels and then calls onPlanSelectTimeEnd.
 */
package com.sk.weichat.emoa.ui.main.task;

import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.widget.TimeChoose.DateChooseWheelViewDialog;

class EndDateListener implements DateChooseWheelViewDialog.DateSelectListener {

  final TaskCreateFragment fragment;

  EndDateListener(TaskCreateFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSelected(String endTime) {
    fragment.endTime = endTime;
    // In the "yyyy-MM-dd HH:mm" form, characters 5 to 10 hold the month and day.
    fragment.binding.labelText3.setText(endTime.substring(5, 10));
    fragment.binding.valueText2
        .setText(DateUtils2.formatDay(endTime.split(" ")[0]));
    fragment.binding.valueText1.setText(endTime.split(" ")[1]);

    fragment.onPlanSelectTimeEnd();
  }
}
