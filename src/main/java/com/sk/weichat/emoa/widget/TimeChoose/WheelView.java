package com.sk.weichat.emoa.widget.TimeChoose;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.sk.weichat.emoa.widget.TimeChoose.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text rows from an {@link ArrayWheelAdapter}: visibleItems rows show, the
 * middle one is the current item. Dragging moves the rows, a fling keeps them going, and on
 * release the wheel comes to rest on a whole row. Each change of the current item is told to the
 * changing listeners, start and end of a scroll to the scrolling listeners.
 */
public class WheelView extends FrameLayout {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 36;

    private ArrayWheelAdapter adapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int currentItem;
    /** Offset of the rows from their rest position, in pixels, below +-itemHeight/2. */
    private int scrollingOffset;
    private int itemHeight;
    private boolean scrolling;

    private final LinearLayout itemsLayout;
    private final List<View> recycled = new ArrayList<>();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    private int lastScrollerY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        itemHeight = (int) (DEFAULT_ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollerY = 0;
                int max = 0x7FFFFFFF;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -max, max);
                startScrolling();
                postOnAnimation(scrollStep);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setViewAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
        }
        scrollingOffset = 0;
        itemsLayout.removeAllViews();
        recycled.clear();
        rebuildItems();
        requestLayout();
    }

    public ArrayWheelAdapter getViewAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        scrollingOffset = 0;
        rebuildItems();
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    /**
     * Rows from current - visibleItems/2 - 1 to current + visibleItems/2 + 1 (one spare row on
     * each side for the scroll); places past either end stay blank.
     */
    private void rebuildItems() {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View child = itemsLayout.getChildAt(i);
            if (child.getTag() == null) {
                recycled.add(child);
            }
        }
        itemsLayout.removeAllViews();
        if (adapter == null) {
            return;
        }
        int half = visibleItems / 2 + 1;
        for (int index = currentItem - half; index <= currentItem + half; index++) {
            View view = null;
            if (index >= 0 && index < adapter.getItemsCount()) {
                View cached = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
                view = adapter.getItemView(index, cached, itemsLayout);
            }
            if (view == null) {
                view = new View(getContext());
                view.setTag(Boolean.TRUE);
            }
            itemsLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
        updateItemsPosition();
    }

    private void updateItemsPosition() {
        // The spare row above the first visible one sits just outside the top edge.
        itemsLayout.setTranslationY(scrollingOffset - itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight * visibleItems;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        int itemsHeight = itemHeight * (visibleItems + 3);
        itemsLayout.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemsHeight, MeasureSpec.EXACTLY));
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? itemsLayout.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Centre the current row vertically when the wheel is taller or shorter than its rows.
        int extra = (bottom - top - itemHeight * visibleItems) / 2;
        itemsLayout.layout(0, extra, right - left, extra + itemsLayout.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scroller.forceFinished(true);
            removeCallbacks(scrollStep);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        // A fling has started the scroller by now; it justifies the rows when it stops.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                && scroller.isFinished()) {
            if (event.getAction() == MotionEvent.ACTION_UP && !scrolling) {
                // A tap above or below the middle moves the wheel by the rows tapped.
                int rows = (int) Math.floor((event.getY() - getHeight() / 2f + itemHeight / 2f) / itemHeight);
                if (rows != 0) {
                    startScrolling();
                    setCurrentItem(currentItem + rows);
                }
            }
            justify();
        }
        return true;
    }

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                int delta = y - lastScrollerY;
                lastScrollerY = y;
                if (delta != 0) {
                    doScroll(delta);
                }
                // Stop early at either end instead of pressing against it.
                boolean atEnd = (currentItem == 0 && scrollingOffset >= 0)
                        || (currentItem == adapter.getItemsCount() - 1 && scrollingOffset <= 0);
                if (!atEnd && !scroller.isFinished()) {
                    postOnAnimation(this);
                    return;
                }
                scroller.forceFinished(true);
            }
            justify();
        }
    };

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /**
     * Moves the rows by delta pixels (down is positive), stepping the current item each half row.
     */
    private void doScroll(int delta) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        scrollingOffset += delta;
        int steps = scrollingOffset / itemHeight;
        int rest = scrollingOffset % itemHeight;
        if (Math.abs(rest) > itemHeight / 2) {
            steps += rest > 0 ? 1 : -1;
        }
        int target = currentItem - steps;
        int count = adapter.getItemsCount();
        if (target < 0) {
            target = 0;
        } else if (target > count - 1) {
            target = count - 1;
        }
        int moved = currentItem - target;
        int offset = scrollingOffset - moved * itemHeight;
        // Past the first or last item the rows may pull at most half a row.
        if ((target == 0 && offset > 0) || (target == count - 1 && offset < 0)) {
            offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
        }
        if (target != currentItem) {
            setCurrentItem(target);
        }
        scrollingOffset = offset;
        updateItemsPosition();
    }

    /**
     * Brings the rows back to rest on the current item and ends the scroll.
     */
    private void justify() {
        scrollingOffset = 0;
        updateItemsPosition();
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
