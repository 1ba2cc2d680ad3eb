/*
 * Drives a screen's StatusLayout for StatusAction's default methods. Every call ends in one of
 * three layout calls: showLoading(id), hide() or showStatus(drawable, hint, listener). The last is
 * reached through overloads that first fill in default resources, then turn resource ids into a
 * Drawable and a string using the layout's own context. Each path fetches the layout from the
 * action and does nothing when it is null, so calls made while the screen has no layout are
 * ignored.
 */
package com.sk.weichat.emoa.base.common.action;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import androidx.core.content.ContextCompat;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.StatusLayout;

/**
 * The state changes of {@link StatusAction} on the screen's status layout (nothing happens while
 * the screen has none). Each alias does the same as the first method of its group.
 */
public final class StatusActionHelper {

    /**
     * Only static methods exist, so the constructor is private and no instance is made.
     */
    private StatusActionHelper() {
    }

    /** Loading state with the plain indicator. */
    public static void showLoading(StatusAction action) {
        // The id 0 is handed to StatusLayout.showLoading unchanged; what the layout shows for it
        // is decided there.
        showLoading(action, 0);
    }
    public static void initStatusLayout(StatusAction action) {
        // Like every alias here, this forwards without its own null check; the check happens in
        // the method it reaches.
        showLoading(action);
    }
    public static void initPresenter(StatusAction action) {
        showLoading(action);
    }
    public static void initStatusBar(StatusAction action) {
        showLoading(action);
    }
    public static void initTitleBarView(StatusAction action) {
        showLoading(action);
    }

    /** Loading state with a raw Lottie animation. */
    public static void showLoading(StatusAction action, @RawRes int id) {
        // The layout is fetched on each call rather than cached, so it always reflects the
        // screen's current layout.
        StatusLayout layout = action.getStatusLayout();
        if (layout != null) {
            layout.showLoading(id);
        }
    }
    public static void showAnimation(StatusAction action, @RawRes int id) {
        showLoading(action, id);
    }
    public static void showRawAnimation(StatusAction action, @RawRes int id) {
        showLoading(action, id);
    }
    public static void showRawStatus(StatusAction action, @RawRes int id) {
        showLoading(action, id);
    }
    public static void setRawContent(StatusAction action, @RawRes int id) {
        showLoading(action, id);
    }

    /** Hides the status panel: the content shows. */
    public static void showComplete(StatusAction action) {
        StatusLayout layout = action.getStatusLayout();
        if (layout != null) {
            // hide() is the only call that clears the status panel; every content alias comes
            // here.
            layout.hide();
        }
    }
    public static void showContent(StatusAction action) {
        showComplete(action);
    }
    public static void hideStatus(StatusAction action) {
        showComplete(action);
    }
    public static void hideLoading(StatusAction action) {
        showComplete(action);
    }
    public static void showContentView(StatusAction action) {
        showComplete(action);
    }

    /** Empty state with the default icon and hint. */
    public static void showEmpty(StatusAction action) {
        // Trace: showEmpty(a) becomes showEmpty(a, status_empty_ic), then showLayout(a,
        // status_empty_ic, status_layout_no_data, null), which loads both resources and ends in
        // layout.showStatus(icon, hint, null).
        showEmpty(action, R.drawable.status_empty_ic);
    }
    public static void showEmptyView(StatusAction action) {
        showEmpty(action);
    }
    /**
     * Despite its name, this shows the empty state like the other aliases of its group.
     */
    public static void resetTitleBar(StatusAction action) {
        showEmpty(action);
    }

    /** Empty state with the given icon and the default hint. */
    public static void showEmpty(StatusAction action, @DrawableRes int drawableId) {
        // The null listener gives the empty state no tap action.
        showLayout(action, drawableId, R.string.status_layout_no_data, null);
    }
    public static void showEmptyView(StatusAction action, @DrawableRes int drawableId) {
        showEmpty(action, drawableId);
    }
    public static void showEmptyIcon(StatusAction action, @DrawableRes int drawableId) {
        showEmpty(action, drawableId);
    }
    public static void showEmptyImage(StatusAction action, @DrawableRes int drawableId) {
        showEmpty(action, drawableId);
    }
    /**
     * The one-argument showStatus leads to the empty state; the overload that also takes a hint
     * goes to showLayout instead.
     */
    public static void showStatus(StatusAction action, @DrawableRes int drawableId) {
        showEmpty(action, drawableId);
    }
    public static void setLeftIcon2(StatusAction action, @DrawableRes int drawableId) {
        showEmpty(action, drawableId);
    }

    /** Error state without a retry action. */
    public static void showError(StatusAction action) {
        // Passing null keeps the same error icon and text as the listener form, but without a tap
        // action.
        showError(action, null);
    }

    /** Error state; a tap runs listener (may be null). */
    public static void showError(StatusAction action, View.OnClickListener listener) {
        // The error icon and text are fixed here; to show another pair, use showLayout with
        // resource ids.
        showLayout(action, R.drawable.status_error_ic, R.string.status_layout_error, listener);
    }
    public static void showErrorView(StatusAction action, View.OnClickListener listener) {
        showError(action, listener);
    }
    public static void showRetry(StatusAction action, View.OnClickListener listener) {
        showError(action, listener);
    }
    public static void showRetryAction(StatusAction action, View.OnClickListener listener) {
        showError(action, listener);
    }
    public static void setRetryListener(StatusAction action, View.OnClickListener listener) {
        // Besides taking the listener, this switches the screen to the error state, as every alias
        // of this group does.
        showError(action, listener);
    }
    public static void setBackClickListener(StatusAction action, View.OnClickListener listener) {
        showError(action, listener);
    }

    /** Icon and hint from resources; a tap runs listener. */
    public static void showLayout(StatusAction action, @DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        StatusLayout layout = action.getStatusLayout();
        // The check comes before resource loading because the layout's context is what loads the
        // icon and the text.
        if (layout != null) {
            // getString turns the string id into the hint text, and ContextCompat.getDrawable
            // loads the icon from the same context.
            showLayout(action, ContextCompat.getDrawable(layout.getContext(), drawableId), layout.getContext().getString(stringId), listener);
        }
    }
    public static void showError(StatusAction action, @DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        showLayout(action, drawableId, stringId, listener);
    }
    public static void showEmptyViewWithAction(StatusAction action, @DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        showLayout(action, drawableId, stringId, listener);
    }
    public static void showAction(StatusAction action, @DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        showLayout(action, drawableId, stringId, listener);
    }
    public static void showStatusWithAction(StatusAction action, @DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        showLayout(action, drawableId, stringId, listener);
    }
    public static void setRightImageButton(StatusAction action, @DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        showLayout(action, drawableId, stringId, listener);
    }

    /** Icon from resources and a hint text. */
    public static void showLayout(StatusAction action, @DrawableRes int drawableId, String hint) {
        // Forwards with a null listener, so the panel shows the icon and hint with no tap action.
        showLayout(action, drawableId, hint, null);
    }
    public static void showEmptyMessage(StatusAction action, @DrawableRes int drawableId, String hint) {
        showLayout(action, drawableId, hint);
    }
    public static void showEmptyViewWithText(StatusAction action, @DrawableRes int drawableId, String hint) {
        showLayout(action, drawableId, hint);
    }
    public static void showStatusText(StatusAction action, @DrawableRes int drawableId, String hint) {
        showLayout(action, drawableId, hint);
    }
    public static void showStatus(StatusAction action, @DrawableRes int drawableId, String hint) {
        // Same as showLayout(action, drawableId, hint); unlike the one-argument showStatus, it
        // does not pick the default empty hint.
        showLayout(action, drawableId, hint);
    }
    public static void showStatusMessage(StatusAction action, @DrawableRes int drawableId, String hint) {
        showLayout(action, drawableId, hint);
    }
    public static void setLeftText(StatusAction action, @DrawableRes int drawableId, String hint) {
        showLayout(action, drawableId, hint);
    }
    public static void showLayoutWithMessage(StatusAction action, @DrawableRes int drawableId, String hint) {
        showLayout(action, drawableId, hint);
    }

    /** Icon from resources and a hint text; a tap runs listener. */
    public static void showLayout(StatusAction action, @DrawableRes int drawableId, String hint, View.OnClickListener listener) {
        StatusLayout layout = action.getStatusLayout();
        // Same early check as the string-id overload, since the icon is loaded from the layout's
        // context.
        if (layout != null) {
            showLayout(action, ContextCompat.getDrawable(layout.getContext(), drawableId), hint, listener);
        }
    }
    public static void showErrorMessage(StatusAction action, @DrawableRes int drawableId, String hint, View.OnClickListener listener) {
        showLayout(action, drawableId, hint, listener);
    }
    public static void showEmptyViewWithTextAction(StatusAction action, @DrawableRes int drawableId, String hint, View.OnClickListener listener) {
        showLayout(action, drawableId, hint, listener);
    }
    public static void showTextAction(StatusAction action, @DrawableRes int drawableId, String hint, View.OnClickListener listener) {
        showLayout(action, drawableId, hint, listener);
    }
    public static void showStatusWithImage(StatusAction action, @DrawableRes int drawableId, String hint, View.OnClickListener listener) {
        showLayout(action, drawableId, hint, listener);
    }
    public static void setRightText(StatusAction action, @DrawableRes int drawableId, String hint, View.OnClickListener listener) {
        showLayout(action, drawableId, hint, listener);
    }

    /** Icon and hint; a tap runs listener. */
    public static void showLayout(StatusAction action, Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        // Every status path reaches this overload. It is public too, so it repeats the null check
        // itself.
        StatusLayout layout = action.getStatusLayout();
        if (layout != null) {
            // The drawable, hint and listener are passed on as given, nulls included; StatusLayout
            // decides how it shows each of them.
            layout.showStatus(drawable, hint, listener);
        }
    }
    public static void showCustomError(StatusAction action, Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        showLayout(action, drawable, hint, listener);
    }
    public static void showEmptyViewWithDrawable(StatusAction action, Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        showLayout(action, drawable, hint, listener);
    }
    public static void showDrawableAction(StatusAction action, Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        showLayout(action, drawable, hint, listener);
    }
    public static void showStatusWithIcon(StatusAction action, Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        showLayout(action, drawable, hint, listener);
    }
    public static void setRightButton(StatusAction action, Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        showLayout(action, drawable, hint, listener);
    }
}
