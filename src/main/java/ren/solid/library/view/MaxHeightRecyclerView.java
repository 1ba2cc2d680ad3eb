/*
 * Caps the height it asks its parent for by rewriting the height measure spec before RecyclerView
 * measures.
 */
package ren.solid.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that grows with its rows up to a maximum height (300dp unless set), then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 300dp in pixels: at density 2 this is 600 px.
        maxHeight = (int) (300 * getResources().getDisplayMetrics().density);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int mode = MeasureSpec.getMode(heightSpec);
        // UNSPECIFIED carries no size, so the cap itself is used. Otherwise the parent's size is
        // clipped: AT_MOST 800 with a 600 cap gives 600.
        int size = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(MeasureSpec.getSize(heightSpec), maxHeight);
        // EXACTLY stays exact but clipped; any other mode becomes AT_MOST, so a short list can
        // stay below the cap.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(size, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
    }
}
