/*
 * Adds spacing between grid cells and paints a solid-colour divider into it. getItemOffsets
 * reserves dividerWidth across each row, shared among the columns, and dividerHeight below each
 * cell, leaving the last row's bottom empty unless includeEdge is set. onDrawOver then paints the
 * horizontal strips under the cells and the vertical strips to their right. Instances come only
 * from Builder, which converts dp or resource sizes to pixels.
 */
package com.sk.weichat.emoa.ui.file.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixel height of the gap under a cell, and also the thickness of the horizontal strips.
     */
    private int dividerHeight;
    /**
     * Pixel width of the gap between columns, split across the cells of a row.
     */
    private int dividerWidth;
    /**
     * When true, the last row also gets the bottom gap and strip.
     */
    private boolean includeEdge;
    private Drawable divider;


    /**
     * Span count of a grid or staggered grid layout manager; any other layout manager yields -1.
     */
    private int getSpanCount2(@NonNull RecyclerView parent) {
        final int spanCount;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            spanCount = -1;
        }
        return spanCount;
    }

    private void drawHorizontal(Canvas c, @NonNull RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            // The last-row test here is given the child's index among the attached views; without
            // includeEdge, cells that pass it get no strip.
            if (isInLastRow(parent, i, getSpanCount2(parent), childCount) && !includeEdge) {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int widthLeft = child.getLeft() - params.leftMargin;
            final int widthRight = child.getRight() + params.rightMargin;
            // The strip starts at the cell's bottom margin edge and is dividerHeight tall, filling
            // the gap that getItemOffsets reserves.
            final int heightTop = child.getBottom() + params.bottomMargin;
            final int heightBottom = heightTop + dividerHeight;

            divider.setBounds(widthLeft, heightTop, widthRight, heightBottom);
            divider.draw(c);
        }
    }

    private void drawVertical(Canvas c, @NonNull RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int firstRightDividerPosition = parent.getChildViewHolder(child).getAdapterPosition() + 1;
            // Cells whose position plus one is a multiple of the span count sit in the last column
            // and get no right strip; e.g. with 3 columns these are positions 2, 5 and 8.
            if (firstRightDividerPosition % getSpanCount2(parent) == 0) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int heightTop = child.getTop() - params.topMargin;
            // The vertical strip extends dividerHeight below the cell, so it meets the horizontal
            // strip at the corner.
            final int heightBottom = child.getBottom() + params.bottomMargin + dividerHeight;
            final int widthLeft = child.getRight() + params.rightMargin;
            int widthRight = widthLeft + dividerWidth;
            // the last child gets no right divider
            if (i == childCount - 1) {
                widthRight = widthRight - dividerWidth;
            }

            divider.setBounds(widthLeft, heightTop, widthRight, heightBottom);
            divider.draw(c);
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount2(parent);
        int childCount = parent.getAdapter().getItemCount();
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (itemPosition < 0) {
            return;
        }
        // Each cell gets left = w*column/span and right = w - (column+1)*w/span, so every cell
        // gives up the same width. With span 3 and w 30 the columns get (0,20), (10,10) and
        // (20,0), and each adjacent pair adds up to a 30 px gap.
        int column = itemPosition % spanCount;
        final int dividerOffsetVertical = dividerHeight;
        final int dividerOffsetHorizontal = dividerWidth * column / spanCount;
        int end = dividerWidth - (column + 1) * dividerWidth / spanCount;
        boolean isLastRow = isInLastRow(parent, itemPosition, spanCount, childCount);
        // The bottom offset is dividerHeight except in the last row, where it is kept only with
        // includeEdge.
        outRect.set(dividerOffsetHorizontal, 0, end, isLastRow ? (includeEdge ? dividerOffsetVertical : 0) : dividerOffsetVertical);
    }


    @Override
    public void onDrawOver(Canvas c, @NonNull RecyclerView parent, RecyclerView.State state) {
        // Drawn after the items, so the strips sit on top of them.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    private GridItemDecoration(int height, int space, @ColorInt int color, boolean includeEdge) {
        this.dividerHeight = height;
        this.includeEdge = includeEdge;
        this.dividerWidth = space;
        divider = new ColorDrawable(color);
    }

    /**
     * Grids and vertical staggered grids use the row test below. A horizontal staggered grid
     * treats a position whose value plus one is divisible by the span count as last. Other layout
     * managers never report a last row.
     */
    private boolean isInLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isInLastRowOfGrid(pos, spanCount, childCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            if (staggeredGridLayoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                return isInLastRowOfGrid(pos, spanCount, childCount);
            } else {
                return (pos + 1) % spanCount == 0;
            }
        }
        return false;
    }

    private boolean isInLastRowOfGrid(int pos, int spanCount, int childCount) {
        // With 7 items in 3 columns the remainder is 1, so only position 6 is in the last row;
        // with 6 items the remainder is 0 and positions 3 to 5 are.
        int remainder = childCount % spanCount;
        if (remainder == 0) {
            if (pos >= childCount - spanCount) {
                return true;
            }
        } else if (pos >= childCount - remainder) {
            return true;
        }
        return false;
    }


    public static class Builder {
        private int color;
        private int spacing;
        private int height;
        private boolean includeEdge;
        private Context context;
        private Resources resources;

        public Builder(Context context) {
            this.context = context;
            resources = context.getResources();
            // Defaults: edge included, no spacing or height, and a white divider.
            includeEdge = true;
            spacing = 0;
            height = 0;
            color = Color.WHITE;
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Builder setColorRes(@ColorRes int id) {
            return setColor(ContextCompat.getColor(context, id));
        }

        public Builder setSpacingRes(@DimenRes int id) {
            this.spacing = resources.getDimensionPixelSize(id);
            return this;
        }

        public Builder setHeightRes(@DimenRes int id) {
            this.height = resources.getDimensionPixelSize(id);
            return this;
        }

        public Builder setSpacing(float dpValue) {
            // Converts dp to pixels for this display and truncates, e.g. 1.5 dp at density 3 is
            // 4.5 px, stored as 4.
            this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.getDisplayMetrics());
            return this;
        }

        public Builder setHeight(float dpValue) {
            this.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.getDisplayMetrics());
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(height, spacing, color, includeEdge);
        }
    }
}
