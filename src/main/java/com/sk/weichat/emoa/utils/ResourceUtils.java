/*
 * Resolves string and color resources through the application object held by AppGlobals, so
 * callers need no Context; ContextCompat.getColor also works on API levels before 23.
 */
package com.sk.weichat.emoa.utils;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.sk.weichat.app.common.AppGlobals;

/**
 * Reads the app's resources without a Context at hand.
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(@StringRes int id) {
        return AppGlobals.getApp().getString(id);
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(AppGlobals.getApp(), id);
    }
}
