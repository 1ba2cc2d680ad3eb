// Stand-in for TitleBar (com.hjq.bar), which no registry here serves: only what the app calls,
// written from its callers. A bar with a left text (a back arrow unless the layout gives one), a
// centred title and a right text; taps go to the OnTitleBarListener. A layout may give the texts
// as app:title, app:leftTitle and app:rightTitle.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        leftView = part(Gravity.START | Gravity.CENTER_VERTICAL, pad, 15);
        titleView = part(Gravity.CENTER, pad, 17);
        rightView = part(Gravity.END | Gravity.CENTER_VERTICAL, pad, 15);
        String left = text(attrs, "leftTitle");
        leftView.setText(left == null ? "\u2039" : left);
        titleView.setText(text(attrs, "title"));
        setRightTitle(text(attrs, "rightTitle"));
        setMinimumHeight(pad * 3);
    }

    private TextView part(int gravity, int pad, int sp) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, 0, pad, 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setSingleLine(true);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /** The layout's text for an attribute of that name (aapt may rewrite the app namespace). */
    private String text(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                return res != 0 ? getResources().getString(res) : attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        rightView.setText(title);
        rightView.setVisibility(TextUtils.isEmpty(title) ? INVISIBLE : VISIBLE);
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TextView getTitleView() {
        return titleView;
    }

    public CharSequence getLeftTitle() {
        return leftView.getText();
    }

    public TitleBar setLeftTitle(CharSequence title) {
        leftView.setText(title);
        return this;
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    /** The icon drawn before the left text. */
    public Drawable getLeftIcon() {
        return leftView.getCompoundDrawablesRelative()[0];
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    /** The icon drawn after the right text. */
    public Drawable getRightIcon() {
        return rightView.getCompoundDrawablesRelative()[2];
    }

    public TitleBar setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        if (drawable != null) {
            rightView.setVisibility(VISIBLE);
        }
        return this;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == titleView) {
            listener.onTitleClick(v);
        } else {
            listener.onRightClick(v);
        }
    }
}
