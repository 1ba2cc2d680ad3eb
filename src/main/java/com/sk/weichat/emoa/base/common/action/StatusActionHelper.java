package com.sk.weichat.emoa.base.common.action;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

/**
 * The work behind the message, retry and custom panels of StatusAction, one static twin each. A
 * host whose status layout is missing is left as it is.
 */
public final class StatusActionHelper {

    private StatusActionHelper() {
    }

    /**
     * An activity host gets a white status bar with dark text.
     */
    public static void initStatusBar(StatusAction host) {
        if (host instanceof Activity) {
            ImmersionBar.with((Activity) host).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        }
    }

    public static void showLoading(StatusAction host) {
        host.showLoading();
    }

    /** The raw animation is not played; the plain loading panel shows. */
    public static void showLoading(StatusAction host, int rawId) {
        host.showLoading();
    }

    public static void showRawStatus(StatusAction host, int rawId) {
        host.showLoading();
    }

    public static void showComplete(StatusAction host) {
        host.showComplete();
    }

    public static void hideLoading(StatusAction host) {
        host.showContent();
    }

    public static void showEmpty(StatusAction host) {
        host.showEmpty();
    }

    public static void showEmptyImage(StatusAction host, int iconId) {
        host.showEmpty(iconId);
    }

    /**
     * The error panel; a tap on it runs the listener.
     */
    public static void showRetry(StatusAction host, View.OnClickListener listener) {
        StatusLayout layout = host.getStatusLayout();
        if (layout != null) {
            show(layout, null, R.drawable.ic_status_error, layout.getContext().getString(R.string.status_layout_error), listener);
        }
    }

    public static void setRetryListener(StatusAction host, View.OnClickListener listener) {
        StatusLayout layout = host.getStatusLayout();
        if (layout != null) {
            layout.setOnRetryListener(listener);
        }
    }

    public static void showLayoutWithMessage(StatusAction host, int iconId, String message) {
        showLayout(host, iconId, message, null);
    }

    public static void showStatus(StatusAction host, int iconId) {
        showLayout(host, iconId, "", null);
    }

    public static void showStatus(StatusAction host, int iconId, String message) {
        showLayout(host, iconId, message, null);
    }

    public static void showStatusWithAction(StatusAction host, int iconId, int stringId, View.OnClickListener listener) {
        showLayout(host, iconId, stringId, listener);
    }

    public static void showStatusMessage(StatusAction host, int iconId, String message) {
        showLayout(host, iconId, message, null);
    }

    public static void showStatusWithImage(StatusAction host, int iconId, String message, View.OnClickListener listener) {
        showLayout(host, iconId, message, listener);
    }

    public static void showStatusWithIcon(StatusAction host, Drawable icon, CharSequence message, View.OnClickListener listener) {
        showLayout(host, icon, message, listener);
    }

    public static void showLayout(StatusAction host, int iconId, String message, View.OnClickListener listener) {
        StatusLayout layout = host.getStatusLayout();
        if (layout != null) {
            show(layout, null, iconId, message, listener);
        }
    }

    public static void showLayout(StatusAction host, Drawable icon, CharSequence message, View.OnClickListener listener) {
        StatusLayout layout = host.getStatusLayout();
        if (layout != null) {
            show(layout, icon, 0, message, listener);
        }
    }

    public static void showLayout(StatusAction host, int iconId, int stringId, View.OnClickListener listener) {
        StatusLayout layout = host.getStatusLayout();
        if (layout != null) {
            show(layout, null, iconId, layout.getContext().getString(stringId), listener);
        }
    }

    /**
     * An icon (the drawable, else the resource, none for 0) and a message over the content; a tap
     * runs the listener.
     */
    private static void show(StatusLayout layout, Drawable icon, int iconId, CharSequence message,
                             View.OnClickListener listener) {
        layout.setLoading(false);
        if (icon != null) {
            layout.setIcon(icon);
        } else {
            layout.setIcon(iconId);
        }
        layout.setHint(message);
        layout.setOnRetryListener(listener);
        layout.show();
    }
}
