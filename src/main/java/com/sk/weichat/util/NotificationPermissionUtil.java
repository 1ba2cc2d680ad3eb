/*
 * Tells whether the user lets this app post notifications, using the AndroidX compatibility
 * helper; a null context counts as not enabled.
 */
package com.sk.weichat.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationPermissionUtil {

    private NotificationPermissionUtil() {
    }

    public static boolean isNotificationEnabled(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
