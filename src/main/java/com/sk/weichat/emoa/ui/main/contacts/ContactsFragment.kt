/*
 * Shows the recent-contacts list and keeps the local contact, organisation and company tables in
 * step with the server. When the fragment loads or becomes visible, syncContacts checks the three
 * tables on a background thread. If all three hold rows, it asks the server for its last update
 * time and refetches only when that time is newer than the one saved in preferences. If any table
 * is empty, it refetches at once. findAllOrganByOrgCode shows a loading popup, downloads
 * everything, rebuilds the tables in users, organisations, companies order and then dismisses the
 * popup, while the copying flag blocks a second overlapping fetch. onResume separately fills the
 * adapter with the frequent-contacts list.
 */
package com.sk.weichat.emoa.ui.main.contacts

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.sk.weichat.R
import com.sk.weichat.app.common.AppGlobals
import com.sk.weichat.databinding.FragmentContactsBinding
import com.sk.weichat.emoa.base.common.fragment.AppFragment
import com.sk.weichat.emoa.data.HttpClients
import com.sk.weichat.emoa.data.entity.HttpResult
import com.sk.weichat.emoa.data.session.ContactsCompanyDao
import com.sk.weichat.emoa.data.session.ContactsOrgDao
import com.sk.weichat.emoa.data.session.ContactsUserDao
import com.sk.weichat.emoa.data.vo.ConstantAllResponse
import com.sk.weichat.emoa.data.vo.ContractsOftenResponse
import com.sk.weichat.emoa.net.api.HttpAPI
import com.sk.weichat.emoa.net.http.HttpCallback
import com.sk.weichat.emoa.net.http.HttpClient
import com.sk.weichat.emoa.ui.main.MainActivity
import com.sk.weichat.emoa.ui.main.contacts.group.ContactGroupActivity
import com.sk.weichat.emoa.ui.main.contacts.org.ContactsOrgAdapter
import com.sk.weichat.emoa.ui.main.contacts.pub.ContactPublicActivity
import com.sk.weichat.emoa.ui.main.contacts.search.ContactSearchActivity
import com.sk.weichat.emoa.utils.DateUtils
import com.sk.weichat.emoa.utils.LogUtils2
import com.sk.weichat.emoa.utils.PinyinUtils
import com.sk.weichat.util.async.AsyncTaskRunner
import com.sk.weichat.util.async.TaskCallback
import com.sk.weichat.util.PreferenceUtil

@Route(path = "/contacts/home")
open class ContactsFragment : AppFragment<MainActivity, FragmentContactsBinding>() {
    /**
     * The three DAOs are created in initView, but syncContacts recreates any that are still null
     * because it can run before initView.
     */
    var userModel: ContactsUserDao? = null//联系人
    var orgModel: ContactsOrgDao? = null//组织架构
    var companyModel: ContactsCompanyDao? = null//公司
    var adapter: ContactsOrgAdapter? = null
    /**
     * Makes the first onResume load the recent list whatever tab is showing.
     */
    private var isFirstOpen = true
    /**
     * Built on the first fetch and reused with show() on later ones, so only one popup instance
     * ever exists.
     */
    var loadingPopup: LoadingPopupView? = null//加载中
    var httpAPI: HttpAPI? = null//网络请求
    var client: HttpClient? = null//HTTP
    /**
     * Set just before the full-contacts request and cleared on failure, on a rejected result, or
     * after the background rebuild finishes.
     */
    private var copying = false//拉取中: 进主页时的拉取未完时切到通讯录不再重复拉取

    /**
     * Fills the recent-contacts list; does nothing if initView has not yet created the client and
     * API.
     */
    private fun getData() {
        client?.let {
            httpAPI?.let { httpAPI ->
                it.request(httpAPI.oftenContactList,
                    object : HttpCallback<HttpResult<ContractsOftenResponse>>() {
                        override fun onSucceed(data: HttpResult<ContractsOftenResponse>) {
                            if (data.code == 0) {
                                // An empty list hides the RecyclerView and shows the top divider,
                                // so the screen falls back to the empty layout. A non-code
                                // response leaves the view as it was.
                                if (data.result.listdata.size > 0) {
                                    binding.recyclerView.visibility = View.VISIBLE
                                    binding.dividerTop.visibility = View.GONE
                                    adapter!!.setUsers(data.result.listdata)
                                    adapter!!.notifyDataSetChanged()
                                } else {
                                    // 没有最近联系人--显示空布局
                                    binding.recyclerView.visibility = View.GONE
                                    binding.dividerTop.visibility = View.VISIBLE
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * 从数据库读取的时候检查更新时间
     */
    private fun getRecentUpdateTime() {
        client?.let {
            httpAPI?.let { httpAPI ->
                it.request(httpAPI.contactsUpdateTime,
                    object : HttpCallback<HttpResult<JSONObject>>() {
                        override fun onSucceed(data: HttpResult<JSONObject>) {
                            if (data.code == 0) {
                                val updatetime = DateUtils.parseToMillis(
                                    data.result.getString("updateTime"),
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                                // Defaults to 0 when nothing is saved, so any positive server time
                                // triggers a full refetch, for example 5000 > 0.
                                val time = PreferenceUtil.get(context, "contacts_update_time", 0L)
                                LogUtils2.log("updatetime", updatetime.toString() + "     updatetime     " + time)
                                // Equal or older server times keep the local tables as they are.
                                if (updatetime > time) {
                                    findAllOrganByOrgCode()
                                }
                            }
                        }
                    })
            }
        }
    }

    override fun initView() {
        client = HttpClients.getHttpClient()
        httpAPI = client?.createService(HttpAPI::class.java)

        userModel = ContactsUserDao()
        orgModel = ContactsOrgDao()
        companyModel = ContactsCompanyDao()
        // When no user is logged in, the search layout is hidden.
        if (!AppGlobals.isLoggedIn) {// 隐藏群组入口
            binding.searchLayout.visibility = View.GONE
        }

        // A single listener is shared by all entry rows and dispatches on the clicked view id. Ids
        // it does not list are ignored.
        binding.clickListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.layout_contact_home_org -> {// 组织架构
                    ARouter.getInstance().build("/contacts/company").navigation()
                }
                R.id.layout_contact_home_group -> {// 群组
                    startActivity(ContactGroupActivity.getIntent(context))
                }
                R.id.layout_contact_home_server -> {// 公众号
                    startActivity(ContactPublicActivity.getIntent(context))
                }
                R.id.search_module_layout -> {// 搜索
                    startActivity(ContactSearchActivity.getIntent(context))
                }
            }
        }

        // 最近联系人
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ContactsOrgAdapter(context, 1)
        adapter!!.setHasStableIds(true)
        adapter!!.enableOrgName()
        binding.recyclerView.adapter = adapter
        // A change duration of zero stops rows from cross-fading each time notifyDataSetChanged
        // redraws the whole list.
        binding.recyclerView.itemAnimator!!.changeDuration = 0
    }

    ////////联系人逻辑

    /**
     * 从网络获取通讯录
     */
    @Synchronized
    open fun findAllOrganByOrgCode() {
        // Returns while a fetch is running, so the sync on load and the sync on visibility cannot
        // both wipe and rebuild the tables.
        if (copying) return
        // Callers include background threads such as syncContacts, so the popup is built or
        // reshown on the UI thread.
        AsyncTaskRunner.runOnUiThread(object : TaskCallback<Void> {
            override fun onCall(v: Void?) {
                if (loadingPopup == null) {
                    loadingPopup = XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asLoading("", R.layout.dialog_loading)
                        .show() as LoadingPopupView
                } else {
                    loadingPopup?.show()
                }
            }
        })
        client?.let {
            copying = true
            it.request(httpAPI!!.allContacts,
                object : HttpCallback<HttpResult<ConstantAllResponse>>() {

                    override fun onFailed(e: Throwable) {
                        LogUtils2.log("ContactsFragment", "findAllOrganByOrgCode onFailed")
                        super.onFailed(e)
                        copying = false
                        if (loadingPopup != null) loadingPopup?.dismiss()
                    }

                    override fun onSucceed(data: HttpResult<ConstantAllResponse>) {
                        // A non-zero code or a null result clears the flag and closes the popup
                        // without touching the tables, so a later sync can try again.
                        if (data.code != 0 || data.result == null) {
                            copying = false
                            if (loadingPopup != null) loadingPopup?.dismiss()
                            return
                        }
                        // The timestamp is saved before the tables are rebuilt, and
                        // getRecentUpdateTime later compares it with the server time.
                        PreferenceUtil.put(activity, "contacts_update_time", DateUtils.getElapsedMillis())
                        LogUtils2.log("ContactsFragment", "findAllOrganByOrgCode onSucceed")
                        // Database work runs off the UI thread; the popup stays up until the
                        // rebuild ends.
                        AsyncTaskRunner.runInBackground(object : TaskCallback<Void> {
                            override fun onCall(v: Void?) {
                                // All three tables are cleared first, so the rows after this come
                                // only from this response.
                                companyModel!!.deleteAll()
                                orgModel!!.deleteAll()
                                userModel!!.deleteAll()
                                for (i in 0 until data.result.linkManList.size) { // 联系人
                                    // Linkmen whose status is not 1 are skipped and never reach
                                    // the user table.
                                    if (data.result.linkManList[i].status == 1) { //状态为1 才存储
                                        val tmpLinkMan = data.result.linkManList[i]
                                        tmpLinkMan.firstAccount = PinyinUtils.getInitials(tmpLinkMan.name)
                                        userModel!!.insert(tmpLinkMan)
                                    }
                                }
                                for (i in 0 until data.result.suborgList.size) { // 组织
                                    val tmpOrg = data.result.suborgList[i]
                                    tmpOrg.orgAccount = PinyinUtils.getPinyin(tmpOrg.name)
                                    tmpOrg.orgFirstAccount = PinyinUtils.getInitials(tmpOrg.name)
                                    // This runs after every user is inserted, so the head count
                                    // for each organisation sees this response's users.
                                    tmpOrg.personNum =
                                        userModel!!.countUsersUnderOrg(tmpOrg.orgFullId, tmpOrg.orgLevel)
                                    // The table was just cleared, so this only finds an earlier
                                    // entry with the same orgFullId in this response, and the
                                    // later entry updates it.
                                    if (orgModel!!.getByFullId(tmpOrg.orgFullId) != null) { //不为空进行更新操作
                                        orgModel!!.update(tmpOrg)
                                    } else { // 为空进行插入操作
                                        orgModel!!.save(tmpOrg)
                                    }
                                }
                                for (i in 0 until data.result.rootOrgList.size) { // 一级公司
                                    val tmpCompany = data.result.rootOrgList[i]
                                    // A company whose code already appeared earlier in this
                                    // response is skipped, so the first occurrence is kept.
                                    if (companyModel!!.getByCode(tmpCompany.code) == null) { // 为空进行插入操作
                                        companyModel!!.save(tmpCompany)
                                    }
                                }
                                // The flag is cleared on the background thread before the popup
                                // dismissal is posted to the UI thread.
                                copying = false
                                AsyncTaskRunner.runOnUiThread(object : TaskCallback<Void> {
                                    override fun onCall(v: Void?) {
                                        if (loadingPopup != null) loadingPopup?.dismiss()
                                    }
                                })
                            }
                        })
                    }
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The first resume always loads the recent list. Any resume while the contacts tab is selected
     * loads it too, so the first resume on that tab requests it twice.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstOpen) {
            isFirstOpen = false
            getData()
        }
        if (activity is MainActivity) {
            val activity = activity as MainActivity
            if (activity.currentTabIndex == MainActivity.CONTACTS_TAB) {// 当前选择的是通讯录
                getData()
            }
        }
    }

    /**
     * Every time the pager makes this page visible, the contact tables are checked and synced
     * again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            syncContacts()
        }
    }

    private fun syncContacts() {
        AsyncTaskRunner.runInBackground(object : TaskCallback<Void> {
            override fun onCall(v: Void?) {
                if (userModel == null) {
                    userModel = ContactsUserDao()
                }
                if (orgModel == null) {
                    orgModel = ContactsOrgDao()
                }
                if (companyModel == null) {
                    companyModel = ContactsCompanyDao()
                }
                // Only when users, ordered organisations and companies all have rows does the
                // cheaper update-time check run; otherwise the full download runs.
                if (userModel!!.findAll().size != 0 && orgModel!!.allOrdered.size != 0 && companyModel!!.all.size != 0 && userModel!!.findAll() != null && orgModel!!.allOrdered != null && companyModel!!.all != null) {
                    // 如果有用户存在 直接请求后台更新时间--如果更新过--进行重新获取操作
                    LogUtils2.log("contacts", "userModel!!.allUsers.size++   " + userModel!!.findAll().size)
                    getRecentUpdateTime()
                    return
                }
                // 本地通讯录为空--重新加载通讯录
                LogUtils2.log("contacts", "联系人列表异常重新获取")
                // An empty table of any kind forces the full download, which rebuilds all three
                // tables.
                findAllOrganByOrgCode()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_contacts
    }

    // 进主页即同步通讯录 (各页随主页创建), 登录后本人及同事的记录即在本地表中
    override fun loadData() {
        // Runs when the fragment is created, so contacts sync as soon as the main screen opens,
        // before the tab is ever selected.
        syncContacts()
    }
}
