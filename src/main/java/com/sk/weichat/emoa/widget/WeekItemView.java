package com.sk.weichat.emoa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One day's cell of the plan's week view; its children come from the layout that holds it.
 */
public class WeekItemView extends LinearLayout {

    public WeekItemView(Context context) {
        super(context);
    }

    public WeekItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
