package com.sk.weichat.helper;

import android.content.Context;

import com.sk.weichat.emoa.widget.dialog.LoadingDialog;

/**
 * One modal loading dialog at a time: show() replaces any open one, dismiss() closes it.
 */
public final class LoadingDialogHelper {

    private static LoadingDialog dialog;

    private LoadingDialogHelper() {
    }

    public static void show(Context context) {
        dismiss();
        if (context == null) {
            return;
        }
        dialog = new LoadingDialog(context);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception ignored) {
                // the window may already be gone with its activity
            }
            dialog = null;
        }
    }
}
