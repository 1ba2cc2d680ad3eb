/*
 * Shows the sub-tasks of one task as a list, fetched by the task id passed in the "id" intent
 * extra. initData creates the HTTP client and API, reads the id and calls getData. getData fills
 * the adapter, switches the status layout between empty and content, and shows or hides the create
 * button. A MessageCreateSubTask event triggers the same reload. Each row opens the task detail,
 * or a bubble menu that leads to the detail view or to creating a task from that row.
 */
package com.sk.weichat.emoa.ui.main.task

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.sk.weichat.R
import com.sk.weichat.bean.event.MessageCreateSubTask
import com.sk.weichat.databinding.SubtaskActivityBinding
import com.sk.weichat.emoa.base.common.action.StatusAction
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.data.HttpClients
import com.sk.weichat.emoa.data.entity.HttpResult
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean
import com.sk.weichat.emoa.data.vo.TaskDetailResponse
import com.sk.weichat.emoa.net.api.HttpAPI
import com.sk.weichat.emoa.net.http.HttpClient
import com.sk.weichat.emoa.net.http.HttpCallback
import com.sk.weichat.emoa.widget.StatusLayout
import com.sk.weichat.emoa.widget.dialog.DialogUtils
import com.sk.weichat.util.EventBusHelper
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class SubTaskActivity : AppActivity<SubtaskActivityBinding>(), StatusAction {

    /**
     * Read from the "id" extra; stays null if the extra is absent and is passed as is to
     * getTaskById.
     */
    private var mId: String? = null
    var client: HttpClient? = null
    var httpAPI: HttpAPI? = null

    private var mAdapter: MySubTaskAdapter? = null

    /**
     * Does nothing while client is null. The success callback dereferences mAdapter with !!, so
     * initView must have created the adapter before a response arrives.
     */
    private fun getData() {
        if (client != null) {
            client!!.request(httpAPI!!.getTaskById(mId),
                object : HttpCallback<HttpResult<TaskDetailResponse>?>() {
                    override fun onSucceed(result: HttpResult<TaskDetailResponse>?) {
                        if (result!!.code == 0) {
                            mTaskDetailVoBean = result.result!!.vo
                            // The empty view is shown when passenger or its znbgTasks is null; an
                            // empty but non-null list still goes to the adapter and to
                            // showContent.
                            if (mTaskDetailVoBean?.passenger?.znbgTasks == null) {
                                this@SubTaskActivity.showEmpty(R.mipmap.empty_conent_comment_list)
                            } else {
                                mAdapter!!.setList(mTaskDetailVoBean?.passenger?.znbgTasks)
                                this@SubTaskActivity.showContent()
                            }
                            // The button is hidden only when status is 1. When the bean is null it
                            // stays visible.
                            if (result.result == null || mTaskDetailVoBean != null && mTaskDetailVoBean!!.status == 1
                            ) {
                                binding.shapeButton.visibility = View.GONE
                            } else {
                                binding.shapeButton.visibility = View.VISIBLE
                            }
                        } else {
                            DialogUtils.showMessage(result.msg)
                            // On a non-zero code the message is shown, and a retry from the status
                            // layout runs getData again.
                            this@SubTaskActivity.setRetryListener { getData() }

                        }
                    }
                })
        }
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.subtask_activity
    }

    override fun initView() {
        showLoading()
        EventBusHelper.register(this)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.titleBar.setTitle("子任务")
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        mAdapter = MySubTaskAdapter()
        binding.recyclerView.setAdapter(mAdapter)
        // The first callback opens the detail for the clicked row. The other two both open the
        // same popup, anchored at the image view they receive.
        mAdapter?.setOnListener(
            {
                startActivity(TaskDetailActivity.createIntent(this, it))
            },
            { taskDetailVoBean, appCompatImageView ->
                showPopup(appCompatImageView, taskDetailVoBean)
            },
            { taskDetailVoBean, appCompatImageView -> showPopup(appCompatImageView, taskDetailVoBean) })
        binding.clickListener = View.OnClickListener {
            // mTaskDetailVoBean stays null until the first successful load, so an early click
            // passes null as the parent.
            startActivity(TaskCreateActivity.newIntentFromTask(this, mTaskDetailVoBean))

        }
    }

    override fun initData() {
        client = HttpClients.getHttpClient()
        httpAPI = client?.createService(HttpAPI::class.java)
        mId = intent.getStringExtra("id")
        getData()
    }


    override fun onDestroy() {
        // Counterpart of the registration in initView, so that the destroyed activity no longer
        // receives events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private var mTaskDetailVoBean: TaskDetailVoBean? = null

    /**
     * Any posted MessageCreateSubTask causes a full reload; the event's payload is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun changeEventBus(messageChangeTask: MessageCreateSubTask?) {
        getData()
    }

    /**
     * The menu is built with the row's gettLevel value and destroyed on dismiss.
     */
    private fun showPopup(view: AppCompatImageView, taskDetailVoBean: TaskDetailVoBean) {
        val popupView = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .atView(view)
            .hasShadowBg(false)
            .asCustom(SubTaskMenuPopup(this, taskDetailVoBean.gettLevel()).setBubbleBgColor(-0x1)) as SubTaskMenuPopup
        // The first action opens the row's detail with the flag set to false. The second starts
        // task creation from the row. Both dismiss the popup first.
        popupView.setOnListener({
            popupView.dismiss()
            startActivity(TaskDetailActivity.createIntentShowSub(this, taskDetailVoBean.id, false))
        }, {
            popupView.dismiss()
            startActivity(TaskCreateActivity.newIntentFromTask(this, taskDetailVoBean))
        })
        popupView.show()

    }
}
