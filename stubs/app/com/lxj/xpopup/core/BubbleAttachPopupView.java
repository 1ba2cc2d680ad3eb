// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only what the app calls,
// written from its callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/** A small bubble opened beside its anchor (builder's atView): below it, or above for Top. */
public class BubbleAttachPopupView extends BasePopupView {

    private int bubbleColor = 0xFFFFFFFF;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleColor = color;
        return this;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(View content) {
        content.setBackgroundColor(bubbleColor);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        content.measure(View.MeasureSpec.makeMeasureSpec(screenWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenHeight(), View.MeasureSpec.AT_MOST));
        Rect anchor = anchorRect();
        // Right-aligned with the anchor and kept on screen.
        lp.leftMargin = Math.max(0, Math.min(anchor.right, screenWidth()) - content.getMeasuredWidth());
        lp.topMargin = popupInfo.popupPosition == PopupPosition.Top
                ? Math.max(0, anchor.top - content.getMeasuredHeight()) : anchor.bottom;
        return lp;
    }
}
