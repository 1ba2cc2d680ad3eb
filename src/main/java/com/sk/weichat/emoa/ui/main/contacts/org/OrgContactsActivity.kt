/*
 * Shows the child organizations of the organization given by orgId as a list, with a footer giving
 * their combined headcount, and opens the user list for a tapped entry. initData checks the local
 * org table on a background thread. If the table has rows, loadOrgList reads the list from it
 * directly. If it is empty, findAllOrganByOrgCode downloads the full contacts set, refills the
 * company, org and user tables, and then calls loadOrgList. adapter and nums are lateinit fields
 * set in initView, so loadOrgList's callback relies on initView having already run.
 */
package com.sk.weichat.emoa.ui.main.contacts.org

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.sk.weichat.R
import com.sk.weichat.databinding.StatusListBinding
import com.sk.weichat.emoa.base.common.action.StatusAction
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.data.HttpClients
import com.sk.weichat.emoa.data.entity.ContactsOrg
import com.sk.weichat.emoa.data.entity.HttpResult
import com.sk.weichat.emoa.data.session.ContactsCompanyDao
import com.sk.weichat.emoa.data.session.ContactsOrgDao
import com.sk.weichat.emoa.data.session.ContactsUserDao
import com.sk.weichat.emoa.data.vo.ConstantAllResponse
import com.sk.weichat.emoa.net.api.HttpAPI
import com.sk.weichat.emoa.net.http.HttpClient
import com.sk.weichat.emoa.net.http.HttpCallback
import com.sk.weichat.emoa.ui.main.contacts.search.ContactSearchActivity
import com.sk.weichat.emoa.utils.DateUtils
import com.sk.weichat.emoa.utils.LogUtils2
import com.sk.weichat.emoa.utils.PinyinUtils
import com.sk.weichat.emoa.widget.StatusLayout
import com.sk.weichat.util.PreferenceUtil
import com.sk.weichat.util.async.AsyncCallback
import com.sk.weichat.util.async.AsyncTaskRunner
import com.sk.weichat.util.async.TaskCallback

@Route(path = "/contacts/org")
class OrgContactsActivity : AppActivity<StatusListBinding>(), StatusAction {
    private lateinit var adapter: ContactsOrgListAdapter
    /**
     * Footer text view showing the summed headcount; taken from the footer layout in initView.
     */
    private lateinit var nums: AppCompatTextView

    var client: HttpClient? = null
    var httpAPI: HttpAPI? = null

    /**
     * Filled by ARouter from the extras named "title" and "orgId". orgId selects whose level-two
     * organizations loadOrgList queries.
     */
    @Autowired(name = "title") @JvmField var title=""
    @Autowired(name = "orgId") @JvmField var orgId=""

    var userModel: ContactsUserDao? = ContactsUserDao()
    var orgModel: ContactsOrgDao? = ContactsOrgDao()
    var companyModel: ContactsCompanyDao? = ContactsCompanyDao()


    /**
     * Created on the first network sync and reused on later calls; null if the list came only from
     * local data.
     */
    var loadingPopup: LoadingPopupView? = null

    /**
     * Reads the organizations in the background, then fills the adapter and sums each entry's
     * personNum into the footer. For example, counts of 4, 0 and 7 show "11人", while a null or
     * empty list shows "共0人".
     */
    private fun loadOrgList() {
        AsyncTaskRunner.execute(object : AsyncCallback<List<ContactsOrg>>() {
            override fun doInBackground(): List<ContactsOrg> {
                return ContactsOrgDao().getLevelTwoWithPersonNum(orgId)
            }

            override fun onSuccess(list: List<ContactsOrg>?) {
                adapter.setList(list)
                if (list == null || list.size == 0) {
                    nums.setText("共0人")
                } else {
                    var all = 0
                    list.forEach {
                        all += it.personNum
                    }
                    nums.setText("${all}人")
                }
                // The null-aware call covers the local path, where no popup was ever built.
                loadingPopup?.dismiss()
                showComplete()
            }
        })

    }

    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }

    override fun initData() {
        AsyncTaskRunner.runInBackground(object : TaskCallback<Void> {
            override fun onCall(t: Void?) {
                // An empty org table leads to the full download instead of a local read.
                if (orgModel!!.allOrdered.size == 0 || orgModel!!.allOrdered == null) {
                    findAllOrganByOrgCode()
                    return
                }
                loadOrgList()
            }
        })

    }

    fun findAllOrganByOrgCode() {
        // initData calls this method from a background thread, so the popup is built and shown on
        // the UI thread.
        AsyncTaskRunner.runOnUiThread(object : TaskCallback<Void> {
            override fun onCall(t: Void?) {
                if (loadingPopup == null) {
                    loadingPopup = XPopup.Builder(this@OrgContactsActivity).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false).asLoading("", R.layout.dialog_loading).show() as LoadingPopupView
                } else {
                    loadingPopup?.show()
                }
            }
        })
        client = HttpClients.getHttpClient()
        httpAPI = client?.createService(HttpAPI::class.java)
        client?.request(
            httpAPI!!.getAllContacts(),
            object : HttpCallback<HttpResult<ConstantAllResponse>>() {
                override fun onFailed(e: Throwable) {
                    LogUtils2.log("ContactsFragment", "findAllOrganByOrgCode onFailed")
                    super.onFailed(e)
                    loadingPopup?.dismiss()
                    showError()
                }

                override fun onSucceed(data: HttpResult<ConstantAllResponse>) {
                    // A non-zero code or a missing result is handled the same way as a network
                    // failure.
                    if (data.code != 0 || data.result == null) {
                        loadingPopup?.dismiss()
                        showError()
                        return
                    }
                    // Records when this sync happened under "contacts_update_time".
                    PreferenceUtil.put(this@OrgContactsActivity, "contacts_update_time",
                        DateUtils.getElapsedMillis())
                    LogUtils2.log("ContactsFragment", "findAllOrganByOrgCode onSucceed")
                    // Database writes run off the UI thread.
                    AsyncTaskRunner.runInBackground(object : TaskCallback<Void> {
                        override fun onCall(p0: Void?) {
                            // All three tables are cleared first so entries missing from the
                            // response do not survive. Users must be inserted before orgs because
                            // each org's personNum is counted from the user table.
                            companyModel!!.deleteAll()
                            orgModel!!.deleteAll()
                            userModel!!.deleteAll()
                            // Only users with status 1 are stored, each with firstAccount set to
                            // the initials of their name.
                            data.result.linkManList.forEachIndexed { index, _ ->
                                if (data.result.linkManList[index].status == 1) {
                                    val user = data.result.linkManList[index]
                                    user.firstAccount = PinyinUtils.getInitials(user.getName())
                                    userModel!!.insert(user)
                                }
                            }
                            data.result.suborgList.forEachIndexed { index, _ ->
                                val org = data.result.suborgList[index]
                                // Stores the pinyin of the org name and its initials alongside the
                                // org.
                                org.orgAccount = PinyinUtils.getPinyin(org.getName())
                                org.orgFirstAccount = PinyinUtils.getInitials(org.getName())
                                org.personNum = userModel!!.countUsersUnderOrg(
                                    org.orgFullId,
                                    org.orgLevel
                                )
                                // The table was just cleared, so a row is only found here if
                                // suborgList repeats an orgFullId; in that case the later entry
                                // updates the earlier one.
                                if (orgModel!!.getByFullId(org.orgFullId) != null) {
                                    orgModel!!.update(org)
                                } else {
                                    orgModel!!.save(org)
                                }
                            }
                            // Root orgs are saved only when their code is not stored yet, so a
                            // duplicate code keeps the first entry.
                            data.result.rootOrgList.forEachIndexed { index, _ ->
                                if (companyModel!!.getByCode(data.result.rootOrgList[index].code) == null) {
                                    companyModel!!.save(data.result.rootOrgList[index])
                                }
                            }
                            // Re-reads the freshly written table and refreshes the list, footer,
                            // popup and status through loadOrgList's callback.
                            loadOrgList()
                        }
                    })
                }
            })

    }

    override fun getLayoutId() = R.layout.status_list_layout

    override fun initView() {
        // The loading state lasts until loadOrgList calls showComplete or a failure calls
        // showError.
        showLoading()
        binding.titleBar.setTitle(title)
        binding.contentLayout.setVisibility(View.VISIBLE)
        // Refresh and load-more are turned off because the list is filled once per data load.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.divider.setOnClickListener {
            startActivity(ContactSearchActivity.getIntent(this))
        }

        val rv = binding.recyclerView;
        rv.setLayoutManager(LinearLayoutManager(this))
        // The footer is inflated against the list's parent to get layout params without being
        // attached; the adapter adds it below.
        val view =
            layoutInflater.inflate(R.layout.org_footer, binding.recyclerView.getParent() as ViewGroup, false)
        adapter = ContactsOrgListAdapter()
        rv.setAdapter(adapter)
        adapter.addFooterView(view)
        nums = view.findViewById(R.id.num)
        // The lambda's own adapter parameter shadows the field, so the field is reached through
        // the qualified this. The tapped ContactsOrg and the title go to "/contacts/user" with
        // request code 10111.
        adapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/contacts/user")
                .withString("title", title)
                .withSerializable("org", this@OrgContactsActivity.adapter.getItem(position))
                .navigation(this@OrgContactsActivity, 10111)
        })
    }
}
