package com.sk.weichat.emoa.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.airbnb.lottie.LottieAnimationView;
import com.sk.weichat.R;

/**
 * Holds a screen's content and lays a status panel over it: a loading indicator, or an icon with
 * a hint (empty list, failed request) that runs the retry listener when tapped. The panel is
 * built on first use; hide() shows the content again.
 */
public final class StatusLayout extends FrameLayout {

    private LinearLayout panel;
    private ProgressBar progressView;
    private LottieAnimationView animationView;
    private ImageView iconView;
    private TextView hintView;
    private OnClickListener retryListener;

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the loading state: the given raw Lottie animation, or the plain indicator for 0.
     */
    public void showLoading(@RawRes int animationId) {
        ensurePanel();
        iconView.setVisibility(GONE);
        hintView.setVisibility(GONE);
        if (animationId != 0) {
            progressView.setVisibility(GONE);
            animationView.setVisibility(VISIBLE);
            animationView.setAnimation(animationId);
            animationView.playAnimation();
        } else {
            stopAnimation();
            progressView.setVisibility(VISIBLE);
        }
        retryListener = null;
        panel.setVisibility(VISIBLE);
    }

    /**
     * Shows an icon and a hint; a tap on the panel runs listener when one is given.
     */
    public void showStatus(@Nullable Drawable icon, @Nullable CharSequence hint, @Nullable OnClickListener listener) {
        ensurePanel();
        stopAnimation();
        progressView.setVisibility(GONE);
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
        hintView.setText(hint);
        hintView.setVisibility(hint == null ? GONE : VISIBLE);
        retryListener = listener;
        panel.setVisibility(VISIBLE);
    }

    /**
     * Hides the status panel and shows the content.
     */
    public void hide() {
        if (panel != null) {
            stopAnimation();
            panel.setVisibility(GONE);
        }
    }

    public boolean isShow() {
        return panel != null && panel.getVisibility() == VISIBLE;
    }

    public TextView getHintView() {
        ensurePanel();
        return hintView;
    }

    private void stopAnimation() {
        if (animationView.getVisibility() == VISIBLE) {
            animationView.cancelAnimation();
            animationView.setVisibility(GONE);
        }
    }

    private void ensurePanel() {
        if (panel != null) {
            return;
        }
        Context context = getContext();
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        panel.setBackgroundColor(getResources().getColor(R.color.white));
        panel.setClickable(true);
        panel.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onClick(this);
            }
        });
        progressView = new ProgressBar(context);
        animationView = new LottieAnimationView(context);
        animationView.setVisibility(GONE);
        iconView = new ImageView(context);
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        hintView.setPadding(0, padding / 2, 0, 0);
        panel.addView(progressView);
        panel.addView(animationView);
        panel.addView(iconView);
        panel.addView(hintView);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
