/*
 * Takes the end time picked in the date wheel dialog, stores it in the fragment's endTime, shows
 * its parts in three labels, then has the fragment resync the repeat start date.
 */
package com.sk.weichat.emoa.ui.main.plan;

import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.widget.TimeChoose.DateChooseWheelViewDialog;

class EndDateListener implements DateChooseWheelViewDialog.DateSelectListener {
    final CreatePlanFragment fragment;

    EndDateListener(CreatePlanFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onDateSelected(String endTime) {
        fragment.endTime = endTime;
        // For a "yyyy-MM-dd HH:mm" string, substring(5,10) is the MM-dd part and split(" ")[1] is
        // HH:mm; a string without a space throws here.
        fragment.binding.hintText.setText(endTime.substring(5,10));
        fragment.binding.actionText.setText(DateUtils2.getWeekDay(endTime.split(" ")[0]));
        fragment.binding.labelText.setText(endTime.split(" ")[1]);

        fragment.syncRepeatStartDate();
    }


}
