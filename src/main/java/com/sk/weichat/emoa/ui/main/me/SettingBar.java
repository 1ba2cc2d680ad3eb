package com.sk.weichat.emoa.ui.main.me;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One clickable row of the "me" page: its label (android:text) on the left, a chevron on the
 * right. As a choice row (the repeat settings) it can be checked, carry another right icon, and
 * show a value after its label.
 */
public class SettingBar extends AppCompatTextView {

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setClickable(true);
        if (getCompoundDrawables()[2] == null) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_media_play, 0);
        }
    }

    /** The label that setRightText writes its value after. */
    private CharSequence label;

    /**
     * A checked row is selected; an unchecked one loses its right icon.
     */
    public void setChecked(boolean checked) {
        setSelected(checked);
        if (!checked) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public void setRightIcon(int id) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    /**
     * Shows the value after the row's label; an empty value shows the label alone.
     */
    public void setRightText(CharSequence text) {
        if (label == null) {
            label = getText();
        }
        setText(TextUtils.isEmpty(text) ? label : label + "    " + text);
    }
}
