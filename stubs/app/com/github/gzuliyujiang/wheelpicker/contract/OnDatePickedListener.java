// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker), which no
// registry here serves: only what the app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    /** month is 1 to 12; a wheel that is not shown gives its default value's part. */
    void onDatePicked(int year, int month, int day);
}
