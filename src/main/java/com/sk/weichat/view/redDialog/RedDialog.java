/*
 * Shows a red-packet dialog built in code: the sender's avatar loaded by user id, the name, the
 * greeting, an open button and a details link. For the sender's own packet the open button is
 * hidden, which leaves the details link. The details link closes the dialog before calling
 * onLookDetails. The open button calls onOpen and leaves the dialog up, so the listener decides
 * when it closes.
 */
package com.sk.weichat.view.redDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.redpacket.RedDialogBean;
import com.sk.weichat.helper.AvatarLoader;

/**
 * The red packet that was just tapped: sender, greeting and the open button; the sender's own
 * packet offers the claim details instead.
 */
public class RedDialog extends Dialog {

    public interface OnRedClickListener {
        void onLookDetails();

        void onOpen();
    }

    private final RedDialogBean bean;
    /**
     * Must not be null, because both click handlers call it directly.
     */
    private final OnRedClickListener listener;
    private final boolean isSelf;

    public RedDialog(Context context, RedDialogBean bean, OnRedClickListener listener, boolean isSelf) {
        super(context);
        this.bean = bean;
        this.listener = listener;
        this.isSelf = isSelf;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundResource(R.color.redpacket_bg);
        ImageView avatar = new ImageView(context);
        // The avatar's side is three times the padding, which is 48 dp, for example 144 px at
        // density 3.
        int size = pad * 3;
        root.addView(avatar, new LinearLayout.LayoutParams(size, size));
        AvatarLoader.getInstance().displayAvatar(bean.getUserId(), avatar, bean.getUserName());
        TextView name = new TextView(context);
        name.setText(bean.getUserName());
        root.addView(name);
        TextView words = new TextView(context);
        words.setText(bean.getWords());
        root.addView(words);
        Button open = new Button(context);
        open.setId(R.id.red_open);
        open.setText(R.string.red_open);
        open.setOnClickListener(v -> listener.onOpen());
        root.addView(open);
        TextView details = new TextView(context);
        details.setId(R.id.red_details);
        details.setText(R.string.red_look_details);
        details.setOnClickListener(v -> {
            dismiss();
            listener.onLookDetails();
        });
        root.addView(details);
        // Hidden after the views are built, so the sender's own dialog shows only the avatar,
        // name, greeting and details link.
        if (isSelf) {
            open.setVisibility(Button.GONE);
        }
        setContentView(root);
    }
}
