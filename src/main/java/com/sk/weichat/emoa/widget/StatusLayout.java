package com.sk.weichat.emoa.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A frame around a screen's content that can lay a state over it: loading (a spinner), or an
 * icon with a message (empty, failed) whose tap runs the retry listener. hide() shows the content
 * again.
 */
public class StatusLayout extends FrameLayout {
    private LinearLayout statusView;
    private ProgressBar progressBar;
    private ImageView iconView;
    private TextView messageView;
    private OnClickListener retryListener;

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoading() {
        ensureStatusView();
        progressBar.setVisibility(VISIBLE);
        iconView.setVisibility(GONE);
        messageView.setText("加载中...");
        statusView.setOnClickListener(null);
        statusView.setClickable(true);
        statusView.setVisibility(VISIBLE);
        statusView.bringToFront();
    }

    /**
     * Lays an icon (none when null) and a message over the content; a tap on it runs listener,
     * or the retry listener when listener is null.
     */
    public void show(Drawable icon, CharSequence message, OnClickListener listener) {
        ensureStatusView();
        progressBar.setVisibility(GONE);
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
        messageView.setText(message);
        OnClickListener click = listener != null ? listener : retryListener;
        statusView.setOnClickListener(click);
        statusView.setClickable(true);
        statusView.setVisibility(VISIBLE);
        statusView.bringToFront();
    }

    public void hide() {
        if (statusView != null) {
            statusView.setVisibility(GONE);
        }
    }

    public boolean isShow() {
        return statusView != null && statusView.getVisibility() == VISIBLE;
    }

    public void setOnRetryListener(OnClickListener listener) {
        retryListener = listener;
        if (statusView != null && isShow() && progressBar.getVisibility() != VISIBLE) {
            statusView.setOnClickListener(listener);
        }
    }

    private void ensureStatusView() {
        if (statusView != null) {
            return;
        }
        Context context = getContext();
        statusView = new LinearLayout(context);
        statusView.setOrientation(LinearLayout.VERTICAL);
        statusView.setGravity(Gravity.CENTER);
        statusView.setBackgroundColor(Color.WHITE);
        progressBar = new ProgressBar(context);
        iconView = new ImageView(context);
        messageView = new TextView(context);
        messageView.setTextColor(Color.GRAY);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        statusView.addView(progressBar);
        statusView.addView(iconView);
        statusView.addView(messageView);
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
