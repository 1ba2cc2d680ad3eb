// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only what the app calls,
// written from its callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

/** A full-width panel that drops down under its anchor (or rises above it for Top). */
public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(View content) {
        Rect anchor = anchorRect();
        ViewGroup.LayoutParams xml = content.getLayoutParams();
        int height = xml == null ? ViewGroup.LayoutParams.WRAP_CONTENT : xml.height;
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        if (popupInfo.popupPosition == PopupPosition.Top) {
            lp.gravity = Gravity.BOTTOM;
            lp.bottomMargin = screenHeight() - anchor.top;
        } else {
            lp.gravity = Gravity.TOP;
            lp.topMargin = anchor.bottom;
        }
        return lp;
    }
}
