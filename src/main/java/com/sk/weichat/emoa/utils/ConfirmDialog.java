/*
 * Shows one confirm/cancel dialog at a time through a lazily created singleton, and separately
 * builds bottom-anchored dialogs. showConfirmDialog fills the layout and wires both buttons to
 * dismiss, notify the optional callback and clear the dialog field. That field being null is what
 * lets the next call show a dialog again. createBottomDialog is static and keeps no state, so its
 * dialogs are not tracked by the singleton.
 */
package com.sk.weichat.emoa.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sk.weichat.R;

public class ConfirmDialog {
    final String TAG = ConfirmDialog.class.getSimpleName();
    /**
     * The dialog currently on screen, or null; while it is non-null every showConfirmDialog call
     * is refused until a button handler or the dismiss listener clears it.
     */
    private Dialog dialog;
    public static boolean isShowing;// 标记是否正在显示
    public static ConfirmDialog instance;

    private ConfirmDialog() {
    }

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the locked check stops two threads from both creating it.
     */
    public static ConfirmDialog getInstance() {
        if (instance == null) {
            synchronized (ConfirmDialog.class) {
                if (instance == null) {
                    instance = new ConfirmDialog();
                }
            }
        }
        return instance;
    }

    public void showConfirmDialog(Context context) {
        // Empty title and content keep the texts defined in the confirm_dialog layout, because the
        // full overload only sets non-empty strings.
        showConfirmDialog(context, "", "", null);
    }

    public void showConfirmDialog(Context context, ConfirmDialogCallback callback) {
        showConfirmDialog(context, "", "", callback);
    }

    public void showConfirmDialog(Context context, String title, String content, ConfirmDialogCallback callback) {
        LogUtils2.log(TAG, "showConfirmDialog");
        if (!isShowing && dialog == null) {
            // context不存在或所属Activity已结束时不弹出
            if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
                LogUtils2.log(TAG, "走到此处可能是内存泄漏 如果Activity窗口已关闭，则不再弹出!");
                return;
            }
            dialog = new Dialog(context, R.style.BottomDialog);
            View rootView = LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null);
            dialog.setContentView(rootView);
            if (!StringUtils.isEmpty((Object) title)) {
                ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
            }
            if (!StringUtils.isEmpty((Object) content)) {
                ((TextView) dialog.findViewById(R.id.dialog_content)).setText(content);
            }
            dialog.findViewById(R.id.dialog_cancel).setOnClickListener(view -> {
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
                // The field is cleared only after the callback returns, so a showConfirmDialog
                // call made from inside onCancel or onConfirm is refused as still showing.
                dialog = null;
            });
            dialog.findViewById(R.id.dialog_confirm).setOnClickListener(view -> {
                dialog.dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
                dialog = null;
            });
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            // Outside taps do not close it, but the back key still cancels the Dialog; that runs
            // only the dismiss listener, so neither callback fires.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(dialogInterface -> {
                // Dismiss notifications arrive after dismiss() has returned; comparing identities
                // keeps a late notification from an earlier dialog from clearing a newer one.
                if (dialog == dialogInterface) {
                    dialog = null;
                }
            });
            dialog.show();
        } else {
            LogUtils2.log(TAG, "isShow || dialog != null 对话框已经展示，不在重新展示");
        }
    }

    /**
     * 从底部弹出的dialog
     */
    public static Dialog createBottomDialog(Context context, View view) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The window sits at the bottom edge, full width and as tall as its content; if the window
        // is null the dialog keeps the style's layout.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * Called after the dialog has been dismissed; one of the two methods runs per button press.
     */
    public interface ConfirmDialogCallback {
        void onConfirm();

        void onCancel();
    }
}
