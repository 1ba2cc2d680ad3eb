/*
 * Shows a searchable, paged list of schedule entries filtered by a keyword and a start/end date
 * range. Each way of starting a new search (pull-to-refresh, the search button, the keyboard
 * search action, an accepted date pick and every resume) sets pageNum to 0 before calling
 * requestPlanList, while load-more raises pageNum first. requestPlanList sends the page, the dates
 * and the keyword to queryListDataCalendar, and its callback either replaces or extends planList
 * and hands it to the adapter. onViewCreated must set the dates before initView, because initView
 * shows them and builds the picker that the listeners open.
 */
package com.sk.weichat.emoa.ui.main.plan;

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
import com.sk.weichat.emoa.data.entity.PlanDetailVoBean;
import com.sk.weichat.emoa.data.vo.PageInfoResponse;
import com.sk.weichat.emoa.data.vo.PageInfoVo;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanSearchFragment extends BaseFragment {
    private final String logTag = "日程-搜索";
    private FragmentPlanSearchBinding binding;

    private HttpAPI httpApi;
    private HttpClient httpCallHelper;
    /**
     * Page info from the last response with code 0; it is null until the first such response, and
     * onLoadMore reads its hasNextPage to decide whether to fetch more.
     */
    private PageInfoVo<PlanDetailVoBean> pageInfo;//日程列表
    private PlanSearchAdapter adapter;
    /**
     * Rows shown by the adapter; on page 0 this becomes the list object from the response, and
     * later pages are appended into it.
     */
    private List<PlanDetailVoBean> planList = new ArrayList<>();
    private List<PlanDetailVoBean> cachedPlans = new ArrayList<>();
    //分页
    private boolean isRefreshing;
    /**
     * Zero-based page requested next; onLoadMore raises it before requesting and a failed request
     * lowers it again, so the next load-more asks for the same page.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * Bounds of the date filter, both set to today in onViewCreated and sent with every request;
     * the picker callback keeps start no later than end.
     */
    private String startDate;
    private String endDate;
    private String keyword = "";

    private CustomDatePicker datePicker; //日期选择器
    /**
     * Set by the two date rows just before the picker opens, then read in the picker callback to
     * decide which bound the picked date replaces.
     */
    private boolean isSelectingStartDate; // true = 选择开始时间，false = 选择结束时间
    private Calendar calendar;

    private void initView() {

        //0. 上拉下拉刷新
        // 设置刷新和加载更多的监听器
        binding.includedList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no successful response yet pageInfo is null, so load-more goes straight to
                // the no-more-data state instead of requesting page 1.
                if (pageInfo != null && pageInfo.isHasNextPage()) {
                    pageNum++;
                    requestPlanList();
                } else {
                    binding.includedList.pullRefreshListViewFooter.setNoMoreData(true);
                    // No request will end the load-more animation here, so it is ended directly
                    // after a 1000 ms delay.
                    binding.includedList.refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新时回到第0页
                pageNum = 0;
                requestPlanList();
            }
        });


        // 1.  设置recyclerViewList LinearLayoutManager
        binding.includedList.pullRefreshListView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 2. 设置Adapter
        adapter = new PlanSearchAdapter(getContext());
        // The adapter starts empty; rows arrive with the first successful request, which onResume
        // starts.
        binding.includedList.pullRefreshListView.setAdapter(adapter);

        //4. 初始化日期选择View
        binding.emptyText.setText(startDate);
        // emptyText shows the start date and cancelText the end date; the picker callback updates
        // these same two views.
        binding.cancelText.setText(endDate);

        // 5. 初始化日期选择器
        initDatePicker();


        // 6. 返回按钮
        binding.includedSearch.cancelText.setOnClickListener(v -> getActivity().finish());
    }

    /**
     * 请求日程列表数据
     */
    private void requestPlanList() {

        //关键字
        if (pageNum == 0) {
            keyword = binding.includedSearch.searchInput.getText().toString().trim();
        }

        //1. 构建body参数
        Map<String, Object> bodyBean = new HashMap<>();
        // keyword is read from the edit box only for page 0. A load-more therefore keeps the text
        // of the search that loaded page 0.
        bodyBean.put("pageNum", pageNum);
        bodyBean.put("pageSize", pageSize);
        bodyBean.put("order", "asc");
        bodyBean.put("listpageId", "");
        bodyBean.put("searchAndOr", "or");
        // 时间筛选
        bodyBean.put("startDate", startDate);
        // Both dates go with every page, including load-more pages, so each page is filtered by
        // the range current when it is requested.
        bodyBean.put("endDate", endDate);
        //搜索关键词
        bodyBean.put("searchMap[content]", keyword);


        //2. 请求网络
        httpCallHelper.request(
                httpApi.queryListDataCalendar(bodyBean),
                new LoadingHttpCallback<HttpResult<PageInfoResponse<PlanDetailVoBean>>>(getActivity(), "正在搜索日程...") {
                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        // Undo the increment made by onLoadMore so a retry asks for the same page;
                        // page 0 is never lowered below zero.
                        if (pageNum > 0) {
                            pageNum--;
                        }
                        //加载失败
                        //网络加载（上拉加载）
                        binding.includedList.refreshLayout.finishLoadMore();
                        //网络刷新（下拉刷新）
                        binding.includedList.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSucceed(HttpResult<PageInfoResponse<PlanDetailVoBean>> data) {
                        //网络加载（上拉加载）
                        binding.includedList.refreshLayout.finishLoadMore();
                        //网络刷新（下拉刷新）
                        binding.includedList.refreshLayout.finishRefresh();
                        //清除焦点
                        binding.includedSearch.searchInput.clearFocus();

                        //1. 网络请求成功回调
                        LogUtils2.log(logTag, "查询日程信息 onSucceed  data.getMsg = " + data.getMsg());

                        // Only code 0 is treated as success; any other code shows the server
                        // message in a dialog.
                        if (data.getCode() == 0) {
                            pageInfo = data.getResult().getPageInfo();
                            // The footer's no-more-data flag mirrors hasNextPage, so load-more is
                            // re-enabled whenever more pages exist.
                            if (pageInfo.isHasNextPage() == true) {
                                binding.includedList.pullRefreshListViewFooter.setNoMoreData(false);
                            } else {
                                binding.includedList.pullRefreshListViewFooter.setNoMoreData(true);//没有更多数据
                            }
                            if (pageNum == 0) {
                                // Page 0 takes the returned list object itself as planList, so
                                // later pages are appended into that same list.
                                planList = pageInfo.getList();
                            } else {
                                //根据页码 切换List的数据
                                planList.addAll(pageInfo.getList());
                            }

                            adapter.setItems(planList);
                            // The whole list is redrawn because planList may have been replaced
                            // outright or extended.
                            adapter.notifyDataSetChanged();//刷新列表

                            showList();//显示列表

                        } else {
                            if (pageNum > 0) {
                                // Same rollback as onFailed, so a rejected load-more page is
                                // requested again next time.
                                pageNum--;
                            }
                            //失败的原因
                            DialogUtils.showMessage(data.getMsg());

                        }

                        // Checked after both branches: an empty first page, or a non-zero code
                        // while planList is still empty, switches to the empty state; a non-zero
                        // code otherwise keeps the rows already shown.
                        if (planList.size() == 0) {
                            showEmpty();
                        }


                    }
                });


    }


    private void showEmpty() {
        // 隐藏RecyclerView 显示空View
        binding.divider.setVisibility(View.VISIBLE);
        binding.includedList.pullRefreshListView.setVisibility(View.GONE);
    }

    private void showList() {
        // 显示RecyclerView 隐藏空View
        binding.divider.setVisibility(View.GONE);
        binding.includedList.pullRefreshListView.setVisibility(View.VISIBLE);
    }

    public static PlanSearchFragment newInstance() {
        PlanSearchFragment fragment = new PlanSearchFragment();
        // Created without an arguments bundle; all state comes from the views and from
        // onViewCreated.
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LogUtils2.log(logTag, "onCreateView");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_search, container, false);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // datePicker is built only in initDatePicker, so it is still null if the view was never
        // created.
        if (datePicker != null) {
            datePicker.onDestroy();
        }
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePicker() {
        // 设置可选日期范围（2000年至2099年）
        long minDate = DateFormatUtils.str2Long("2000-01-01", false);
        long maxDate = DateFormatUtils.str2Long("2099-12-31", false);
        datePicker = new CustomDatePicker(getActivity(), selectedMillis -> {
            //刷新时回到第0页
            pageNum=0;

            // 格式化选择的日期
            String selectedDate = DateFormatUtils.long2Str(selectedMillis, false);
            // Build the candidate range without touching the fields, so a rejected pick leaves
            // both dates and their views unchanged. Example: with the end fixed, picking a start
            // one day after it makes isBefore false and the dates unequal, so the message shows
            // and no request is sent; picking the end date itself passes.
            String newStart = isSelectingStartDate ? selectedDate : startDate;
            String newEnd = isSelectingStartDate ? endDate : selectedDate;
            //判断开始时间是否小于截止时间
            if (!DateUtils2.isBefore("yyyy-MM-dd", newStart, newEnd)
                    && !newStart.equals(newEnd)) {
                DialogUtils.showMessage("截止时间不能小于开始时间！");
                return;
            }
            if (isSelectingStartDate) {
                // 选择开始日期
                startDate = selectedDate;
                binding.emptyText.setText(selectedDate);
            } else {
                // 选择截止日期
                endDate = selectedDate;
                binding.cancelText.setText(selectedDate);
            }
            // An accepted pick reloads from page 0 with the new range and the current text of the
            // search box.
            requestPlanList();

        }, minDate, maxDate);
        // Dates only, with no time columns, no wrap-around scrolling and no animation.
        datePicker.setCancelable(true);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(false);
    }

    private void initListeners() {
        // 9. 搜索按钮点击事件
        binding.includedSearch.titleText.setOnClickListener(v -> {
            //刷新时回到第0页
            pageNum = 0;
            requestPlanList();
        });
        //10. 搜索图片点击事件
        binding.includedSearch.searchIcon.setOnClickListener(v -> {
            // 显示搜索框并设置焦点
            binding.includedSearch.searchIcon.setVisibility(View.GONE);
            binding.includedSearch.searchLayout.setVisibility(View.VISIBLE);
            binding.includedSearch.searchInput.requestFocus();
            // 显示键盘

            KeyboardUtils.showKeyboard(binding.includedSearch.searchInput, getActivity());
        });
        //11. 搜索框搜索事件
        binding.includedSearch.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 输入框失去焦点 隐藏搜索框
                binding.includedSearch.searchInput.clearFocus();
                //刷新时回到第0页
                pageNum=0;
                requestPlanList();
                return true;
            }
            // Other editor actions are left to the default handling.
            return false;
        });
        //12. 搜索框文本变化事件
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
        //13. 搜索框焦点变化事件
        binding.includedSearch.searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            // Gaining focus only shows the clear icon; losing focus, including the clearFocus
            // calls after a search, swaps the box back to the search icon.
            if (hasFocus) {
                // 显示清除按钮
                binding.includedSearch.clearIcon.setVisibility(View.VISIBLE);
            } else {
                // 切换到搜索图片隐藏搜索框
                binding.includedSearch.searchIcon.setVisibility(View.VISIBLE);
                binding.includedSearch.searchLayout.setVisibility(View.GONE);
                binding.includedSearch.clearIcon.setVisibility(View.INVISIBLE);
            }
        });
        //14. 搜索框清除按钮点击事件
        binding.includedSearch.clearIcon.setOnClickListener(v -> binding.includedSearch.searchInput.setText(""));

        //17.  日期选择点击事件
        binding.resultLayout.setOnClickListener(v -> {
            // The flag is set before show so the shared picker callback knows which bound to
            // replace.
            isSelectingStartDate = true;
            // 显示开始日期选择器
            datePicker.show(startDate, "选择开始日期");
        });
        //18.  日期选择点击事件
        binding.container.setOnClickListener(v -> {
            isSelectingStartDate = false;
            // 显示截止日期选择器
            datePicker.show(endDate, "选择截止日期");
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils2.log(logTag, "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils2.log(logTag, "onResume");
        //刷新时回到第0页
        pageNum=0;

        requestPlanList();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);// 继承关系 必须要有
        LogUtils2.log(logTag, "onViewCreated");
        //1. 网络请求帮助类
        httpCallHelper = HttpClients.getHttpClient();
        httpApi = httpCallHelper.createService(HttpAPI.class);
        calendar = Calendar.getInstance();
        //2. 开始时间和截止时间默认为当天
        startDate = endDate = DateUtils2.format(calendar, DateUtils2.DATE_FORMAT);
        //3.初始化UI
        initView();

        //4.初始化点击事件
        initListeners();

    }


}
