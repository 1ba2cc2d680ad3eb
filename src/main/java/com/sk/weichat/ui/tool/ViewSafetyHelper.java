package com.sk.weichat.ui.tool;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Guards a payment screen: its window can't be captured (screenshots, recents), and its pay
 * button takes no taps hidden under another window.
 */
public final class ViewSafetyHelper {

    private ViewSafetyHelper() {
    }

    public static void applyStyle(Activity activity, View payButton) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        if (payButton != null) {
            payButton.setFilterTouchesWhenObscured(true);
        }
    }
}
