// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only what the app calls,
// written from its callers. A popup is an overlay added to the activity's window: show() inflates
// getImplLayoutId() once, calls onCreate() and adds the overlay; dismiss() removes it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    /** The inflated implementation layout, null until the first show(). */
    protected View contentView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The layout shown inside the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout is inflated on the first show. */
    protected void onCreate() {
    }

    /** Where the content sits inside the full-window overlay. */
    protected abstract FrameLayout.LayoutParams contentLayoutParams(View content);

    public BasePopupView show() {
        ViewGroup decor = (ViewGroup) findActivity(getContext()).getWindow().getDecorView();
        if (!created) {
            contentView = getImplLayoutId() == 0 ? new FrameLayout(getContext())
                    : LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(contentView);
            created = true;
            onCreate();
        }
        contentView.setLayoutParams(contentLayoutParams(contentView));
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0);
        if (getParent() == null) {
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        requestFocus();
        return this;
    }

    /** Whether the popup is on screen. */
    public boolean isShow() {
        return getParent() != null;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (popupInfo.isDestroyOnDismiss && created) {
            removeView(contentView);
            contentView = null;
            created = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The overlay is modal: touches that reach it are consumed; a tap outside the content
        // closes the popup when allowed.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside
                && contentView != null) {
            Rect r = new Rect();
            contentView.getHitRect(r);
            if (!r.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getParent() != null) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** The anchor's frame in window coordinates (the overlay's own coordinates). */
    protected Rect anchorRect() {
        Rect r = new Rect();
        View at = popupInfo.atView;
        if (at != null) {
            int[] loc = new int[2];
            at.getLocationInWindow(loc);
            r.set(loc[0], loc[1], loc[0] + at.getWidth(), loc[1] + at.getHeight());
        }
        return r;
    }

    protected int screenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    protected int screenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an activity context");
    }
}
