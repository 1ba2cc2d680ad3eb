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
 * A titled, paged list: loadPage(0) on start and on pull-to-refresh, the next page on load-more.
 * The subclass answers each page with showData(rows of that page); the first page replaces the
 * list, later pages add to it, and an empty page ends the loading of more.
 */
public abstract class BaseListActivity<VH extends RecyclerView.ViewHolder> extends BaseActivity {

    protected LayoutInflater layoutInflater;
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;
    private int page;
    private int itemCount;
    private final RecyclerView.Adapter<VH> adapter = new RecyclerView.Adapter<VH>() {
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
            return itemCount;
        }
    };

    public abstract void loadPage(int page);

    public abstract void initView();

    public abstract void bindItem(VH holder, int position);

    public abstract VH createViewHolder(ViewGroup parent);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_base_list);
        layoutInflater = LayoutInflater.from(this);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> loadPage(page = 0));
        refreshLayout.setOnLoadMoreListener(layout -> loadPage(++page));
        initView();
        loadPage(page = 0);
    }

    /**
     * The rows of the page last asked for.
     */
    public void showData(List<?> data) {
        int size = data == null ? 0 : data.size();
        itemCount = page == 0 ? size : itemCount + size;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(size > 0);
        adapter.notifyDataSetChanged();
    }
}
