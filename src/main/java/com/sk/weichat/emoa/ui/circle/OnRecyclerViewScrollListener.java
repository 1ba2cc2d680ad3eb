/*
 * Scroll listener that remembers the last visible adapter position on every scroll. When scrolling
 * stops at the end of the list, it calls refresh(). The kind of layout manager is found on the
 * first onScrolled and cached in layoutManagerType. onScrollStateChanged depends on the
 * lastVisiblePosition that onScrolled leaves behind. refresh() does nothing here, so subclasses
 * override it to load more.
 */
package com.sk.weichat.emoa.ui.circle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 对{@link RecyclerView}的滑动监听
 */
public class OnRecyclerViewScrollListener extends RecyclerView.OnScrollListener implements Refreshable {
    /**
     * Buffer reused across scrolls for the per-span last positions of a staggered grid, allocated
     * once with the span count.
     */
    private int[] lastPositions;
    private int lastVisiblePosition;
    private int scrollState = 0;
    protected LAYOUT_MANAGER_TYPE layoutManagerType;

    /**
     * 返回数组中最大的一个值
     */
    private int findMaxValue(int[] values) {
        // Starts from the first element, so the array must be non-empty. For example, spans
        // reporting {7, 9, 8} give 9.
        int maxValue = values[0];
        for (int val : values) {
            if (val > maxValue) {
                maxValue = val;
            }
        }
        return maxValue;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        this.scrollState = newState;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // The end is reached once the last visible index meets the last item. For example, with 20
        // items it fires when lastVisiblePosition is 19 and the scroll is idle. An empty list has
        // no children, so it never fires.
        if (visibleItemCount > 0 && this.scrollState == RecyclerView.SCROLL_STATE_IDLE
                && (lastVisiblePosition >= totalItemCount - 1)) {
            refresh();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Detected only once and then reused. GridLayoutManager extends LinearLayoutManager, so a
        // grid passes the first test, and findLastVisibleItemPosition gives the same answer for
        // it.
        if (layoutManagerType == null) {
            if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.LINEAR;
            } else if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.GRID;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.STAGGERED_GRID;
            } else {
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        switch (layoutManagerType) {
            case LINEAR:
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case GRID:
                lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // Each span reports its own last visible item, and the largest of them is taken as
                // the list's last visible position.
                if (lastPositions == null) {
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastVisiblePosition = findMaxValue(lastPositions);
                break;
        }
    }

    @Override
    public void refresh() {

    }

    //标界布局的分类
    public enum LAYOUT_MANAGER_TYPE {
        LINEAR,
        GRID,
        STAGGERED_GRID
    }
}
