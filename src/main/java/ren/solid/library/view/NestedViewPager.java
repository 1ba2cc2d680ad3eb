package ren.solid.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager placed inside another scrolling page (the task tabs inside the task home's pager):
 * while it can still turn in the direction of a drag, it keeps the drag from its parents.
 */
public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(android.view.View v, boolean checkV, int dx, int x, int y) {
        if (v == this && getAdapter() != null) {
            int item = getCurrentItem();
            return dx > 0 ? item > 0 : item < getAdapter().getCount() - 1;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
