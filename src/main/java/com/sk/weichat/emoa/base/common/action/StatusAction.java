package com.sk.weichat.emoa.base.common.action;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.sk.weichat.emoa.widget.StatusLayout;

/**
 * A screen with a {@link StatusLayout}: loading, content, empty and error states. The methods are
 * defaults over {@link StatusActionHelper}; the screens name each state under several names (the
 * aliases below), each of which does the same as the first method of its group.
 */
public interface StatusAction {

    StatusLayout getStatusLayout();

    /** Loading state with the plain indicator. Aliases: initStatusLayout, initPresenter, initStatusBar, initTitleBarView. */
    default void showLoading() {
        StatusActionHelper.showLoading(this);
    }
    default void initStatusLayout() {
        StatusActionHelper.initStatusLayout(this);
    }
    default void initPresenter() {
        StatusActionHelper.initPresenter(this);
    }
    default void initStatusBar() {
        StatusActionHelper.initStatusBar(this);
    }
    default void initTitleBarView() {
        StatusActionHelper.initTitleBarView(this);
    }

    /** Loading state with a raw Lottie animation. Aliases: showAnimation, showRawAnimation, showRawStatus, setRawContent. */
    default void showLoading(@RawRes int id) {
        StatusActionHelper.showLoading(this, id);
    }
    default void showAnimation(@RawRes int id) {
        StatusActionHelper.showAnimation(this, id);
    }
    default void showRawAnimation(@RawRes int id) {
        StatusActionHelper.showRawAnimation(this, id);
    }
    default void showRawStatus(@RawRes int id) {
        StatusActionHelper.showRawStatus(this, id);
    }
    default void setRawContent(@RawRes int id) {
        StatusActionHelper.setRawContent(this, id);
    }

    /** Hides the status panel: the content shows. Aliases: showContent, hideStatus, hideLoading, showContentView. */
    default void showComplete() {
        StatusActionHelper.showComplete(this);
    }
    default void showContent() {
        StatusActionHelper.showContent(this);
    }
    default void hideStatus() {
        StatusActionHelper.hideStatus(this);
    }
    default void hideLoading() {
        StatusActionHelper.hideLoading(this);
    }
    default void showContentView() {
        StatusActionHelper.showContentView(this);
    }

    /** Empty state with the default icon and hint. Aliases: showEmptyView, resetTitleBar. */
    default void showEmpty() {
        StatusActionHelper.showEmpty(this);
    }
    default void showEmptyView() {
        StatusActionHelper.showEmptyView(this);
    }
    default void resetTitleBar() {
        StatusActionHelper.resetTitleBar(this);
    }

    /** Empty state with the given icon and the default hint. Aliases: showEmptyView, showEmptyIcon, showEmptyImage, showStatus, setLeftIcon2. */
    default void showEmpty(@DrawableRes int drawableId) {
        StatusActionHelper.showEmpty(this, drawableId);
    }
    default void showEmptyView(@DrawableRes int drawableId) {
        StatusActionHelper.showEmptyView(this, drawableId);
    }
    default void showEmptyIcon(@DrawableRes int drawableId) {
        StatusActionHelper.showEmptyIcon(this, drawableId);
    }
    default void showEmptyImage(@DrawableRes int drawableId) {
        StatusActionHelper.showEmptyImage(this, drawableId);
    }
    default void showStatus(@DrawableRes int drawableId) {
        StatusActionHelper.showStatus(this, drawableId);
    }
    default void setLeftIcon2(@DrawableRes int drawableId) {
        StatusActionHelper.setLeftIcon2(this, drawableId);
    }

    /** Error state without a retry action. Aliases: none. */
    default void showError() {
        StatusActionHelper.showError(this);
    }

    /** Error state; a tap runs listener (may be null). Aliases: showErrorView, showRetry, showRetryAction, setRetryListener, setBackClickListener. */
    default void showError(View.OnClickListener listener) {
        StatusActionHelper.showError(this, listener);
    }
    default void showErrorView(View.OnClickListener listener) {
        StatusActionHelper.showErrorView(this, listener);
    }
    default void showRetry(View.OnClickListener listener) {
        StatusActionHelper.showRetry(this, listener);
    }
    default void showRetryAction(View.OnClickListener listener) {
        StatusActionHelper.showRetryAction(this, listener);
    }
    default void setRetryListener(View.OnClickListener listener) {
        StatusActionHelper.setRetryListener(this, listener);
    }
    default void setBackClickListener(View.OnClickListener listener) {
        StatusActionHelper.setBackClickListener(this, listener);
    }

    /** Icon and hint from resources; a tap runs listener. Aliases: showError, showEmptyViewWithAction, showAction, showStatusWithAction, setRightImageButton. */
    default void showLayout(@DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        StatusActionHelper.showLayout(this, drawableId, stringId, listener);
    }
    default void showError(@DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        StatusActionHelper.showError(this, drawableId, stringId, listener);
    }
    default void showEmptyViewWithAction(@DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        StatusActionHelper.showEmptyViewWithAction(this, drawableId, stringId, listener);
    }
    default void showAction(@DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        StatusActionHelper.showAction(this, drawableId, stringId, listener);
    }
    default void showStatusWithAction(@DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        StatusActionHelper.showStatusWithAction(this, drawableId, stringId, listener);
    }
    default void setRightImageButton(@DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        StatusActionHelper.setRightImageButton(this, drawableId, stringId, listener);
    }

    /** Icon from resources and a hint text. Aliases: showEmptyMessage, showEmptyViewWithText, showStatusText, showStatus, showStatusMessage, setLeftText, showLayoutWithMessage. */
    default void showLayout(@DrawableRes int drawableId, String hint) {
        StatusActionHelper.showLayout(this, drawableId, hint);
    }
    default void showEmptyMessage(@DrawableRes int drawableId, String hint) {
        StatusActionHelper.showEmptyMessage(this, drawableId, hint);
    }
    default void showEmptyViewWithText(@DrawableRes int drawableId, String hint) {
        StatusActionHelper.showEmptyViewWithText(this, drawableId, hint);
    }
    default void showStatusText(@DrawableRes int drawableId, String hint) {
        StatusActionHelper.showStatusText(this, drawableId, hint);
    }
    default void showStatus(@DrawableRes int drawableId, String hint) {
        StatusActionHelper.showStatus(this, drawableId, hint);
    }
    default void showStatusMessage(@DrawableRes int drawableId, String hint) {
        StatusActionHelper.showStatusMessage(this, drawableId, hint);
    }
    default void setLeftText(@DrawableRes int drawableId, String hint) {
        StatusActionHelper.setLeftText(this, drawableId, hint);
    }
    default void showLayoutWithMessage(@DrawableRes int drawableId, String hint) {
        StatusActionHelper.showLayoutWithMessage(this, drawableId, hint);
    }

    /** Icon from resources and a hint text; a tap runs listener. Aliases: showErrorMessage, showEmptyViewWithTextAction, showTextAction, showStatusWithImage, setRightText. */
    default void showLayout(@DrawableRes int drawableId, String hint, View.OnClickListener listener) {
        StatusActionHelper.showLayout(this, drawableId, hint, listener);
    }
    default void showErrorMessage(@DrawableRes int drawableId, String hint, View.OnClickListener listener) {
        StatusActionHelper.showErrorMessage(this, drawableId, hint, listener);
    }
    default void showEmptyViewWithTextAction(@DrawableRes int drawableId, String hint, View.OnClickListener listener) {
        StatusActionHelper.showEmptyViewWithTextAction(this, drawableId, hint, listener);
    }
    default void showTextAction(@DrawableRes int drawableId, String hint, View.OnClickListener listener) {
        StatusActionHelper.showTextAction(this, drawableId, hint, listener);
    }
    default void showStatusWithImage(@DrawableRes int drawableId, String hint, View.OnClickListener listener) {
        StatusActionHelper.showStatusWithImage(this, drawableId, hint, listener);
    }
    default void setRightText(@DrawableRes int drawableId, String hint, View.OnClickListener listener) {
        StatusActionHelper.setRightText(this, drawableId, hint, listener);
    }

    /** Icon and hint; a tap runs listener. Aliases: showCustomError, showEmptyViewWithDrawable, showDrawableAction, showStatusWithIcon, setRightButton. */
    default void showLayout(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        StatusActionHelper.showLayout(this, drawable, hint, listener);
    }
    default void showCustomError(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        StatusActionHelper.showCustomError(this, drawable, hint, listener);
    }
    default void showEmptyViewWithDrawable(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        StatusActionHelper.showEmptyViewWithDrawable(this, drawable, hint, listener);
    }
    default void showDrawableAction(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        StatusActionHelper.showDrawableAction(this, drawable, hint, listener);
    }
    default void showStatusWithIcon(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        StatusActionHelper.showStatusWithIcon(this, drawable, hint, listener);
    }
    default void setRightButton(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        StatusActionHelper.setRightButton(this, drawable, hint, listener);
    }
}
