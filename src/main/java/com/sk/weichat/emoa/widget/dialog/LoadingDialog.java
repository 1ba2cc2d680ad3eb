/*
 * Builds the dialog and its view once, in the constructor, from the dialog_loading layout, so
 * every method works right after construction. setMessage changes only the text view, and the
 * other methods pass straight through to the wrapped Dialog.
 */
package com.sk.weichat.emoa.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.R;

/**
 * 加载中: a small dialog with a spinner and a line of text, shown while a request runs.
 */
public class LoadingDialog {

    private final Dialog dialog;
    private final TextView messageView;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        messageView = view.findViewById(R.id.loading_text);
        dialog.setContentView(view);
        // A tap outside the window does not close it; the back key's cancel behaviour is left as
        // the Dialog has it.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Guarded so that a repeated show() while the dialog is visible does nothing.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * hide() only makes the window invisible and keeps the dialog, so a later show() can bring it
     * back; dismiss() removes it.
     */
    public void hide() {
        dialog.hide();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
