/*
 * Wraps an Android Dialog built from the dialog_alert layout in a chained builder: construct with
 * a style, call builder() to inflate the views and create the dialog, set title, message and
 * buttons, then call show(). Every setter and show/dismiss works on views or the dialog that
 * builder() creates, so builder() must be called first or those fields are still null. Title,
 * message and buttons are made visible only when set, so any part left unset keeps whatever
 * visibility the layout gives it.
 */
package com.sk.weichat.emoa.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.R;

/**
 * 提示框: a title, a message and up to two buttons; each button closes the dialog, then runs its
 * listener. STYLE_ERROR shows the title in red.
 */
public class AlertDialog {

    /**
     * Style values for the constructor; any value other than STYLE_ERROR leaves the title colour
     * as the layout sets it.
     */
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_ERROR = 1;

    private final Context context;
    private final int style;
    private Dialog dialog;
    private TextView titleView;
    private TextView msgView;
    private TextView negativeButton;
    private TextView positiveButton;

    public AlertDialog(Context context) {
        this(context, STYLE_DEFAULT);
    }

    public AlertDialog(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        titleView = view.findViewById(R.id.alert_title);
        msgView = view.findViewById(R.id.alert_msg);
        negativeButton = view.findViewById(R.id.alert_negative);
        positiveButton = view.findViewById(R.id.alert_positive);
        // The colour is applied at build time, before any setTitle; setText does not reset it, so
        // the red stays for any later title.
        if (style == STYLE_ERROR) {
            titleView.setTextColor(Color.RED);
        }
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        msgView.setText(msg);
        msgView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        bind(positiveButton, text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        bind(negativeButton, text, listener);
        return this;
    }

    /**
     * Shared by both buttons: a click first dismisses the dialog and only then calls the listener,
     * so the listener runs after dismiss() was called; a null listener just closes the dialog.
     */
    private void bind(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
