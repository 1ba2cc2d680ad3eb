/*
 * Lists the signed-in user's companies and lets the user open a company, a department or the
 * search page. On start, a background check of the cached company table decides between listing at
 * once and first calling getAllContacts. A usable response clears and refills the local company,
 * department and user tables, and then the list is shown. The list is built from the organList on
 * AppGlobals.currentUser, not from those tables. A loading popup stays up from the fetch until
 * getDatas delivers its result, and the status layout switches between loading, empty and content.
 */
package com.sk.weichat.emoa.ui.main.contacts.org

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.sk.weichat.R
import com.sk.weichat.databinding.StatusListBinding
import com.sk.weichat.emoa.base.common.action.StatusAction
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.app.common.AppGlobals
import com.sk.weichat.emoa.data.HttpClients
import com.sk.weichat.emoa.data.entity.ContactsCompany
import com.sk.weichat.emoa.data.entity.ContactsOrg
import com.sk.weichat.emoa.data.entity.ContactsUser
import com.sk.weichat.emoa.data.entity.HttpResult
import com.sk.weichat.emoa.data.session.ContactsCompanyDao
import com.sk.weichat.emoa.data.session.ContactsOrgDao
import com.sk.weichat.emoa.data.session.ContactsUserDao
import com.sk.weichat.emoa.data.vo.ConstantAllResponse
import com.sk.weichat.emoa.data.vo.UserInfo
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

@Route(path = "/contacts/company")
class CompanyContactsActivity : AppActivity<StatusListBinding>(),
    StatusAction, CompanyContactsAdapter.OnChildClickListener {

    /**
     * Created on the UI thread the first time a fetch starts and reused after that. Every fetch
     * outcome ends in getDatas, and getDatas dismisses it, so it never stays on screen.
     */
    var loadingPopup: LoadingPopupView? = null
    var client: HttpClient? = null
    var httpAPI: HttpAPI? = null
    /**
     * These are nullable but always dereferenced with !!, so they must never be set to null.
     */
    var userModel: ContactsUserDao? = ContactsUserDao()
    var orgModel: ContactsOrgDao? = ContactsOrgDao()
    var companyModel: ContactsCompanyDao? = ContactsCompanyDao()
    private lateinit var mAdapter: CompanyContactsAdapter

    override fun getStatusLayout(): StatusLayout {
       return binding.statusLayout
    }

    /**
     * Runs off the main thread because it queries the company table. A non-empty table goes
     * straight to getDatas, and a null or empty one triggers the network fetch.
     */
    override fun initData() {
        AsyncTaskRunner.runInBackground(object : TaskCallback<Void> {
            override fun onCall(u: Void?) {
                //if company data exists, load directly
                //if company data does not exist, load from api
                if (companyModel!!.all != null && companyModel!!.all.size != 0) {
                    getDatas()
                } else {
                findAllOrganByOrgCode()
                }
            }
        })

    }

    /**
     * Only the popup is posted to the UI thread. The request itself is started from the calling
     * thread, which is the background thread when reached from initData.
     */
    fun findAllOrganByOrgCode() {
        AsyncTaskRunner.runOnUiThread(object : TaskCallback<Void> {
            override fun onCall(u: Void?) {
                if (null == loadingPopup) {
                    loadingPopup = XPopup.Builder(this@CompanyContactsActivity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asLoading("", R.layout.dialog_loading)
                        .show() as LoadingPopupView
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
                // A failed request still lists companies, because getDatas does not depend on the
                // cached tables.
                override fun onFailed(e: Throwable) {
                    LogUtils2.d("ContactsFragment", "findAllOrganByOrgCode onFailed")
                    super.onFailed(e)
                    loadingPopup?.dismiss()
                    getDatas()
                }

                override fun onSucceed(data: HttpResult<ConstantAllResponse>) {
                    // A non-zero code or a missing result is handled like a failure. The tables
                    // are left untouched and the update time is not written.
                    if (data.code != 0 || data.result == null) {
                        loadingPopup?.dismiss()
                        getDatas()
                        return
                    }
                    // The sync time is recorded here, before the tables are rewritten in the
                    // background task below.
                    PreferenceUtil.put(this@CompanyContactsActivity, "contacts_update_time", DateUtils.getElapsedMillis())
                    LogUtils2.d("ContactsFragment", "findAllOrganByOrgCode onSucceed")
                    AsyncTaskRunner.runInBackground(object : TaskCallback<Void> {
                        override fun onCall(v: Void?) {
                            // All three tables are wiped first, so after the loops they hold only
                            // this response's data.
                            companyModel!!.deleteAll()
                            orgModel!!.deleteAll()
                            userModel!!.deleteAll()

                            // Only users whose status is 1 are stored, each with its name initials
                            // in firstAccount.
                            for (user: ContactsUser in data.result.linkManList) {
                                if (user.status == 1) {
                                    user.firstAccount = PinyinUtils.getInitials(user.name)
                                    userModel!!.insert(user)
                                }
                            }

                            // This loop has to run after the users are inserted, because personNum
                            // counts users already stored under the department's full id and
                            // level. Since the table was just cleared, the update branch is
                            // reached only when the same orgFullId appears twice in this response.
                            for (org in data.result.suborgList) {
                                org.orgAccount = PinyinUtils.getPinyin(org.name)
                                org.orgFirstAccount = PinyinUtils.getInitials(org.name)
                                org.personNum = userModel!!.countUsersUnderOrg(org.orgFullId, org.orgLevel)
                                if (orgModel!!.getByFullId(org.orgFullId) != null) {
                                    orgModel!!.update(org)
                                } else {
                                    orgModel!!.save(org)
                                }
                            }

                            // The table was just cleared, so a code that is already present can
                            // only be a duplicate from earlier in this same list. In that case the
                            // first entry is kept.
                            for (company in data.result.rootOrgList) {
                                if (companyModel!!.getByCode(company.code) != null) {
                                    //skip if exist
                                } else {
                                    companyModel!!.save(company)
                                }
                            }

                            // The list is reloaded only after every write has finished.
                            getDatas()
                        }
                    })
                }
            })
    }

    /**
     * Starts in the loading state, and getDatas later switches to content or empty.
     * Pull-to-refresh and load-more are both disabled, so the list reloads only through initData.
     */
    override fun initView() {
        showLoading()
        binding.titleBar.setTitle("\u4f01\u4e1a\u901a\u8baf\u5f55")
        binding.contentLayout.visibility = View.VISIBLE
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)

        binding.divider.setOnClickListener {
            startActivity(ContactSearchActivity.getIntent(this))
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = CompanyContactsAdapter()
        binding.recyclerView.adapter = mAdapter

        // The company's name becomes the next page's title, and its rootOrgId is passed as orgId.
        mAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/contacts/org")
                    .withString("title", mAdapter.getItem(position).name)
                    .withString("orgId", mAdapter.getItem(position).rootOrgId)
                    .navigation()
            })
        mAdapter.setOnChildClickListener(this)
    }

    //handle the child click event of a department
    override fun onChildClick(data: ContactsOrg) {
        val orgFullName = data.orgFullName
        // For example, "Sales-East" has its hyphen at index 5, so the title becomes "Sales". A
        // name with no hyphen, or one starting with a hyphen, is used whole.
        val index = orgFullName.indexOf("-")
        val title = if (index > 0) {
            orgFullName.substring(0, index)
        } else {
            data.orgFullName
        }
        // The whole department is passed as a Serializable extra, and the page is opened with
        // request code 10111.
        ARouter.getInstance().build("/contacts/user")
            .withString("title", title)
            .withSerializable("org", data)
            .navigation(this, 10111)
    }

    //display company list
    private fun getDatas() {
        // Copies code, name and rootOrgId from each entry of the current user's organList. A null
        // user or a null list yields an empty list.
        AsyncTaskRunner.execute(object : AsyncCallback<List<ContactsCompany>?>() {
            override fun doInBackground(): List<ContactsCompany> {
                val companys: MutableList<ContactsCompany> = ArrayList()
                val currentUser = AppGlobals.currentUser
                if (currentUser != null && currentUser.organList != null) {
                    for (company: UserInfo.OrgCompany in currentUser.organList!!) {
                        val c = ContactsCompany()
                        c.code = company.code
                        c.name = company.name
                        c.rootOrgId = company.rootOrgId
                        companys.add(c)
                    }
                }
                return companys
            }

            // Runs once the list is built. It dismisses any loading popup and shows either the
            // empty image or the content.
            override fun onSuccess(companies: List<ContactsCompany>?) {
                mAdapter.setList(companies)
                loadingPopup?.dismiss()
                if (companies.isNullOrEmpty()) {
                    showEmpty(R.mipmap.empty_content_comment_list)
                } else {
                    showContent()
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.status_list_layout
    }
}
