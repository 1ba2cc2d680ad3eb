package com.sk.weichat.emoa.base.common.action;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.sk.weichat.emoa.widget.StatusLayout;

/**
 * A screen whose layout holds a StatusLayout: shows loading, empty, failed and message states
 * over its content. Each default hands the work to StatusActionHelper.
 */
public interface StatusAction {

    StatusLayout getStatusLayout();

    default void initStatusBar() {
        StatusActionHelper.initStatusBar(this);
    }

    default void showLoading() {
        StatusActionHelper.showLoading(this);
    }

    default void showLoading(int rawId) {
        StatusActionHelper.showLoading(this, rawId);
    }

    default void showRawStatus(int rawId) {
        StatusActionHelper.showRawStatus(this, rawId);
    }

    default void showContent() {
        StatusActionHelper.showContent(this);
    }

    default void showComplete() {
        StatusActionHelper.showComplete(this);
    }

    default void hideLoading() {
        StatusActionHelper.hideLoading(this);
    }

    default void showEmpty() {
        StatusActionHelper.showEmpty(this);
    }

    default void showEmpty(int iconId) {
        StatusActionHelper.showEmpty(this, iconId);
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
