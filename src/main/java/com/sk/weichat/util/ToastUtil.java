/*
 * Shows short toasts from any thread, from text or a string resource. A call on the main thread
 * shows the toast at once; a call from another thread is posted to a main-thread handler. The
 * other public methods are aliases or fixed messages that all end in showToast(Context, String).
 */
package com.sk.weichat.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sk.weichat.R;

/**
 * Short toasts from any thread (a call off the main thread is posted to it).
 */
public final class ToastUtil {

    /**
     * Bound to the main looper when the class loads, so posts from worker threads run on the UI
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void showToast(Context context, String text) {
        // A null context or empty text shows nothing.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The application context is captured, so a posted toast does not hold on to the calling
        // activity.
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * The string is resolved on the calling thread, then goes through the same thread check.
     */
    public static void showToast(Context context, int resId) {
        if (context != null) {
            showToast(context, context.getString(resId));
        }
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }

    public static void show(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showText(Context context, String text) {
        showToast(context, text);
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    public static void showNetError(Context context) {
        showToast(context, R.string.net_exception);
    }

    public static void showNetworkError(Context context) {
        showNetError(context);
    }

    public static void showLoadError(Context context) {
        showToast(context, R.string.load_error);
    }

    public static void showError(Context context) {
        showLoadError(context);
    }

    public static void showErrorData(Context context) {
        showToast(context, R.string.data_exception);
    }
}
