package com.sk.weichat.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;

import java.util.List;

/**
 * A screen that lists items page by page: page 0 when it opens and on pull-down, the next page on
 * pull-up. The subclass loads a page and hands the whole list shown so far to showData.
 */
public abstract class BaseListActivity<VH extends RecyclerView.ViewHolder> extends BaseActivity {

    protected LayoutInflater layoutInflater;
    private SmartRefreshLayout refreshLayout;
    private final ListAdapter adapter = new ListAdapter();
    private int page;
    private int count;

    public abstract void loadPage(int page);

    public abstract void initView();

    public abstract void bindItem(VH holder, int position);

    public abstract VH createViewHolder(ViewGroup parent);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        layoutInflater = LayoutInflater.from(this);
        RecyclerView recyclerView = findViewById(R.id.base_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.base_list_refresh);
        refreshLayout.setOnRefreshListener(layout -> {
            page = 0;
            loadPage(page);
        });
        refreshLayout.setOnLoadMoreListener(layout -> loadPage(++page));
        initView();
        loadPage(page);
    }

    /**
     * Shows the items loaded so far (null: none).
     */
    public void showData(List<?> data) {
        count = data == null ? 0 : data.size();
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private class ListAdapter extends RecyclerView.Adapter<VH> {
        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            bindItem(holder, position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
