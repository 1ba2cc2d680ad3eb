package com.sk.weichat.util;

import android.view.View;
import android.widget.TextView;

public final class UnreadBadgeUtils {

    private UnreadBadgeUtils() {
    }

    /**
     * Shows an unread count on a badge ("99+" above 99); hides it at 0.
     */
    public static void setCount(TextView badge, int count) {
        if (badge == null) {
            return;
        }
        if (count <= 0) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setVisibility(View.VISIBLE);
        }
    }
}
