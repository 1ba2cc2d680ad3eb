/*
 * Converts between dp and pixels using the display density.
 */
package com.sk.weichat.emoa.utils;

import android.content.Context;

import com.sk.weichat.app.common.AppGlobals;

/**
 * dp and px at the screen's density.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        // Rounds to whole pixels: 10dp at density 2.75 is 27.5, which becomes 28.
        return Math.round(dp * AppGlobals.getApp().getResources().getDisplayMetrics().density);
    }

    public static float px2dp(Context context, float px) {
        // No rounding here, so the result may be fractional.
        return px / context.getResources().getDisplayMetrics().density;
    }
}
