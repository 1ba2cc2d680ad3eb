package com.sk.weichat.emoa.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * A container whose children are the screen's content; a status panel (loading, empty, error)
 * can cover them and be hidden again.
 */
public class StatusLayout extends FrameLayout {

    private LinearLayout panel;
    private ProgressBar progressBar;
    private ImageView iconView;
    private TextView hintView;
    private OnClickListener retryListener;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void ensurePanel() {
        if (panel != null) {
            return;
        }
        panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        progressBar = new ProgressBar(getContext());
        iconView = new ImageView(getContext());
        hintView = new TextView(getContext());
        hintView.setTextColor(Color.GRAY);
        hintView.setGravity(Gravity.CENTER);
        panel.addView(progressBar);
        panel.addView(iconView);
        panel.addView(hintView);
        panel.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        });
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void show() {
        ensurePanel();
        panel.bringToFront();
        panel.setVisibility(VISIBLE);
    }

    public void hide() {
        if (panel != null) {
            panel.setVisibility(GONE);
        }
    }

    public boolean isShow() {
        return panel != null && panel.getVisibility() == VISIBLE;
    }

    public void setLoading(boolean loading) {
        ensurePanel();
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        iconView.setVisibility(loading ? GONE : VISIBLE);
    }

    public void setIcon(@DrawableRes int id) {
        ensurePanel();
        if (id == 0) {
            iconView.setImageDrawable(null);
        } else {
            iconView.setImageResource(id);
        }
    }

    public void setIcon(Drawable drawable) {
        ensurePanel();
        iconView.setImageDrawable(drawable);
    }

    public void setHint(CharSequence text) {
        ensurePanel();
        hintView.setText(text);
        hintView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setOnRetryListener(@Nullable OnClickListener listener) {
        retryListener = listener;
    }
}
