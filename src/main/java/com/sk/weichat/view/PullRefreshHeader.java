/*
 * A centered text view used as the pull-to-refresh header, which sets its text once from a string
 * resource and keeps it.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.sk.weichat.R;

/**
 * The header a refresh layout shows above its list ("下拉刷新").
 */
public class PullRefreshHeader extends TextView {

    public PullRefreshHeader(Context context) {
        this(context, null);
    }

    public PullRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(R.string.pull_to_refresh);
    }
}
