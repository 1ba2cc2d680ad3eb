/*
 * Searches tasks by keyword and date range and shows the results as a paged, refreshable list.
 * onViewCreated builds the HTTP service, sets both dates to today, wires the views and listeners,
 * and runs a first search. That order matters because loadTaskList needs the service and both
 * dates. Every search path (keyword, date pick, pull-to-refresh, load-more) goes through
 * loadTaskList, and all of them except load-more run with pageNum at 0. pageNum, pageInfo,
 * taskList and searchKeyword are shared between the listeners and the request callbacks: page 0
 * replaces the list, and later pages append to it.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.liuwan.demo.datepicker.CustomDatePicker;
import com.liuwan.demo.datepicker.DateFormatUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sk.weichat.R;
import com.sk.weichat.databinding.FragmentPlanSearchBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.TaskSearchVoBean;
import com.sk.weichat.emoa.data.vo.PageInfoResponse;
import com.sk.weichat.emoa.data.vo.PageInfoVo;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskSearchFragment extends BaseFragment {
    private final String logTag = "任务-搜索";
    private FragmentPlanSearchBinding binding;

    private TaskAdapter adapter;

    /**
     * Rows handed to the adapter; on page 0 it becomes the list object from the response, and
     * later pages are appended into that same object.
     */
    private List<TaskSearchVoBean> taskList = new ArrayList<>();

    private CustomDatePicker datePicker;
    private HttpClient requestManager;
    private HttpAPI httpApi;
    private String startDate;
    private String endDate;
    private Calendar calendar;
    /**
     * Set by whichever date row was tapped just before the picker opens, and read by the picker
     * callback to decide which end of the range the chosen day replaces.
     */
    private boolean selectingStartDate;

    /**
     * Page info of the last successful response; while it is null, load-more treats the list as
     * having no further page.
     */
    private PageInfoVo<TaskSearchVoBean> pageInfo;
    /**
     * Zero-based page index sent as pageNum; a failed load rolls it back by one.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * Keyword of the search being paged, captured when page 0 is requested.
     */
    private String searchKeyword = "";

    /**
     * 必须传入的构造器
     */
    public TaskSearchFragment() {

    }

    private void initViews() {
        binding.includedList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) { // 上拉加载更多
                // Advances only when the last response reported another page; e.g. after page 0
                // with hasNextPage true, this requests page 1.
                if (pageInfo != null && pageInfo.isHasNextPage()) {
                    pageNum++;
                    loadTaskList();
                } else {
                    // With no further page, the footer is marked as having no more data and the
                    // loading animation ends after a 1000 ms delay, without a request.
                    binding.includedList.pullRefreshListViewFooter.setNoMoreData(true);
                    binding.includedList.refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) { // 下拉刷新数据
                pageNum = 0;
                loadTaskList();
            }
        });

        binding.includedList.pullRefreshListView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TaskAdapter(getContext());
        adapter.setShowSubTasks(true);
        binding.includedList.pullRefreshListView.setAdapter(adapter);
        // emptyText shows the start date and cancelText the end date; both hold today's date here
        // because onViewCreated sets the dates before calling this method.
        binding.emptyText.setText(startDate);
        binding.cancelText.setText(endDate);
        initDatePicker();
        // The cancel button in the search bar closes the whole activity, not just the search.
        binding.includedSearch.cancelText.setOnClickListener(v -> {
            getActivity().finish();
        });
    }

    /**
     * 查询任务列表
     */
    private void loadTaskList() {
        // The keyword is read only when loading page 0, so later pages keep the keyword of the
        // search they continue.
        if (pageNum == 0) {
            searchKeyword = binding.includedSearch.searchInput.getText().toString().trim();
        }
        // The searchMap[...] keys carry the three filters; the dates are the same strings shown in
        // the two date rows.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);        //当前页数
        params.put("pageSize", pageSize);       //每页显示多少条数据
        params.put("order", "asc");
        params.put("searchAndOr", "and");
        params.put("searchMap[startDate]", startDate);
        params.put("searchMap[endDate]", endDate);
        params.put("searchMap[searchContent]", searchKeyword);

        requestManager.request(httpApi.queryListDataTask(params), new LoadingHttpCallback<HttpResult<PageInfoResponse<TaskSearchVoBean>>>(getActivity(), "正在搜索任务...") {
            @Override
            public void onFailed(Throwable exception) {
                super.onFailed(exception);
                // Both indicators are stopped, whichever gesture started the request.
                binding.includedList.refreshLayout.finishLoadMore();
                binding.includedList.refreshLayout.finishRefresh();
                // Rolls back the page that failed so the next load-more asks for it again; e.g. a
                // failed page 2 leaves pageNum at 1, and the next load-more requests 2 again. Page
                // 0 stays at 0.
                if (pageNum > 0) {
                    pageNum--;
                }
            }

            @Override
            public void onSucceed(HttpResult<PageInfoResponse<TaskSearchVoBean>> result) {
                binding.includedList.refreshLayout.finishLoadMore();
                binding.includedList.refreshLayout.finishRefresh();

                // Clearing focus also collapses the search bar through the focus listener set in
                // bindClickListeners.
                binding.includedSearch.searchInput.clearFocus();
                LogUtils2.log(logTag, "查询日程信息 onSucceed  data.getMsg = " + result.getMsg());
                if (result.getCode() == 0) {
                    pageInfo = result.getResult().getPageInfo();
                    // Turns off further load-more on the footer once the server reports the last
                    // page.
                    binding.includedList.pullRefreshListViewFooter.setNoMoreData(!pageInfo.isHasNextPage());
                    if (pageNum == 0) {
                        // A page-0 search replaces the list instead of appending to the old
                        // results.
                        taskList = pageInfo.getList();
                    } else {
                        taskList.addAll(pageInfo.getList());
                    }
                    adapter.setItems(taskList);
                    adapter.notifyDataSetChanged();
                    showListView();
                } else {
                    DialogUtils.showToast(result.getMsg());
                }
                // Runs whatever the code. An empty list switches to the empty view, including the
                // first search failing with the initial empty list; e.g. a page-0 result with no
                // rows hides the list again right after showListView.
                if (taskList.size() == 0) {
                    showEmptyView();
                }
            }
        });
    }

    /**
     * Shows the divider and hides the list; showListView does the opposite, and each successful
     * response calls it before this emptiness check.
     */
    private void showEmptyView() {
        binding.divider.setVisibility(View.VISIBLE);
        binding.includedList.pullRefreshListView.setVisibility(View.GONE);
    }

    private void showListView() {
        binding.divider.setVisibility(View.GONE);
        binding.includedList.pullRefreshListView.setVisibility(View.VISIBLE);
    }

    public static TaskSearchFragment newInstance() {
        return new TaskSearchFragment();
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePicker() {
        // The picker offers only days between these two bounds.
        long beginTimeStamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimeStamp = DateFormatUtils.str2Long("2099-12-31", false);
        // Picker callback: the chosen day replaces the start or the end date according to
        // selectingStartDate, and its text row is updated before any check.
        datePicker = new CustomDatePicker(getActivity(), timestamp -> {
            pageNum = 0;
            String time = DateFormatUtils.long2Str(timestamp, false);
            if (selectingStartDate) {
                startDate = time;
                binding.emptyText.setText(time);
            } else {
                endDate = time;
                binding.cancelText.setText(time);
            }

            // Equal dates count as valid, so today-to-today searches. An end before the start only
            // shows a toast, but the rejected date stays stored and shown, and a later keyword
            // search sends it as it is.
            boolean isDateBefore = DateUtils2.isBefore("yyyy-MM-dd", startDate, endDate);
            if (isDateBefore || startDate.equals(endDate)) {
                loadTaskList();
            } else {
                DialogUtils.showToast("截止时间不能小于开始时间！");
            }
        }, beginTimeStamp, endTimeStamp);
        // 日期选择器的显示设置
        datePicker.setCancelable(true);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(false);
    }

    /**
     * 绑定事件
     */
    private void bindClickListeners() {
        // Tapping the title text reruns the search from page 0 with whatever keyword is typed.
        binding.includedSearch.titleText.setOnClickListener(v -> { // 点击搜索图标
            pageNum = 0;
            loadTaskList();
        });
        // Tapping the collapsed bar swaps in the input row, focuses it and opens the soft
        // keyboard; the focus gain also shows the clear icon.
        binding.includedSearch.contentLayout.setOnClickListener(v -> { // 点击搜索图标
            binding.includedSearch.searchLayout.setVisibility(View.VISIBLE);
            binding.includedSearch.contentLayout.setVisibility(View.GONE);
            binding.includedSearch.searchInput.requestFocus();
            KeyboardUtils.showSoftInput(binding.includedSearch.searchInput, getActivity());
        });
        // The IME search action first clears focus, which collapses the bar, and then searches
        // from page 0. Returning true consumes only that action; other actions get the default
        // handling.
        binding.includedSearch.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            boolean isEnd = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 回车键
                binding.includedSearch.searchInput.clearFocus();
                pageNum = 0;
                loadTaskList();
                isEnd = true;
            }
            return isEnd;
        });
        binding.includedSearch.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Losing focus hides the input row and the clear icon and brings back the collapsed bar;
        // the typed text is kept and is read by the next page-0 load.
        binding.includedSearch.searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.includedSearch.clearIcon.setVisibility(View.VISIBLE);
            } else {
                binding.includedSearch.clearIcon.setVisibility(View.GONE);
                binding.includedSearch.searchLayout.setVisibility(View.GONE);
                binding.includedSearch.contentLayout.setVisibility(View.VISIBLE);
            }
        });
        // Clears the text without searching again, so the list keeps the old results until a new
        // search runs.
        binding.includedSearch.clearIcon.setOnClickListener(v -> { // 点击关闭按钮
            binding.includedSearch.searchInput.setText("");
        });

        // resultLayout opens the picker for the start date and container for the end date, each
        // with the current value of that end passed in.
        binding.resultLayout.setOnClickListener(v -> {
            selectingStartDate = true;
            datePicker.show(startDate, "选择开始日期");
        });
        binding.container.setOnClickListener(v -> {
            selectingStartDate = false;
            datePicker.show(endDate, "选择截止日期");
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils2.log(logTag, "onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_search, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker exists only after initDatePicker has run from onViewCreated, hence the null
        // check.
        if (datePicker != null) {
            datePicker.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils2.log(logTag, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils2.log(logTag, "onStart");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils2.log(logTag, "onViewCreated");
        // The service must exist before the first loadTaskList at the end of this method.
        requestManager = HttpClients.getHttpClient();
        httpApi = requestManager.createService(HttpAPI.class);

        calendar= Calendar.getInstance();
        // Both ends of the range start as today's formatted date, so the first search uses today
        // for both bounds.
        startDate = endDate = DateUtils2.format(calendar, DateUtils2.DATE_FORMAT);

        initViews();
        bindClickListeners();
        loadTaskList();
    }




}
