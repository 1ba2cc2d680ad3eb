/*
 * Shows one organization node of a contacts directory: its child organizations, its direct
 * members, and a breadcrumb built from the node's hyphen-separated full name. On start it reads
 * from the local company, org and user tables when the user table has rows. Otherwise it downloads
 * the whole contact set, refills those tables on a background task, and then loads. Tapping a
 * child org opens this same route for that child with request code 10111, so one page is stacked
 * per level. A "close" count travels back down that stack, and each page finishes and passes on
 * one less until the chosen level is on top.
 */
package com.sk.weichat.emoa.ui.main.contacts.org

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.sk.weichat.R
import com.sk.weichat.databinding.UserContactsActivityBinding
import com.sk.weichat.emoa.base.common.action.StatusAction
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.data.HttpClients
import com.sk.weichat.emoa.data.entity.ContactsOrg
import com.sk.weichat.emoa.data.entity.ContactsUser
import com.sk.weichat.emoa.data.entity.HttpResult
import com.sk.weichat.emoa.data.session.ContactsCompanyDao
import com.sk.weichat.emoa.data.session.ContactsOrgDao
import com.sk.weichat.emoa.data.session.ContactsUserDao
import com.sk.weichat.emoa.data.vo.ConstantAllResponse
import com.sk.weichat.emoa.net.api.HttpAPI
import com.sk.weichat.emoa.net.http.HttpCallback
import com.sk.weichat.emoa.net.http.HttpClient
import com.sk.weichat.emoa.ui.main.contacts.detail.ContactsDetailActivity
import com.sk.weichat.emoa.ui.main.contacts.search.ContactSearchActivity
import com.sk.weichat.emoa.utils.DateUtils
import com.sk.weichat.emoa.utils.LogUtils2
import com.sk.weichat.emoa.utils.PinyinUtils
import com.sk.weichat.emoa.widget.StatusLayout
import com.sk.weichat.util.PreferenceUtil
import com.sk.weichat.util.async.AsyncCallback
import com.sk.weichat.util.async.AsyncTaskRunner
import com.sk.weichat.util.async.TaskCallback
import kotlin.jvm.JvmField

@Route(path = "/contacts/user")
class UserContactsActivity : AppActivity<UserContactsActivityBinding>(), StatusAction {
    /**
     * Created lazily on the first download and reused after that; loadOrgs and both failure paths
     * dismiss it.
     */
    var loadingPopup: LoadingPopupView? = null
    var client: HttpClient? = null
    var httpAPI: HttpAPI? = null

    private lateinit var userAdapter: ContactsChildAdapter
    private lateinit var orgAdapter: ContactsOrgListAdapter
    /**
     * Holds the text before the first "-" of the org's full name, or the whole name when the
     * hyphen is missing or comes first.
     */
    private lateinit var rootOrgName: String
    var userModel: ContactsUserDao? = ContactsUserDao()
    var orgModel: ContactsOrgDao? = ContactsOrgDao()
    var companyModel: ContactsCompanyDao? = ContactsCompanyDao()

    /**
     * Filled from the "org" extra. Every use dereferences it with !!, so this page needs the
     * caller to supply it.
     */
    @Autowired(name = "org")
    @JvmField
    var org: ContactsOrg? = null

    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    override fun getLayoutId(): Int {
        return R.layout.user_contacts_activity
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }

    /**
     * Any stored user row is enough to skip the network. The download only runs when findAll
     * returns null or an empty list.
     */
    override fun initData() {
        if (userModel!!.findAll() != null && userModel!!.findAll().size != 0) {
            loadOrgs()
        } else {
            findAllOrganByOrgCode()
        }
    }

    fun findAllOrganByOrgCode() {
        // The loading popup is built on the UI thread, while the request below is issued straight
        // away from the calling thread.
        AsyncTaskRunner.runOnUiThread(object : TaskCallback<Void> {
            override fun onCall(v: Void?) {
                if (loadingPopup == null) {
                    loadingPopup = XPopup.Builder(this@UserContactsActivity).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false).asLoading("", R.layout.dialog_loading).show() as LoadingPopupView
                } else {
                    loadingPopup?.show()
                }

            }
        })


        client = HttpClients.getHttpClient()
        httpAPI = client?.createService(HttpAPI::class.java)
        client?.request(httpAPI!!.allContacts, object : HttpCallback<HttpResult<ConstantAllResponse>>() {
            override fun onFailed(e: Throwable) {
                LogUtils2.info("ContactsFragment", "findAllOrganByOrgCode onFailed")
                super.onFailed(e)
                if (loadingPopup != null) {
                    loadingPopup?.dismiss()
                }
                showError()
            }

            override fun onSucceed(data: HttpResult<ConstantAllResponse>) {
                // A non-zero code or a missing result is shown the same way as a transport
                // failure: the popup is dismissed and the error state appears.
                if (data.code != 0 || data.result == null) {
                    loadingPopup?.dismiss()
                    showError()
                    return
                }
                // Stores the elapsed-time reading under "contacts_update_time" only after a usable
                // response arrives.
                PreferenceUtil.put(
                    this@UserContactsActivity,
                    "contacts_update_time",
                    DateUtils.getElapsedMillis()
                )
                LogUtils2.info("ContactsFragment", "findAllOrganByOrgCode onSucceed")
                // All table writes run off the UI thread. The three tables are cleared first so
                // they hold only this response's data.
                AsyncTaskRunner.runInBackground(object : TaskCallback<Void> {
                    override fun onCall(v: Void?) {
                        companyModel!!.deleteAll()
                        orgModel!!.deleteAll()
                        userModel!!.deleteAll()

                        // Only entries with status 1 are stored. Each gets firstAccount set to the
                        // initials of its name before insertion.
                        for (i in data.result.linkManList.indices) {
                            if (data.result.linkManList[i].status == 1) {
                                val linkManVO = data.result.linkManList[i]
                                linkManVO.firstAccount = PinyinUtils.getInitials(linkManVO.name)
                                userModel!!.insert(data.result.linkManList[i])
                            }
                        }
                        // This loop runs after the user inserts so that countUsersUnderOrg counts
                        // the rows just written. Because the org table was cleared, getByFullId
                        // can only find an org saved earlier in this same loop, so a repeated
                        // orgFullId updates that row instead of adding a second one.
                        for (i in data.result.suborgList.indices) {
                            val suborgVO = data.result.suborgList[i]
                            suborgVO.apply {
                                orgAccount = PinyinUtils.getPinyin(suborgVO.name)
                                orgFirstAccount = PinyinUtils.getInitials(suborgVO.name)
                                personNum =
                                    userModel!!.countUsersUnderOrg(suborgVO.orgFullId, suborgVO.orgLevel)
                            }
                            if (orgModel!!.getByFullId(suborgVO.orgFullId) != null) {
                                orgModel!!.update(suborgVO)
                            } else {
                                orgModel!!.save(suborgVO)
                            }

                        }
                        // A company is saved only when no row with its code exists yet, so a
                        // repeated code in rootOrgList is skipped.
                        for (i in data.result.rootOrgList.indices) {
                            if (companyModel!!.getByCode(data.result.rootOrgList[i].code) == null) {
                                companyModel!!.save(data.result.rootOrgList[i])
                            }
                        }
                        loadOrgs()
                    }
                })
            }
        })
    }


    /**
     * Works in two chained stages. First it loads the child orgs, then it loads the users, so the
     * user stage can see whether any orgs were found. Example: for an org at level 2, the first
     * stage asks for level-3 orgs whose full id starts with this org's full id.
     */
    private fun loadOrgs() {
        AsyncTaskRunner.execute(object : AsyncCallback<List<ContactsOrg>>() {
            override fun doInBackground(): List<ContactsOrg> {
                val model = ContactsOrgDao()
                return model.getByFullIdPrefixAndLevel(
                    org!!.orgFullId,
                    org!!.orgLevel + 1
                )
            }

            // The popup is dismissed here on both the cached path and the download path. An empty
            // child list hides the divider and the org list.
            override fun onSuccess(orgList: List<ContactsOrg>?) {
                loadingPopup?.dismiss()
                if (orgList == null || orgList.isEmpty()) {
                    binding.divider.visibility = View.GONE
                    binding.recyclerContacts.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                    binding.recyclerContacts.visibility = View.VISIBLE
                    orgAdapter.setList(orgList)
                }
                // The count comes from personNum on the org object passed in, not from the users
                // loaded below.
                binding.tvDepartment.text = "共" + org!!.personNum + "位"

                AsyncTaskRunner.execute(object : AsyncCallback<List<ContactsUser>>() {
                    override fun doInBackground(): List<ContactsUser> {
                        val model = ContactsUserDao()
                        return model.listByOrgFullId(org!!.orgFullId)
                    }

                    // Decides the final status. Members found means complete. No members and no
                    // child orgs means the error state. Child orgs only also means complete.
                    override fun onSuccess(list: List<ContactsUser>?) {
                        if (list != null && !list.isEmpty()) {
                            binding.recyclerSearch.visibility = View.VISIBLE
                            if (orgList == null || orgList.isEmpty()) {
                                userAdapter.setShowEndLine(false)
                            } else {
                                userAdapter.setShowEndLine(false)
                            }
                            userAdapter.setList(list)
                            showComplete()
                        } else if (orgList == null || orgList.isEmpty()) {
                            showError()
                        } else {
                            showComplete()
                        }
                    }
                })
            }
        })
    }

    /**
     * Starts in the loading state. The status changes later in loadOrgs or in the download failure
     * paths.
     */
    override fun initView() {
        showLoading()
        binding.titleBar.setTitle(title)
        binding.layoutDepartment.setOnClickListener { startActivity(ContactSearchActivity.getIntent(this@UserContactsActivity)) }
        // Example: "A-B-C" has its first hyphen at index 1, so rootOrgName becomes "A".
        val orgName = org!!.orgFullName.indexOf("-")
        rootOrgName = if (orgName > 0) {
            org!!.orgFullName.substring(0, orgName)
        } else {
            org!!.orgFullName
        }
        initOrgTitle()
        binding.recyclerSearch.layoutManager = LinearLayoutManager(this)
        userAdapter = ContactsChildAdapter()
        binding.recyclerSearch.adapter = userAdapter
        // Opens the member's detail with both the user id and the org full id of the tapped row.
        userAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
            startActivity(
                ContactsDetailActivity.createIntentWithOrg(
                    this@UserContactsActivity,
                    userAdapter.getItem(
                        i
                    ).userId, userAdapter.getItem(
                        i
                    ).orgFullId
                )
            )
        }
        binding.recyclerContacts.layoutManager = LinearLayoutManager(this)
        orgAdapter = ContactsOrgListAdapter()
        binding.recyclerContacts.adapter = orgAdapter
        // Opens a new instance of this page for the tapped child, forwarding the same title.
        // Request code 10111 is the one onActivityResult checks.
        orgAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, i ->
            ARouter.getInstance().build("/contacts/user")
                .withString("title", title)
                .withSerializable("org", orgAdapter.getItem(i))
                .navigation(this@UserContactsActivity, 10111)
        })
    }

    /**
     * A result with a missing or zero "close" leaves this page open, so the stack stops here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10111 && resultCode == Activity.RESULT_OK) {
            // 向上逐级关闭页面，每关闭一级计数减一
            if (data!!.getIntExtra("close", 0) != 0) {
                val intent = Intent()
                intent.putExtra("close", data.getIntExtra("close", 0) - 1)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }


    /**
     * Builds the breadcrumb into layoutSearch, with one label per name segment and an arrow after
     * every segment except the last. Ancestor segments are blue and the current (last) segment is
     * grey.
     */
    private fun initOrgTitle() {
        val orgTitle: List<String> = org!!.orgFullName.split("-".toRegex())
        for (i in orgTitle.indices) {
            val textView = TextView(this)
            textView.textSize = 12f
            if (i < orgTitle.size - 1) {
                textView.setTextColor(resources.getColor(R.color.text_blue_53A8FF))
            } else {
                textView.setTextColor(resources.getColor(R.color.text_grey_909399))
            }
            textView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.text = orgTitle[i]
            textView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    //跳转上级组织
                    if (i != orgTitle.size - 1) {
                        val intent = Intent()
                        // Close count for the breadcrumb segment: with full name "A-B-C-D" (this
                        // page is D, size 4), clicking "B" (index 1) gives 4-1-1-1 = 1. This page
                        // finishes and the C page closes once more, leaving the B page showing.
                        intent.putExtra("close", orgTitle.size - 1 - 1 - i)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            })
            binding.layoutSearch.addView(textView)
            if (i != orgTitle.size - 1) {
                val imageView = ImageView(this)
                imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_next_right_blue))
                // The arrow is sized at 24 by 24 raw pixels, since LinearLayout.LayoutParams takes
                // pixel values.
                val layoutParams = LinearLayout.LayoutParams(24, 24)
                imageView.layoutParams = layoutParams
                binding.layoutSearch.addView(imageView)
            }
        }
    }
}
