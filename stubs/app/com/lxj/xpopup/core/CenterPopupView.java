// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only what the app calls,
// written from its callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A popup centred in the window; a full-width layout is kept to 80% of the screen. */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(View content) {
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int width = lp == null || lp.width == ViewGroup.LayoutParams.MATCH_PARENT
                ? screenWidth() * 4 / 5 : lp.width;
        int height = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
        return new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
    }
}
