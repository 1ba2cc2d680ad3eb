// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here
// serves: only what the app calls, written from its callers.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
