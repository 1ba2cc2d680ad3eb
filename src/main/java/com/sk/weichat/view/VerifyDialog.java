/*
 * Builds a text-input dialog in code from the values given to setContent and
 * setPositiveButtonText. Both must be called before the first show, because onCreate reads them
 * once. The hint line is added only when it isn't empty, and the input gets a length limit only
 * for a positive maxLength. Any preset text is put in with the cursor at its end. Each button
 * dismisses the dialog before calling the listener, and send gets the input's text as it stands,
 * which may be empty.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.weichat.R;

/**
 * A dialog that asks for a short text (a reason, a reply, a remark): title, a line of hint, the
 * input and the send/cancel buttons.
 */
public class VerifyDialog extends Dialog {

    public interface ReasonInputListener {
        void send(String text);

        void cancel();
    }

    private String title;
    private String hint;
    private String text;
    private int maxLength;
    /**
     * The default is the confirm label when setPositiveButtonText is never called.
     */
    private int positiveTextRes = R.string.sure;
    private ReasonInputListener listener;

    public VerifyDialog(Context context) {
        super(context);
    }

    /**
     * maxLength 0 or less leaves the length free.
     */
    public void setContent(String title, String hint, String text, int maxLength, ReasonInputListener listener) {
        this.title = title;
        this.hint = hint;
        this.text = text;
        this.maxLength = maxLength;
        this.listener = listener;
    }

    public void setPositiveButtonText(int textRes) {
        positiveTextRes = textRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setId(R.id.verify_title);
        titleView.setText(title);
        titleView.setTextSize(17);
        root.addView(titleView);
        if (!TextUtils.isEmpty(hint)) {
            TextView hintView = new TextView(context);
            hintView.setText(hint);
            root.addView(hintView);
        }
        EditText input = new EditText(context);
        input.setId(R.id.verify_input);
        if (maxLength > 0) {
            // The filter cuts typed or pasted text at maxLength characters. It is set before the
            // preset text, so a longer preset text is cut to maxLength as well: a limit of 20
            // keeps 20 characters.
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (!TextUtils.isEmpty(text)) {
            input.setText(text);
            // Puts the cursor after the last character, so typing adds to the end of the preset
            // text.
            input.setSelection(input.getText().length());
        }
        root.addView(input);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setId(R.id.verify_cancel);
        cancel.setText(R.string.cancel);
        Button ok = new Button(context);
        ok.setId(R.id.verify_send);
        ok.setText(positiveTextRes);
        // A width of zero with weight 1 on each button splits the row evenly between the two.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
        ok.setOnClickListener((View v) -> {
            dismiss();
            if (listener != null) {
                // The text is read when the button is tapped, not when the dialog was built.
                listener.send(input.getText().toString());
            }
        });
    }
}
