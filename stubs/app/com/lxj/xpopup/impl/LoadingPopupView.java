// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only what the app calls,
// written from its callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/** A centred loading popup showing the layout given to XPopup.Builder.asLoading. */
public class LoadingPopupView extends CenterPopupView {

    private final int bindLayoutId;
    private CharSequence title;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // XPopup puts the title into the layout's TextView with id tv_title; this stub puts it
        // into the first TextView found depth-first instead, so a layout whose first TextView is
        // another label gets the title there.
        TextView text = firstTextView(contentView);
        if (text != null && !TextUtils.isEmpty(title)) {
            text.setText(title);
        }
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
