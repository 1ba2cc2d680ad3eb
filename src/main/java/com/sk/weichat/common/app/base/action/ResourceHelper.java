/*
 * Looks up colors, drawables and system services through the given fragment's context. Every call
 * goes through requireContext, so it throws IllegalStateException when the fragment is not
 * attached.
 */
package com.sk.weichat.common.app.base.action;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Resources and system services through a fragment's context.
 */
public class ResourceHelper {

    private ResourceHelper() {
    }

    public static int getColor(Fragment fragment, int id) {
        return ContextCompat.getColor(fragment.requireContext(), id);
    }

    public static Drawable getDrawable(Fragment fragment, int id) {
        return ContextCompat.getDrawable(fragment.requireContext(), id);
    }

    /**
     * Returns null when no system service matches serviceClass.
     */
    public static Object getSystemService(Fragment fragment, Class<?> serviceClass) {
        return ContextCompat.getSystemService(fragment.requireContext(), serviceClass);
    }
}
