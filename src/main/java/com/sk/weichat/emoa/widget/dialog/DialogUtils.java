/*
 * Every public method ends in toast(), which shows an Android Toast on the application context
 * from AppGlobals. showMessage uses the long duration and the other plain methods use the short
 * one. The Res variants first resolve the string id through the application's resources and then
 * take the same path as their String counterparts.
 */
package com.sk.weichat.emoa.widget.dialog;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.sk.weichat.app.common.AppGlobals;

/**
 * 提示: short messages shown to the user as toasts, from any thread. showMessage stays longer than
 * the toasts and tips.
 */
public class DialogUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DialogUtils() {
    }

    /**
     * Toasts must be shown on the main thread: when called on it the toast shows at once, and from
     * any other thread the same Runnable is posted to the main looper's Handler and shows when
     * that looper runs it.
     */
    private static void toast(CharSequence text, int duration) {
        Runnable show = () -> Toast.makeText(AppGlobals.getApp(), text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    public static void showMessage(String message) {
        toast(message, Toast.LENGTH_LONG);
    }

    public static void showMessageRes(@StringRes int id) {
        showMessage(AppGlobals.getApp().getString(id));
    }

    public static void showToast(String message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    public static void showToastRes(@StringRes int id) {
        showToast(AppGlobals.getApp().getString(id));
    }

    public static void showTip(String message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    public static void show(String message) {
        toast(message, Toast.LENGTH_SHORT);
    }
}
