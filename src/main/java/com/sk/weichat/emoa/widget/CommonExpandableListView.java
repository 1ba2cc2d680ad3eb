/*
 * Holds two unrelated pieces: an ExpandableListView subclass that adds only the constructor used
 * when inflating from XML, and a RecyclerView decoration that adds a fixed gap under rows.
 */
package com.sk.weichat.emoa.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's expandable list; its ItemSpacingDecoration spaces the rows of a RecyclerView.
 */
public class CommonExpandableListView extends ExpandableListView {

    public CommonExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A gap of the given dp below every row but the last. */
    public static class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        private final int spacePx;

        public ItemSpacingDecoration(int spaceDp, Context context) {
            // The dp value is turned into pixels once, with the density of the given context; at
            // density 2.0, 8 dp becomes 16 px.
            spacePx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp,
                    context.getResources().getDisplayMetrics()));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Removed or not-yet-bound views have NO_POSITION and get no gap; with 5 items,
            // positions 0 to 3 get the gap and position 4 does not.
            if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                outRect.bottom = spacePx;
            }
        }
    }
}
