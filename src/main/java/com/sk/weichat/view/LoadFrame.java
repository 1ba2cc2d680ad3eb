/*
 * Shows a dialog that can't be cancelled and whose layout is built in code: a spinner and a
 * sending text first, then the outcome text with a two-button row, through showResult or
 * showFailed. initDialog must run before the first show, because onCreate reads the button texts
 * once when it builds the views. Each button dismisses the dialog before it calls the listener,
 * and a null listener just closes it.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sk.weichat.R;

/**
 * The progress of sending shared content: a spinner while it is sent, then the result ("sent" or
 * "failed") with two buttons (back to where the share came from, or into the app).
 */
public class LoadFrame extends Dialog {

    public interface ClickListener {
        void cancelClick();

        void confirmClick();
    }

    private String cancelText;
    private String confirmText;
    private ClickListener listener;
    private ProgressBar progress;
    private TextView message;
    private View buttons;

    public LoadFrame(Context context) {
        super(context);
        // The back key and taps outside don't close it, so only the result buttons do.
        setCancelable(false);
    }

    public void initDialog(String cancelText, String confirmText, ClickListener listener) {
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 16 dp in pixels, for example 32 px on each side at density 2.0.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context);
        root.addView(progress);
        message = new TextView(context);
        message.setId(R.id.load_frame_message);
        message.setText(R.string.sending);
        root.addView(message);
        LinearLayout row = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        // Dismissing comes first, so the listener may open another screen without this dialog
        // still on top.
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancelClick();
            }
        });
        Button confirm = new Button(context);
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.confirmClick();
            }
        });
        row.addView(cancel);
        row.addView(confirm);
        // The row stays hidden while sending, and showOutcome makes it visible.
        row.setVisibility(View.GONE);
        buttons = row;
        root.addView(row);
        setContentView(root);
    }

    /**
     * If the dialog isn't up yet, show() runs onCreate on its first show, so progress, message and
     * buttons exist before they are touched below. This lets showResult or showFailed be called
     * without an earlier show.
     */
    private void showOutcome(int textRes) {
        if (!isShowing()) {
            show();
        }
        progress.setVisibility(View.GONE);
        message.setText(textRes);
        buttons.setVisibility(View.VISIBLE);
    }

    public void showResult() {
        showOutcome(R.string.share_sent);
    }

    public void showFailed() {
        showOutcome(R.string.share_failed);
    }
}
