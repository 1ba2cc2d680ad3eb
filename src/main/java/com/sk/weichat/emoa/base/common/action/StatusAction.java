package com.sk.weichat.emoa.base.common.action;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

/**
 * A screen with a {@link StatusLayout}: loading, empty and error panels over its content.
 */
public interface StatusAction {

    StatusLayout getStatusLayout();

    default void showLoading() {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        layout.setLoading(true);
        layout.setHint(layout.getContext().getString(R.string.status_layout_loading));
        layout.setOnRetryListener(null);
        layout.show();
    }

    default void showComplete() {
        showContent();
    }

    default void showContent() {
        StatusLayout layout = getStatusLayout();
        if (layout != null) {
            layout.hide();
        }
    }

    default void showEmpty() {
        showEmpty(R.mipmap.empty_content_comment_list);
    }

    default void showEmpty(@DrawableRes int iconId) {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        layout.setLoading(false);
        layout.setIcon(iconId);
        layout.setHint(layout.getContext().getString(R.string.status_layout_no_data));
        layout.setOnRetryListener(null);
        layout.show();
    }

    default void showError() {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        layout.setLoading(false);
        layout.setIcon(0);
        layout.setHint(layout.getContext().getString(R.string.status_layout_error));
        layout.setOnRetryListener(null);
        layout.show();
    }

    // The panels below are the plan and task screens'; StatusActionHelper does their work.

    default void initStatusBar() {
        StatusActionHelper.initStatusBar(this);
    }

    default void showLoading(int rawId) {
        StatusActionHelper.showLoading(this, rawId);
    }

    default void showRawStatus(int rawId) {
        StatusActionHelper.showRawStatus(this, rawId);
    }

    default void hideLoading() {
        StatusActionHelper.hideLoading(this);
    }

    default void showEmptyImage(int iconId) {
        StatusActionHelper.showEmptyImage(this, iconId);
    }

    default void showRetry(View.OnClickListener listener) {
        StatusActionHelper.showRetry(this, listener);
    }

    default void setRetryListener(View.OnClickListener listener) {
        StatusActionHelper.setRetryListener(this, listener);
    }

    default void showLayoutWithMessage(int iconId, String message) {
        StatusActionHelper.showLayoutWithMessage(this, iconId, message);
    }

    default void showStatus(int iconId) {
        StatusActionHelper.showStatus(this, iconId);
    }

    default void showStatus(int iconId, String message) {
        StatusActionHelper.showStatus(this, iconId, message);
    }

    default void showStatusWithAction(int iconId, int stringId, View.OnClickListener listener) {
        StatusActionHelper.showStatusWithAction(this, iconId, stringId, listener);
    }

    default void showStatusMessage(int iconId, String message) {
        StatusActionHelper.showStatusMessage(this, iconId, message);
    }

    default void showStatusWithImage(int iconId, String message, View.OnClickListener listener) {
        StatusActionHelper.showStatusWithImage(this, iconId, message, listener);
    }

    default void showStatusWithIcon(Drawable icon, CharSequence message, View.OnClickListener listener) {
        StatusActionHelper.showStatusWithIcon(this, icon, message, listener);
    }

    default void showLayout(int iconId, String message, View.OnClickListener listener) {
        StatusActionHelper.showLayout(this, iconId, message, listener);
    }

    default void showLayout(Drawable icon, CharSequence message, View.OnClickListener listener) {
        StatusActionHelper.showLayout(this, icon, message, listener);
    }

    default void showLayout(int iconId, int stringId, View.OnClickListener listener) {
        StatusActionHelper.showLayout(this, iconId, stringId, listener);
    }
}
