package com.sk.weichat.helper;

import android.app.Activity;
import android.content.Context;

import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.dialog.LoadingDialog;
import com.sk.weichat.view.TipDialog;
import com.sk.weichat.view.VerifyDialog;

/**
 * The one loading dialog of the messaging screens, tips and the reply dialog.
 */
public final class LoadingDialogHelper {

    private static LoadingDialog dialog;

    private LoadingDialogHelper() {
    }

    public static void show(Context context) {
        dismiss();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new LoadingDialog(context);
        dialog.show();
    }

    public static void showLoading(Context context) {
        show(context);
    }

    public static void showWaiting(Context context) {
        show(context);
    }

    public static void showLoadingDialog(Context context) {
        show(context);
    }

    public static void dismiss() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window went away with its screen
            }
            dialog = null;
        }
    }

    public static void dismissLoading() {
        dismiss();
    }

    public static void dismissLoadingDialog() {
        dismiss();
    }

    public static void showTip(Context context, String tip) {
        new TipDialog(context).setTip(tip).show();
    }

    /**
     * A dialog with a title, a line of text and an input; send gets the typed text.
     */
    public static VerifyDialog showVerifyDialog(Activity activity, String title, String text,
                                                VerifyDialog.ReasonInputListener listener) {
        VerifyDialog verifyDialog = new VerifyDialog(activity);
        verifyDialog.setContent(title, text, "", 0, listener);
        verifyDialog.setPositiveButtonText(R.string.send);
        verifyDialog.show();
        return verifyDialog;
    }
}
