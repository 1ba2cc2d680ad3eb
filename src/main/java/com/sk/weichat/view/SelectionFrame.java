/*
 * Each show builds a new AppCompat alert dialog from the values last passed to setData, so setData
 * must come first. Either button closes the dialog, and a null listener just closes it.
 */
package com.sk.weichat.view;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.sk.weichat.R;

/**
 * A confirm dialog: title (may be null), message, cancel and confirm.
 */
public class SelectionFrame {

    public interface OnConfirmCancelListener {
        void confirmClick();

        void cancelClick();
    }

    private final Context context;
    private String title;
    private String message;
    private OnConfirmCancelListener listener;

    public SelectionFrame(Context context) {
        this.context = context;
    }

    public void setData(String title, String message, OnConfirmCancelListener listener) {
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    public void show() {
        // Each call makes a new dialog, so two calls stack two dialogs.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, (d, w) -> {
                    if (listener != null) {
                        listener.cancelClick();
                    }
                })
                .setPositiveButton(R.string.sure, (d, w) -> {
                    if (listener != null) {
                        listener.confirmClick();
                    }
                })
                .show();
    }
}
