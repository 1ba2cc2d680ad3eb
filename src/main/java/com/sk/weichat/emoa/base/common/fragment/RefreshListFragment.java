package com.sk.weichat.emoa.base.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.base.mvp.BaseView;

/**
 * A fragment with a list that is pulled down to refresh and loads more at its end. The subclass
 * gives the layout, whose list sits in a SmartRefreshLayout, and what refreshing and loading do.
 */
public abstract class RefreshListFragment extends BaseFragment implements BaseView<Object> {

    public interface RefreshCallbacks {
        void onRefresh();

        void onLoadMore();
    }

    private SmartRefreshLayout refreshLayout;

    protected abstract int getLayoutResId();

    public abstract RefreshCallbacks createRefreshCallbacks();

    /**
     * Told when the data behind the list changed elsewhere.
     */
    public abstract void onDataChanged(Object data);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    /**
     * Connects the refresh layout around the list to the subclass's callbacks.
     */
    public void bindListView(ListView listView) {
        ViewParent parent = listView.getParent();
        while (parent != null && !(parent instanceof SmartRefreshLayout)) {
            parent = parent.getParent();
        }
        if (parent == null) {
            return;
        }
        refreshLayout = (SmartRefreshLayout) parent;
        RefreshCallbacks callbacks = createRefreshCallbacks();
        refreshLayout.setOnRefreshListener(layout -> callbacks.onRefresh());
        refreshLayout.setOnLoadMoreListener(layout -> callbacks.onLoadMore());
    }

    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enabled);
        }
    }

    /**
     * A finished request of this screen ends the refresh indicator.
     */
    public void setLoading(boolean loading) {
        if (!loading) {
            stopRefreshing();
        }
    }

    @Override
    public void setPresenter(Object presenter) {
    }
}
