// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here
// serves: only what the app calls, written from its callers.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners and callers see it. */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    boolean autoRefresh();
}
