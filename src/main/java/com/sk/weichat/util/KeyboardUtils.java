package com.sk.weichat.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the soft keyboard on a view; showKeyboard and showSoftInput are the same job.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showSoftInput(View view, Activity activity) {
        if (view == null || activity == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showKeyboard(View view, Activity activity) {
        showSoftInput(view, activity);
    }
}
