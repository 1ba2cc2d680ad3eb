/*
 * Shows a searchable, paged list of tasks filtered by a keyword and a start/end date range, with
 * pull-to-refresh and load-more. Every trigger (title tap, keyboard search key, date pick, pull
 * refresh) resets pageNum to 0 before calling searchData, while load-more alone advances it.
 * searchData sends the page number, page size, dates, keyword and the routed urlSearch to
 * queryListDataTask. On success, page 0 replaces taskList and later pages append to it before the
 * adapter is refreshed. Fields set in initView (client, API, adapter, picker, both dates) must
 * exist before initData starts the first search.
 */
package com.sk.weichat.emoa.ui.main.task

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.liuwan.demo.datepicker.CustomDatePicker
import com.liuwan.demo.datepicker.DateFormatUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sk.weichat.R
import com.sk.weichat.databinding.MyTaskSearchActivityBinding
import com.sk.weichat.emoa.base.common.action.StatusAction
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.data.HttpClients
import com.sk.weichat.emoa.data.entity.HttpResult
import com.sk.weichat.emoa.data.entity.TaskSearchVoBean
import com.sk.weichat.emoa.data.vo.PageInfoResponse
import com.sk.weichat.emoa.data.vo.PageInfoVo
import com.sk.weichat.emoa.net.api.HttpAPI
import com.sk.weichat.emoa.net.http.HttpClient
import com.sk.weichat.emoa.net.http.LoadingHttpCallback
import com.sk.weichat.emoa.utils.DateUtils2
import com.sk.weichat.emoa.utils.LogUtils2
import com.sk.weichat.emoa.widget.StatusLayout
import com.sk.weichat.emoa.widget.dialog.DialogUtils
import com.sk.weichat.util.KeyboardUtils
import java.util.Calendar
import java.util.HashMap

@Route(path = "/task/search")
class MyTaskSearchActivity : AppActivity<MyTaskSearchActivityBinding>(), StatusAction {

    /**
     * Created in initView; the adapter!! calls in onSucceed rely on that having happened before
     * any response arrives.
     */
    private var adapter: TaskAdapter? = null

    /**
     * Filled by ARouter from the route extra named urlSearch; stays empty when the caller passes
     * none, and is sent unchanged with every page request.
     */
    @Autowired(name = "urlSearch")
    @JvmField
    var urlSearch: String = ""

    private var httpClient4: HttpClient? = null//网络请求工具类
    private var httpAPI: HttpAPI? = null//网络请求接口工具类
    private var calendar: Calendar? = null//系统日期

    private var startDate: String? = null//开始日期
    private var endDate: String? = null//截止日期

    private var datePicker: CustomDatePicker? = null
    private var isSelectStartDate: Boolean = false

    /**
     * Only onLoadMore increments this; every other search path sets it back to 0, which also makes
     * searchData re-read the keyword and replace the list.
     */
    private var pageNum: Int = 0//第一页 从0开始
    private val pageSize = 10//每页10条数据

    private var searchContent = ""//后台搜索内容

    private lateinit var pageInfo: PageInfoVo<TaskSearchVoBean>

    private var taskList: MutableList<TaskSearchVoBean> = mutableListOf()

    private fun initListener() {
        // Tapping the title reruns the search from the first page with the current keyword and
        // dates.
        binding.titleBarBinding.titleText.setOnClickListener {
            pageNum = 0
            searchData()
        }
        ////////////搜索///////////
        binding.titleBarBinding.contentLayout.setOnClickListener {
            // Swaps the collapsed title content for the editable search box and focuses it so the
            // keyboard can open on it.
            binding.titleBarBinding.searchLayout.visibility = View.VISIBLE
            binding.titleBarBinding.contentLayout.visibility = View.GONE
            binding.titleBarBinding.searchInput.requestFocus()
            KeyboardUtils.showKeyboard(binding.titleBarBinding.searchInput, this)
        }

        binding.titleBarBinding.searchInput.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Dropping focus here fires the focus listener below, which collapses the
                    // search box back to the title content.
                    binding.titleBarBinding.searchInput.clearFocus()
                    pageNum = 0
                    searchData()
                    true
                }
                else -> false
            }
        }

        binding.titleBarBinding.searchInput.addTextChangedListener(SearchTextWatcher())

        // Focus controls the search bar's state: with focus the clear icon shows, and without it
        // the bar collapses. Because onSucceed also clears focus, the bar collapses after every
        // successful search.
        binding.titleBarBinding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 此处为得到焦点时的处理内容
                binding.titleBarBinding.clearIcon.visibility = View.VISIBLE
            } else {
                // 此处为失去焦点时的处理内容
                binding.titleBarBinding.clearIcon.visibility = View.GONE
                binding.titleBarBinding.searchLayout.visibility = View.GONE
                binding.titleBarBinding.contentLayout.visibility = View.VISIBLE

            }
        }

        // Only empties the field; no search is sent until the user submits or another trigger
        // runs.
        binding.titleBarBinding.clearIcon.setOnClickListener {
            binding.titleBarBinding.searchInput.setText("")
        }

        /** 选择开始日期  */
        binding.bottomLayout.setOnClickListener {
            // The flag tells the shared picker callback which of the two dates the chosen value
            // belongs to.
            isSelectStartDate = true
            // The picker is built in initView via initDatePicker, so it is non-null by the time
            // this click can happen.
            datePicker!!.show(startDate, "选择开始日期")
        }

        /** 选择结束日期  */
        binding.relativeLayout.setOnClickListener {
            isSelectStartDate = false
            datePicker!!.show(endDate, "选择截止日期")
        }
    }

    private fun initDatePicker() {
        // The picker only offers days from the start of 2000 to the end of 2099.
        val beginTimeStamp = DateFormatUtils.str2Long("2000-01-01", false)
        val endTimeStamp = DateFormatUtils.str2Long("2099-12-31", false)
        datePicker = CustomDatePicker(this, object : CustomDatePicker.Callback {
            override fun onTimeSelected(timestamp: Long) {
                pageNum = 0
                // 回调接口，获得选中的时间戳
                val selectTime = DateFormatUtils.long2Str(timestamp, false)
                //获取开始日期
                if (isSelectStartDate) {
                    // The chosen date is stored and shown before the range check below.
                    startDate = selectTime
                    binding.firstTextView.text = selectTime
                } else {
                    //获取截止日期
                    endDate = selectTime
                    binding.lastTextView.text = selectTime
                }
                //校验开始日期和截止日期
                if (!DateUtils2.isDateBefore("yyyy-MM-dd", startDate, endDate)) {
                    if (startDate != endDate) {
                        DialogUtils.showMessage("截止时间不能小于开始时间！")
                        return
                    }
                }
                searchData()
            }
        }, beginTimeStamp, endTimeStamp)
        // Day-only picking: no time columns, no wrap-around scrolling, no animation.
        datePicker?.setCancelable(true)
        datePicker?.setCanShowPreciseTime(false)
        datePicker?.setScrollLoop(false)
        datePicker?.setCanShowAnim(false)
    }

    /**
     * Reads the current text (on page 0), dates and page, then requests one page. startDate and endDate must
     * already be set; initView seeds both with today's date, so the !! below hold.
     */
    private fun searchData() {
        val edtSearch = binding.titleBarBinding.searchInput
        // Later pages keep the keyword of the search they continue.
        if (pageNum == 0) {
            searchContent = edtSearch.text.toString().trim()
        }

        //http请求入参
        val map = HashMap<String, Any>().also {
            // pageNum goes out as is, so the first request asks for page 0.
            it["pageNum"] = pageNum
            it["pageSize"] = pageSize
            it["order"] = "asc"
            it["searchAndOr"] = "and"
            // Nested filters are sent as bracketed keys, e.g. searchMap[startDate], next to the
            // flat paging keys.
            it["searchMap[startDate]"] = startDate!!
            it["searchMap[endDate]"] = endDate!!
            it["searchMap[searchContent]"] = searchContent
            it["urlsearch"] = urlSearch
        }

        httpClient4?.request(
            httpAPI!!.queryListDataTask(map),
            object : LoadingHttpCallback<HttpResult<PageInfoResponse<TaskSearchVoBean>>>(this, "正在搜索任务...") {
                override fun onSucceed(data: HttpResult<PageInfoResponse<TaskSearchVoBean>>) {
                    // Load-more is switched back on here because onFailed turns it off.
                    binding.searchBarBinding.refreshLayout.setEnableLoadMore(true)
                    binding.searchBarBinding.refreshLayout.finishLoadMore()
                    binding.searchBarBinding.refreshLayout.finishRefresh()
                    binding.titleBarBinding.searchInput.clearFocus()
                    LogUtils2.log(TAG, "查询日程信息 onSucceed  data.getMsg = " + data.msg)
                    if (data.code == 0) {//0成功
                        pageInfo = data.result.pageInfo
                        // The footer shows "no more data" once the server reports no next page,
                        // for example after the last partial page of fewer than 10 items.
                        binding.searchBarBinding.pullRefreshListViewFooter.setNoMoreData(!pageInfo.isHasNextPage)
                        if (pageNum == 0) {
                            // Page 0 takes the response list itself, and later pages append to
                            // that same list. With 10 items per page, page 0 gives 10 items and
                            // one load-more brings the total to 20.
                            taskList = pageInfo.list
                        } else {
                            taskList.addAll(pageInfo.list)
                        }
                        adapter!!.setItems(taskList)
                        adapter!!.notifyDataSetChanged()
                        showContent()
                    } else {
                        // On a non-zero code the previous taskList and adapter contents are kept.
                        DialogUtils.showMessage(data.msg)
                    }
                    // Runs for both success and error codes, so an empty list shows the
                    // empty-result layout either way.
                    if (taskList.size == 0) {
                        showLayoutWithMessage(R.mipmap.empty_content_search, "抱歉，无相关内容")
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    binding.searchBarBinding.refreshLayout.finishLoadMore()
                    binding.searchBarBinding.refreshLayout.finishRefresh()
                    // Failure turns off load-more and offers a retry, which repeats the request
                    // with the same pageNum and keyword.
                    binding.searchBarBinding.refreshLayout.setEnableLoadMore(false)
                    setRetryListener(View.OnClickListener {
                        searchData()
                    })
                }
            })
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.searchBarBinding.statusLayout
    }

    override fun initData() {
        //监听事件
        initListener()
        //搜索数据
        searchData()
    }

    override fun initView() {
        initStatusBar()
        //http请求工具类
        httpClient4 = HttpClients.getHttpClient()
        httpAPI = httpClient4?.createService(HttpAPI::class.java)
        //系统日期
        calendar = Calendar.getInstance()
        // Both ends default to today, so the first search covers a single day.
        endDate = DateUtils2.formatDate(calendar, DateUtils2.DATE_PATTERN)
        startDate = endDate
        /////////////////下拉刷新上拉加载//////////////////
        binding.searchBarBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //上拉加载
                if (::pageInfo.isInitialized && pageInfo.isHasNextPage) {
                    pageNum += 1//加载数据
                    searchData()//请求数据
                } else {
                    binding.searchBarBinding.pullRefreshListViewFooter.setNoMoreData(true)
                    binding.searchBarBinding.refreshLayout.finishLoadMore(1000)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                //下拉刷新，从第一页重新加载
                pageNum = 0
                searchData()//请求数据
            }
        })
        // The list is a simple vertical list backed by TaskAdapter.
        binding.searchBarBinding.pullRefreshListView.layoutManager = LinearLayoutManager(this)
        adapter = TaskAdapter(this)
        adapter?.isShowSubTasks = true
        binding.searchBarBinding.pullRefreshListView.adapter = adapter

        // The date labels start with the same default dates that searchData sends.
        binding.firstTextView.text = startDate
        binding.lastTextView.text = endDate

        initDatePicker()

        //关闭页面
        binding.titleBarBinding.cancelText.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the picker along with the activity.
        datePicker?.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.my_task_search_activity
    }
}
