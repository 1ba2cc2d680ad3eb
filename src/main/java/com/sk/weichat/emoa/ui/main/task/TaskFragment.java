/*
 * Shows a paged list of tasks for the selected tab, filtered by status and order type, with
 * pull-to-refresh and load-more. The fields pageNum, taskType, status and orderType together form
 * the query. Each trigger changes them and then calls loadTasks: a resume once the view is built,
 * a tab change, a refresh, a load-more, or a filter change arriving through the presenter
 * registered with the listener. loadTasks replaces the list on page 0 and appends on later pages,
 * and a failed later page steps pageNum back so it can be asked for again. Clicks on the filter,
 * add and search controls are passed on to the listener.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sk.weichat.R;
import com.sk.weichat.databinding.TaskBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.TaskSearchVoBean;
import com.sk.weichat.emoa.data.vo.PageInfoResponse;
import com.sk.weichat.emoa.data.vo.PageInfoVo;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代办任务 父fragment
 */
public class TaskFragment extends BaseFragment {

    private String logTag = "任务"; // 日志标签
    /**
     * Supplied by newInstance or, when null, taken from the host activity; it receives click
     * events and the filter presenter.
     */
    private TaskContracts.TaskLoadPresenter listener; // 事件监听
    private TaskBinding binding; // 布局绑定
    private HttpClient httpCaller; // http请求
    private HttpAPI api;
    private TaskAdapter adapter; // 任务适配器

    /**
     * Sent as searchMap[myType]; the first tab gives 1, which is also the only value for which the
     * adapter hides sub tasks.
     */
    private int taskType = 1; // 当前标签页序号加一
    /**
     * Both are sent with every query and change only through onItemChanged; status starts empty
     * and orderType starts at "3".
     */
    private String status = "", // 当前类别
    orderType = "3"; // 排序类型
    /**
     * Zero-based; every action except load-more resets it to 0, which makes the next response
     * replace the list instead of appending.
     */
    private int pageNum = 0; // 当前页
    private int pageSize = 10; // 每次查询的多少条
    private List<TaskSearchVoBean> tasks = new ArrayList<>(); // 任务列表
    /**
     * Paging data of the last successful response; while null, load-more stops right away instead
     * of requesting a page.
     */
    private PageInfoVo<TaskSearchVoBean> pageInfo; // 任务数据
    private boolean viewCreated = true; // 视图创建完成前为 true，此时 onResume 不加载

    public TaskFragment() {
    }

    public TaskFragment(TaskContracts.TaskLoadPresenter listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // There is no type check here, so a host activity that does not implement
        // TaskLoadPresenter makes this cast throw ClassCastException.
        if (listener == null) {
            listener = (TaskContracts.TaskLoadPresenter) getActivity();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        httpCaller = HttpClients.getHttpClient();
        api = httpCaller.createService(HttpAPI.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated clears viewCreated before onResume runs, so every resume with a built view
        // reloads from page 0.
        if (!viewCreated) {
            pageNum = 0;
            loadTasks();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        httpCaller = HttpClients.getHttpClient();
        api = httpCaller.createService(HttpAPI.class);

        // The adapter must exist before the tab listener runs, since onTabSelected calls
        // adapter.setShowSubTasks.
        setupRecyclerView();
        setupListeners();
        setupFilterListener();

        // Cleared only after all listeners are attached, so a resume cannot start loading into a
        // half-built view.
        viewCreated = false;
    }

    /**
     * 初始化控件事件
     */
    private void setupListeners() {
        // One listener set on the binding serves all three controls and dispatches on the clicked
        // view's id; other ids do nothing.
        binding.setOnClickListener(view -> {
            switch (view.getId()) {
                case R.id.task_filter_iv: // 任务简易过滤显示
                    listener.showRetry();
                    break;
                case R.id.task_add: // 创建任务
                    listener.showLoading();
                    break;
                case R.id.task_search_ll: // 进入查询页面
                    listener.hideLoading();
                    break;
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pageNum = 0;
                // For example, selecting the second tab gives taskType 2, turns sub tasks on, and
                // reloads page 0 of that type.
                taskType = tab.getPosition() + 1;
                adapter.setShowSubTasks(taskType != 1);
                loadTasks();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.includedBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no paging data yet there is nothing to continue, so the footer is marked
                // done and the load-more spinner closes after 1000 ms.
                if (pageInfo == null) {
                    binding.includedBinding.pullRefreshListViewFooter.setNoMoreData(true);
                    binding.includedBinding.refreshLayout.finishLoadMore(1000);
                } else {
                    if (pageInfo.isHasNextPage()) {
                        // Incremented before the request; onFailed undoes this so the same page
                        // can be retried.
                        pageNum++;
                        loadTasks();
                    } else {
                        binding.includedBinding.pullRefreshListViewFooter.setNoMoreData(true);
                        binding.includedBinding.refreshLayout.finishLoadMore(1000);
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 0;
                loadTasks();
            }
        });
    }

    private void setupFilterListener() {
        listener.setPresenter(new TaskContracts.TaskItemView() {
            @Override
            public void onStart() {

            }

            @Override
            public void onItemChanged(int tag, String value) {
                pageNum = 0;
                // Tag 2 ignores value and forces status "0" with orderType "1"; any other tag
                // clears status and uses value as the order type.
                if (tag == 2) {
                    status = "0";
                    orderType = "1";
                } else {
                    status = "";
                    orderType = value;
                }

                loadTasks();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onDestroy() {

            }
        });
    }

    /**
     * 初始化列表控件
     */
    private void setupRecyclerView() {
        binding.includedBinding.pullRefreshListView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TaskAdapter(getContext());
        binding.includedBinding.pullRefreshListView.setAdapter(adapter);
    }

    /**
     * 显示列表为空
     */
    private void showEmpty() {
        binding.divider.setVisibility(View.VISIBLE);
        binding.includedBinding.pullRefreshListView.setVisibility(View.GONE);
    }

    /**
     * 显示列表
     */
    private void showList() {
        binding.divider.setVisibility(View.GONE);
        binding.includedBinding.pullRefreshListView.setVisibility(View.VISIBLE);
    }

    /**
     * 加载任务信息
     */
    private void loadTasks() {
        // For example, the second page of the second tab sends pageNum 1, pageSize 10 and
        // searchMap[myType] 2, together with the current status and orderType.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum); // 当前页号 从0页开始
        params.put("pageSize", pageSize); // 单页最多数据量
        params.put("order", "asc");
        params.put("searchAndOr", "and");
        params.put("searchMap[status]", status);
        params.put("searchMap[orderType]", orderType);
        params.put("searchMap[myType]", taskType);

        httpCaller.request(api.queryListDataTask(params), new LoadingHttpCallback<HttpResult<PageInfoResponse<TaskSearchVoBean>>>(getActivity(), "正在搜索任务...") {
            @Override
            public void onSucceed(HttpResult<PageInfoResponse<TaskSearchVoBean>> data) {
                // 结束刷新和加载
                binding.includedBinding.refreshLayout.finishLoadMore();
                // Both spinners are closed on every response, since either a refresh or a
                // load-more may have started this request.
                binding.includedBinding.refreshLayout.finishRefresh();
                LogUtils2.log(logTag, "查询日程信息 onSucceed  data.getMsg = " + data.getMsg());
                if (data.getCode() == 0) {
                    pageInfo = data.getResult().getPageInfo();
                    // When hasNextPage is false the footer shows that all data is loaded, and a
                    // later load-more ends without a request.
                    binding.includedBinding.pullRefreshListViewFooter.setNoMoreData(!pageInfo.isHasNextPage()); // 没有下一页时标记全部加载完毕

                    // Page 0 takes the server's list as the new list; later pages append to it, so
                    // ten items on page 0 and four on page 1 give fourteen.
                    if (pageNum == 0) {
                        tasks = pageInfo.getList();
                    } else {
                        tasks.addAll(pageInfo.getList());
                    }
                } else {
                    // On an error code the message is shown; on page 0 the old items are cleared,
                    // and on a later page they stay and pageNum keeps its value.
                    DialogUtils.showMessage(data.getMsg());
                    if (tasks != null && pageNum == 0) {
                        tasks.clear();
                    }
                }

                // The adapter is refreshed on every response, and the list or the divider is shown
                // depending on whether any items remain.
                adapter.setItems(tasks);
                adapter.notifyDataSetChanged();
                if (tasks.size() == 0) {
                    showEmpty();
                } else {
                    showList();
                }
            }

            @Override
            public void onFailed(Throwable error) {
                super.onFailed(error);
                // 结束刷新和加载
                binding.includedBinding.refreshLayout.finishLoadMore();
                binding.includedBinding.refreshLayout.finishRefresh();
                // A failed first page empties the list. A failed later page keeps what is shown
                // and steps pageNum back so the same page is requested again.
                if (pageNum > 0) {
                    pageNum--;
                } else if (tasks != null) {
                    tasks.clear();
                    adapter.notifyDataSetChanged();
                    showEmpty();
                }
            }
        });
    }

    public static TaskFragment newInstance(TaskContracts.TaskLoadPresenter listener) {
        // The listener is held only in the field; after recreation the no-argument constructor
        // runs and onCreateView takes the host activity.
        return new TaskFragment(listener);
    }
}
