/*
 * A centered horizontal row holding a spinner and the loading text; showLoading makes it visible,
 * and startLoading is another name for it.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sk.weichat.R;

/**
 * The "loading" row shown while a list's data is read.
 */
public class DataLoadView extends LinearLayout {

    public DataLoadView(Context context) {
        // Both constructors build the same children, so code and layout inflation give the same
        // row.
        this(context, null);
    }

    public DataLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setText(R.string.loading);
        addView(text);
    }

    public void showLoading() {
        // This class has no method to hide the row again; callers set its visibility themselves.
        setVisibility(VISIBLE);
    }

    public void startLoading() {
        showLoading();
    }
}
