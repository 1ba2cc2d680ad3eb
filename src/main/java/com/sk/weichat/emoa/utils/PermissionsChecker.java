/*
 * Reports whether any of a set of runtime permissions is denied, checking each one through
 * ContextCompat.
 */
package com.sk.weichat.emoa.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsChecker {
    private final Context context;

    public PermissionsChecker(Context context) {
        // Only the application context is kept, so the checker holds no reference to the context
        // it was given.
        this.context = context.getApplicationContext();
    }

    /**
     * Stops at the first denied permission; with no arguments it returns false.
     */
    public boolean lacksAnyPermission(String... permissions) {
        for (String permission : permissions) {
            if (isPermissionDenied(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if the given permission is denied.
     */
    private boolean isPermissionDenied(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
