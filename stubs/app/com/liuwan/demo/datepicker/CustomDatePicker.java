// Stand-in for the liuwan date picker (com.liuwan.demo.datepicker), which no registry here
// serves: only what the app calls, written from its callers. show() opens Android's date picker
// dialog (then its time picker when the precise time is on) between the two bounds, and hands the
// chosen time to the callback.
package com.liuwan.demo.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context context;
    private final Callback callback;
    private final long beginTime;
    private final long endTime;
    private boolean cancelable = true;
    private boolean canShowPreciseTime;
    private Dialog dialog;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.context = context;
        this.callback = callback;
        this.beginTime = beginTimestamp;
        this.endTime = endTimestamp;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    /** Wheel looping belongs to the original wheels; the system dialog has none. */
    public void setScrollLoop(boolean scrollLoop) {
    }

    /** The system dialog keeps its own animation. */
    public void setCanShowAnim(boolean canShowAnim) {
    }

    /** Opens the picker on the given date (format as DateFormatUtils) under the given title. */
    public void show(String dateStr, String title) {
        long time = DateFormatUtils.str2Long(dateStr, canShowPreciseTime);
        final Calendar chosen = Calendar.getInstance();
        chosen.setTimeInMillis(Math.max(beginTime, Math.min(endTime, time == 0 ? chosen.getTimeInMillis() : time)));
        DatePickerDialog picker = new DatePickerDialog(context, (view, year, month, day) -> {
            chosen.set(year, month, day);
            if (canShowPreciseTime) {
                showTime(chosen);
            } else {
                callback.onTimeSelected(chosen.getTimeInMillis());
            }
        }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        picker.getDatePicker().setMinDate(beginTime);
        picker.getDatePicker().setMaxDate(endTime);
        open(picker, title);
    }

    private void showTime(final Calendar chosen) {
        open(new TimePickerDialog(context, (view, hour, minute) -> {
            chosen.set(Calendar.HOUR_OF_DAY, hour);
            chosen.set(Calendar.MINUTE, minute);
            callback.onTimeSelected(chosen.getTimeInMillis());
        }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), true), null);
    }

    private void open(Dialog picker, String title) {
        if (title != null) {
            picker.setTitle(title);
        }
        picker.setCancelable(cancelable);
        picker.show();
        dialog = picker;
    }

    /** Closes the picker with its screen. */
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
