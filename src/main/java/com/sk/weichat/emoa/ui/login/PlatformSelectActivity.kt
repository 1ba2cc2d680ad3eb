/*
 * Lets the user pick which server platform the app talks to. initData builds the HTTP service and
 * requests the platform list. initView sets up the RecyclerView adapter that the response fills.
 * Items whose url equals the current API base url are marked selected. A click makes that
 * platform's url the new base url, saves it, returns result code 10011 and closes the screen.
 */
package com.sk.weichat.emoa.ui.login

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sk.weichat.R
import com.sk.weichat.databinding.PlatformSelectActivityBinding
import com.sk.weichat.emoa.base.common.action.StatusAction
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.app.common.AppGlobals
import com.sk.weichat.app.common.AppConfig
import com.sk.weichat.emoa.data.HttpClients
import com.sk.weichat.emoa.data.entity.HttpResult
import com.sk.weichat.emoa.data.entity.ListResponse
import com.sk.weichat.emoa.net.api.HttpAPI
import com.sk.weichat.emoa.net.http.HttpClient
import com.sk.weichat.emoa.ui.splash.PlatformBean
import com.sk.weichat.emoa.utils.LogUtils2
import com.sk.weichat.emoa.utils.PreferenceStore
import com.sk.weichat.emoa.utils.StringUtils
import com.sk.weichat.emoa.widget.StatusLayout
import com.sk.weichat.emoa.widget.dialog.DialogUtils
import com.sk.weichat.util.async.AsyncCallback
import com.sk.weichat.util.async.AsyncTaskRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Route(path = "/login/getPlatform")
class PlatformSelectActivity : AppActivity<PlatformSelectActivityBinding>(), StatusAction, OnItemClickListener {
    /**
     * Created in initView. It must exist before any response arrives, because onSuccess
     * dereferences it with !!.
     */
    private var adapter: PlatformSelectAdapter? = null

    private var httpClient2: HttpClient? = null
    private var httpAPI: HttpAPI? = null

    override fun getLayoutId(): Int {
        return R.layout.platform_select_activity
    }

    override fun initData() {
        httpClient2 = HttpClients.getHttpClient()
        // httpAPI is null if HttpClients returns no client, and loadPlatforms then fails at its !!
        // call.
        httpAPI = httpClient2?.createService(HttpAPI::class.java)

        loadPlatforms()
    }

    override fun getStatusLayout(): StatusLayout? {
        return binding.statusLayout
    }

    private fun loadPlatforms() {
        // The request body is a list holding one default-constructed GetPlatformBean.
        val data: MutableList<GetPlatformBean> =  mutableListOf()
        val bean = GetPlatformBean()
        data.add(bean)
        httpAPI!!.getPlatform(data).enqueue(object :Callback<HttpResult<ListResponse<PlatformBean>>>{
            override fun onFailure(
                call: Call<HttpResult<ListResponse<PlatformBean>>>,
                t: Throwable
            ) {
                // The retry action re-enqueues the entire request, so a retry gets a fresh result
                // rather than resuming the old call.
                showRetry { loadPlatforms() }
            }

            override fun onResponse(
                call: Call<HttpResult<ListResponse<PlatformBean>>>,
                response: Response<HttpResult<ListResponse<PlatformBean>>>
            ) {
                LogUtils2.d("webAppFragment", "getAllApps onResponse")

                // A null body shows the retry state, which re-runs the whole request.
                val bean = response.body() ?: run { showRetry { loadPlatforms() }; return }

                val datas = bean.result.listdata

                // An empty list shows the empty status page and a toast, and leaves the adapter's
                // current contents unchanged.
                if (datas.size == 0) {
                    showEmpty(R.mipmap.empty_conent_comment_list)
                    DialogUtils.showToast("暂无任何平台可用")
                } else {
                    // Marking runs in the background, and the list is handed to the adapter and
                    // shown only in onSuccess.
                    AsyncTaskRunner.execute(object :
                        AsyncCallback<List<PlatformBean>>() {

                        // Mark the platform whose url is the current API base url as selected
                        override fun doInBackground(): List<PlatformBean> {
                            datas.forEach {
                                if (it.url == AppConfig.apiBaseUrl)
                                    it.selected = true
                            }
                            // The same list it just changed is returned, so onSuccess can pass
                            // datas to the adapter directly.
                            return datas
                        }

                        override fun onSuccess(result: List<PlatformBean>) {
                            // setList replaces whatever the adapter held, so a retry or reload
                            // does not append duplicates.
                            adapter!!.setList(datas)
                            showContent()
                        }
                    })
                }

            }
        })
    }

    override fun initView() {
        initTitleBar(contentView)

        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = PlatformSelectAdapter()
        binding.rv.adapter = adapter
        // The activity itself handles clicks through onItemClick.
        adapter!!.setOnItemClickListener(this)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The clicked row's url becomes the global API base url, so later requests go to the
        // chosen platform.
        AppConfig.apiBaseUrl = (this.adapter?.data?.get(position) as PlatformBean?)!!.url
        // The content page is the host part of the new base url with mindex.html appended.
        val contentUrl =
            StringUtils.getHostUrl(AppConfig.apiBaseUrl) + "mindex.html"
        AppGlobals.currentLanguage = contentUrl

        // The url is also written under appUrlKey, so the choice can be read back later.
        PreferenceStore.putString(PreferenceStore.appUrlKey, this.adapter?.data?.get(position)!!.url);

        // Code 10011 tells the calling screen that a platform was chosen before this one closes.
        setResult(10011)
        finish()
    }
}
