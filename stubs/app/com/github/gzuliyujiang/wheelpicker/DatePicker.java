// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker), which no
// registry here serves: only what the app calls, written from its callers. A dialog holding the
// date wheels with cancel and confirm; confirm hands the chosen date to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends Dialog {

    private final DateWheelLayout wheelLayout;
    private final LinearLayout body;
    private OnDatePickedListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        wheelLayout = new DateWheelLayout(activity);
        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(),
                        wheelLayout.getSelectedDay());
            }
            dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        body.addView(buttons);
        body.addView(wheelLayout);
        setContentView(body);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    /** The dialog body's width in dp. */
    public void setBodyWidth(int widthDp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp,
                getContext().getResources().getDisplayMetrics());
        body.setMinimumWidth(px);
        if (getWindow() != null) {
            getWindow().setLayout(px, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
