/*
 * A dialog built in code with a centered text and one confirm button that dismisses it. setTip
 * returns the dialog, so the call can be chained into show.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.weichat.R;

/**
 * A tip with one button that closes it.
 */
public class TipDialog extends Dialog {

    private String tip;

    public TipDialog(Context context) {
        super(context);
    }

    /**
     * Takes effect only before the first show, because onCreate copies the tip into the text view
     * once.
     */
    public TipDialog setTip(String tip) {
        this.tip = tip;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 16 dp in pixels, for example 48 px at density 3.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setId(R.id.tip_text);
        text.setText(tip);
        root.addView(text);
        Button ok = new Button(context);
        ok.setText(R.string.sure);
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);
        setContentView(root);
    }
}
