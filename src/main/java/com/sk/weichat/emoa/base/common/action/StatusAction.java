package com.sk.weichat.emoa.base.common.action;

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
}
