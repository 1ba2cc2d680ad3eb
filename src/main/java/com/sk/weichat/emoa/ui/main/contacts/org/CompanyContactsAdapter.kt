/*
 * Binds each ContactsCompany to a header row that holds its own nested RecyclerView of orgs. For
 * every bind it builds a fresh ContactsOrgHeaderAdapter, then looks up on a background task the
 * orgs under the company's rootOrgId that match the current user's staff entries. It fills the
 * nested list with those orgs when the task ends. Taps on a nested org go to the
 * OnChildClickListener, which must be set before any tap because the handler uses it with !!. The
 * three dividers depend on the row's position and on the lookup result.
 */
package com.sk.weichat.emoa.ui.main.contacts.org

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.app.common.AppGlobals
import com.sk.weichat.databinding.ContactsListHeaderBinding
import com.sk.weichat.emoa.data.entity.ContactsCompany
import com.sk.weichat.emoa.data.entity.ContactsOrg
import com.sk.weichat.emoa.data.session.ContactsOrgDao
import com.sk.weichat.util.async.AsyncCallback
import com.sk.weichat.util.async.AsyncTaskRunner

class CompanyContactsAdapter : BaseQuickAdapter<ContactsCompany, BaseDataBindingHolder<ContactsListHeaderBinding>>(R.layout.item_lv_contacts_list_header) {

    /**
     * Null until setOnChildClickListener is called; one listener serves every company row.
     */
    private var mOnChildClickListener: OnChildClickListener? = null

    fun setOnChildClickListener(onChildClickListener: OnChildClickListener) {
        this.mOnChildClickListener = onChildClickListener
    }

    override fun convert(holder: BaseDataBindingHolder<ContactsListHeaderBinding>, item: ContactsCompany) {
        val binding = holder.dataBinding
        binding?.contacts = item
        binding!!.executePendingBindings()
        // A new layout manager and an empty adapter on every bind mean that a reused holder never
        // shows the previous company's orgs while the lookup runs.
        binding.list.layoutManager = LinearLayoutManager(context)
        // The flag is true only for the row at position getDefItemCount() - 1. The nested adapter uses it to
        // decide on its own bottom line.
        val headerAdapter = ContactsOrgHeaderAdapter(holder.bindingAdapterPosition == getDefItemCount() - 1)
        binding.list.adapter = headerAdapter
        // Turned off so the inner list does not handle scroll gestures of its own inside the outer
        // list.
        binding.list.isNestedScrollingEnabled = false
        // With no current user, the lookup, the nested click listener and the thirdDivider update
        // below are all skipped.
        if (AppGlobals.currentUser == null) {
            return
        }
        // 查找当前用户各岗位在该单位下所属的组织
        AsyncTaskRunner.execute(object : AsyncCallback<List<ContactsOrg>>() {

            // Runs off the main thread with a new dao on each call. Staff entries with no match
            // are skipped, so the list can be shorter than staffList or empty. Two entries that
            // match the same org add it twice, since nothing removes duplicates.
            override fun doInBackground(): List<ContactsOrg> {
                val list: MutableList<ContactsOrg> = ArrayList()
                val dao = ContactsOrgDao()
                for (staff in AppGlobals.currentUser.staffList) {
                    val org = dao.getByFullIdWithin(item.rootOrgId, staff.orgFullId)
                    if (org != null) {
                        list.add(org)
                    }
                }
                return list
            }

            // The long divider shows only when at least one org matched. The short divider shows
            // only when none matched and the row is at getDefItemCount() - 1. At most one of the two is visible.
            override fun onSuccess(result: List<ContactsOrg>?) {
                headerAdapter.setList(result)
                if (result!!.size > 0) {
                    binding.firstDivider.visibility = View.VISIBLE
                } else {
                    binding.firstDivider.visibility = View.GONE
                }
                // For example, with three companies and no match for the row at position 2, the
                // short divider shows and the long one is hidden.
                if (result.size == 0 && holder.bindingAdapterPosition == getDefItemCount() - 1) {
                    binding.secondDivider.visibility = View.VISIBLE
                } else {
                    binding.secondDivider.visibility = View.GONE
                }
            }
        })
        headerAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position belongs to the nested adapter, so getItem maps it to the tapped
                // ContactsOrg of this company.
                mOnChildClickListener!!.onChildClick(headerAdapter.getItem(position) as ContactsOrg)
            }
        })
        // Both branches set the visibility, so a reused holder never keeps the previous row's
        // state.
        if (holder.bindingAdapterPosition == getDefItemCount() - 1) {
            binding.thirdDivider.visibility = View.GONE
        } else {
            binding.thirdDivider.visibility = View.VISIBLE
        }
    }

    interface OnChildClickListener {
        fun onChildClick(org: ContactsOrg)
    }
}
