/*
 * Shows a paged list of tasks filtered by the injected myType and status plus a local orderType,
 * with search, filter and create actions. initView builds the HTTP client, adapter and refresh
 * listener and registers for EventBus, then loadData requests the first page and wires the click
 * handlers. Pull-to-refresh, filter popup choices and matching MessageCreateSubTask events all
 * reset to the first page through onRefresh. onLoadMore moves pageNum forward only when the last
 * successful response reported a next page.
 */
package com.sk.weichat.emoa.ui.main.task

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sk.weichat.R
import com.sk.weichat.bean.event.MessageCreateSubTask
import com.sk.weichat.databinding.TaskStatusFragmentBinding
import com.sk.weichat.emoa.base.common.action.StatusAction
import com.sk.weichat.emoa.base.common.fragment.AppFragment
import com.sk.weichat.emoa.data.HttpClients
import com.sk.weichat.emoa.data.entity.HttpResult
import com.sk.weichat.emoa.data.entity.TaskSearchVoBean
import com.sk.weichat.emoa.data.vo.PageInfoResponse
import com.sk.weichat.emoa.data.vo.PageInfoVo
import com.sk.weichat.emoa.net.api.HttpAPI
import com.sk.weichat.emoa.net.http.HttpClient
import com.sk.weichat.emoa.net.http.LoadingHttpCallback
import com.sk.weichat.emoa.widget.StatusLayout
import com.sk.weichat.emoa.widget.dialog.DialogUtils
import com.sk.weichat.util.EventBusHelper
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 任务列表
 **/
@Route(path = "/task/status")
class TaskStatusFragment : AppFragment<MyTaskActivity, TaskStatusFragmentBinding>(),
    OnRefreshLoadMoreListener,
    OnItemClickListener, StatusAction {
    /**
     * Page info from the last successful response; it stays null until one arrives, so onLoadMore
     * will not page forward before that.
     */
    private var pageInfo: PageInfoVo<TaskSearchVoBean>? = null
    /**
     * Created in initView; getTaskList sends nothing while this is null.
     */
    private var client: HttpClient? = null
    private var httpAPI: HttpAPI? = null

    /**
     * 0：我发出的
     * 1：我指挥的
     * 2：我收到的
     * 3：我观察的
     */
    @JvmField
    @Autowired(name = "myType")
    var myType = 0

    /**
     * Starts empty and is compared as a string ("0", "1") by the filter popup, item clicks and
     * event matching.
     */
    @JvmField
    @Autowired(name = "status")
    /**
     * 任务状态(0 进行中，1 待接受， 2 已拒绝， 3 已完成， 4 草稿箱)
     */
    var status: String = ""

    /**
     * 1待办的工作 2今天的工作 3已完成的工作
     */
    private var orderType: String = "3"
    /**
     * Index of the page to request next; after a refresh and two load-mores it is 2.
     */
    private var pageNum = 0
    private val pageSize = 10
    /**
     * Kept in step with the adapter's data, and its size decides between the empty image and the
     * content view.
     */
    private var taskLists: MutableList<TaskSearchVoBean> = ArrayList()
    private var mAdapter: TaskSearchAdapter? = null
    /**
     * Rebuilt on every request; loadData runs getTaskList before initListener, so the search
     * button always sends the filters of the latest request.
     */
    private var mStringBuffer: StringBuffer? = null

    /**
     * Loads page pageNum with the current myType, status and orderType; page 0 (the first, as in
     * the other task lists) replaces the list and later pages append to it.
     */
    private fun getTaskList() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        map["order"] = "asc"
        map["searchAndOr"] = "and"
        map["searchMap[orderType]"] = orderType
        // 搜索条件，同时传给搜索页
        mStringBuffer = StringBuffer()
        // For myType 2 and status "0" this gives "myType:2;status:0;isExecutor:0", since the
        // isExecutor part takes the status value too.
        mStringBuffer!!.append("myType:").append(myType)
            .append(";status:").append(status)
            .append(";isExecutor:").append(status)
        map["urlsearch"] = mStringBuffer.toString()
        if (client != null) {
            client!!.request(
                httpAPI!!.queryListDataTask(map),
                object : LoadingHttpCallback<HttpResult<PageInfoResponse<TaskSearchVoBean>>>(
                    activity, "正在搜索任务..."
                ) {
                    // pageNum is not rolled back on failure, so the retry view asks for the same
                    // page again.
                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        binding.refreshLayout.finishLoadMore()
                        binding.refreshLayout.finishRefresh()
                        if (pageNum == 0) {
                            taskLists.clear()
                        }
                        showRetry(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                getTaskList()
                            }
                        })
                    }

                    override fun onSucceed(data: HttpResult<PageInfoResponse<TaskSearchVoBean>>) {
                        binding.refreshLayout.finishLoadMore()
                        binding.refreshLayout.finishRefresh()
                        // Only code 0 counts as success. Any other code shows the server message,
                        // and only a first-page request clears the list, so pages already loaded stay
                        // visible.
                        if (data.code == 0) {
                            pageInfo = data.result?.pageInfo
                            // The footer's no-more-data state follows isHasNextPage, so load-more
                            // stops offering itself after the last page.
                            binding.footer.setNoMoreData(!pageInfo!!.isHasNextPage)
                            if (pageNum == 0) {
                                // On the first page the response list itself becomes taskLists and
                                // goes to the adapter, while later pages are added to both.
                                taskLists = pageInfo!!.list as MutableList<TaskSearchVoBean>
                                mAdapter!!.setList(taskLists)
                            } else {
                                mAdapter!!.addData(pageInfo!!.list as MutableList<TaskSearchVoBean>)
                                taskLists.addAll(pageInfo!!.list as MutableList<TaskSearchVoBean>)
                            }
                        } else {
                            DialogUtils.showMessage(data.msg)
                            if (pageNum == 0) {
                                taskLists.clear()
                            }
                        }
                        // The empty image shows only when no rows are held at all, whether after
                        // success, a server error or an empty first page.
                        if (taskLists.size == 0) {
                            showEmptyImage(R.mipmap.empty_conent_comment_list)
                        } else {
                            showContent()
                        }
                    }
                }
            )
        }
    }

    private fun initListener() {
        binding.setClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.search_task -> ARouter.getInstance().build("/task/search")
                        .withString("urlSearch", mStringBuffer.toString()).navigation()
                    R.id.task_screen -> {
                        // True only for myType 1 with status "1"; the popup receives it as a flag.
                        val changeCommander = myType == 1 && status == "1"
                        val popupView = XPopup.Builder(hostActivity)
                            .atView(binding.rootLayout)
                            .popupPosition(PopupPosition.Bottom)
                            .asCustom(
                                TaskScreenPopup(hostActivity, changeCommander, orderType, status)
                            ) as TaskScreenPopup
                        popupView.setListener(object : TaskScreenPopup.FilterListener {
                            override fun onTypeSelected(selectedSort: String) {
                                popupView.dismiss()
                                // A new sort or status reloads from the first page through onRefresh.
                                orderType = selectedSort
                                onRefresh(binding.refreshLayout)
                            }

                            override fun onStatusSelected(
                                selectedSort: String,
                                selectedStatus: String
                            ) {
                                // Both values are set before onRefresh so the new request, item
                                // clicks and event matching all use the new status.
                                orderType = selectedSort
                                status = selectedStatus
                                onRefresh(binding.refreshLayout)
                                popupView.dismiss()
                            }
                        })
                        popupView.show()
                    }
                    R.id.task_add -> {
                        startActivity(TaskCreateActivity.getIntent(hostActivity))
                    }
                }
            }
        })
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }

    /**
     * The first request goes out before the click handlers are attached.
     */
    override fun loadData() {
        getTaskList()
        initListener()
    }

    /**
     * The adapter gets myType once here, and showLoading covers the view until the first response
     * finishes.
     */
    override fun initView() {
        showLoading()
        client = HttpClients.getHttpClient()
        httpAPI = client?.createService(HttpAPI::class.java)
        mAdapter = TaskSearchAdapter(myType)
        binding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(this) // 刷新
        mAdapter?.setOnItemClickListener(this) //点击事件
        EventBusHelper.register(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        showLoading()
        // A refresh always starts again from the first page, and the response replaces the whole
        // list.
        pageNum = 0
        getTaskList()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Uses the adapter's own data so the position matches the row shown, and passes the
        // current status and myType along.
        hostActivity.startActivity(
            TaskDetailActivity.createIntentWithStatus(
                hostActivity,
                mAdapter!!.data[position].id,
                status,
                myType
            )
        )
    }

    /**
     * An event with an empty status refreshes only the list with myType 2 and status "0".
     * Otherwise both fields must match, so an event with myType 1 and status "1" reloads only the
     * fragment holding those values.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun changeSortEventBus(messageChangeTask: MessageCreateSubTask) {
        if (TextUtils.isEmpty(messageChangeTask.status)) {
            if (myType == 2 && status == "0") {
                onRefresh(binding.refreshLayout)
            }
        } else if (messageChangeTask.myType == myType && messageChangeTask.status == status) {
            // 在当前相同 myType，相同status下更新
            onRefresh(binding.refreshLayout)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 判断加载后是否有下一页有数据
        if (pageInfo != null && pageInfo!!.isHasNextPage) {
            pageNum++
            getTaskList()
        } else {
            // With no known next page, the footer is marked as finished and the load-more
            // indicator closes after 1000 ms.
            binding.footer.setNoMoreData(true)
            binding.refreshLayout.finishLoadMore(1000)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.task_status_fragment
    }

}
