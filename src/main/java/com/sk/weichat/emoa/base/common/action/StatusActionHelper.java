package com.sk.weichat.emoa.base.common.action;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

/**
 * The work behind StatusAction's defaults, one static twin each. A host whose status layout is
 * missing is left as it is.
 */
public final class StatusActionHelper {
    private static final String EMPTY_TEXT = "暂无数据";
    private static final String RETRY_TEXT = "加载失败，点击重试";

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
        StatusLayout layout = host.getStatusLayout();
        if (layout != null) {
            layout.showLoading();
        }
    }

    public static void showLoading(StatusAction host, int rawId) {
        showLoading(host);
    }

    public static void showRawStatus(StatusAction host, int rawId) {
        showLoading(host);
    }

    public static void showContent(StatusAction host) {
        StatusLayout layout = host.getStatusLayout();
        if (layout != null) {
            layout.hide();
        }
    }

    public static void showComplete(StatusAction host) {
        showContent(host);
    }

    public static void hideLoading(StatusAction host) {
        showContent(host);
    }

    public static void showEmpty(StatusAction host) {
        showEmpty(host, R.mipmap.empty_conent_comment_list);
    }

    public static void showEmpty(StatusAction host, int iconId) {
        show(host, icon(host, iconId), EMPTY_TEXT, null);
    }

    public static void showEmptyImage(StatusAction host, int iconId) {
        showEmpty(host, iconId);
    }

    public static void showRetry(StatusAction host, View.OnClickListener listener) {
        show(host, icon(host, R.drawable.ic_status_error), RETRY_TEXT, listener);
    }

    public static void setRetryListener(StatusAction host, View.OnClickListener listener) {
        StatusLayout layout = host.getStatusLayout();
        if (layout != null) {
            layout.setOnRetryListener(listener);
        }
    }

    public static void showLayoutWithMessage(StatusAction host, int iconId, String message) {
        show(host, icon(host, iconId), message, null);
    }

    public static void showStatus(StatusAction host, int iconId) {
        show(host, icon(host, iconId), "", null);
    }

    public static void showStatus(StatusAction host, int iconId, String message) {
        show(host, icon(host, iconId), message, null);
    }

    public static void showStatusWithAction(StatusAction host, int iconId, int stringId, View.OnClickListener listener) {
        StatusLayout layout = host.getStatusLayout();
        if (layout != null) {
            layout.show(icon(host, iconId), layout.getContext().getString(stringId), listener);
        }
    }

    public static void showStatusMessage(StatusAction host, int iconId, String message) {
        show(host, icon(host, iconId), message, null);
    }

    public static void showStatusWithImage(StatusAction host, int iconId, String message, View.OnClickListener listener) {
        show(host, icon(host, iconId), message, listener);
    }

    public static void showStatusWithIcon(StatusAction host, Drawable icon, CharSequence message, View.OnClickListener listener) {
        show(host, icon, message, listener);
    }

    public static void showLayout(StatusAction host, int iconId, String message, View.OnClickListener listener) {
        show(host, icon(host, iconId), message, listener);
    }

    public static void showLayout(StatusAction host, Drawable icon, CharSequence message, View.OnClickListener listener) {
        show(host, icon, message, listener);
    }

    public static void showLayout(StatusAction host, int iconId, int stringId, View.OnClickListener listener) {
        showStatusWithAction(host, iconId, stringId, listener);
    }

    private static void show(StatusAction host, Drawable icon, CharSequence message, View.OnClickListener listener) {
        StatusLayout layout = host.getStatusLayout();
        if (layout != null) {
            layout.show(icon, message, listener);
        }
    }

    private static Drawable icon(StatusAction host, int iconId) {
        StatusLayout layout = host.getStatusLayout();
        if (layout == null || iconId == 0) {
            return null;
        }
        Context context = layout.getContext();
        return ContextCompat.getDrawable(context, iconId);
    }
}
