/*
 * Shows or hides the soft keyboard through the context's InputMethodManager. showSoftInput
 * forwards to showKeyboard, and hideSoftInput and hideSystemKeyboard forward to hideKeyboard.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows or hides the soft keyboard for an input view.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showKeyboard(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        // The view takes focus first so the keyboard attaches to it; SHOW_IMPLICIT is a request
        // the system may decline.
        view.requestFocus();
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInput(View view, Context context) {
        showKeyboard(view, context);
    }

    public static void hideKeyboard(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        // Closing uses the view's window token, so it takes effect only while the view is attached
        // to a window.
        imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(View view, Context context) {
        hideKeyboard(view, context);
    }

    public static void hideSystemKeyboard(View view, Context context) {
        hideKeyboard(view, context);
    }
}
