package com.sk.weichat.emoa.ui.main.contacts.org

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.l.g_2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.app.common.AppGlobals
import com.sk.weichat.databinding.ItemLvContactsListHeaderBinding
import com.sk.weichat.emoa.data.entity.ContactsCompany
import com.sk.weichat.emoa.data.entity.ContactsOrg
import com.sk.weichat.emoa.data.session.ContactsOrgDao
import com.sk.weichat.util.async.AsyncCallback
import com.sk.weichat.util.async.AsyncTaskRunner

/**
 * Each row binds one ContactsCompany and nests a ContactsOrgHeaderAdapter holding the orgs that
 * the current user's staff entries belong to under that company.
 */
class CompanyContactsAdapter : BaseQuickAdapter<ContactsCompany, BaseDataBindingHolder<ItemLvContactsListHeaderBinding>>(R.layout.item_lv_contacts_list_header) {

    private var mOnChildClickListener: OnChildClickListener? = null

    fun setOnChildClickListener(onChildClickListener: OnChildClickListener) {
        this.mOnChildClickListener = onChildClickListener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemLvContactsListHeaderBinding>, item: ContactsCompany) {
        val binding = holder.a()
        binding?.contacts = item
        binding!!.executePendingBindings()
        binding.itemContactRecycle.layoutManager = LinearLayoutManager(context)
        // The flag is true only for the row at position j() - 1. The nested adapter uses it to
        // decide on its own bottom line.
        val headerAdapter = ContactsOrgHeaderAdapter(holder.bindingAdapterPosition == j() - 1)
        binding.itemContactRecycle.adapter = headerAdapter
        binding.itemContactRecycle.isNestedScrollingEnabled = false
        // Without user info, this returns before the lookup and before the foot line is set, so
        // the nested list stays empty.
        if (AppGlobals.currentUser == null) {
            return
        }
        // 查找当前用户各岗位在该单位下所属的组织
        AsyncTaskRunner.execute(object : AsyncCallback<List<ContactsOrg>> {

            // A staff entry whose orgFullId finds no org under item.rootOrgId is skipped. The
            // result can therefore be shorter than staffList, or empty.
            override fun call(): List<ContactsOrg> {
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
            // only when none matched and the row is at j() - 1. At most one of the two is visible.
            override fun onResult(result: List<ContactsOrg>?) {
                headerAdapter.c(result)
                if (result!!.size > 0) {
                    binding.itemDividerLineLong.visibility = View.VISIBLE
                } else {
                    binding.itemDividerLineLong.visibility = View.GONE
                }
                if (result.size == 0 && holder.bindingAdapterPosition == j() - 1) {
                    binding.itemDividerLineShort.visibility = View.VISIBLE
                } else {
                    binding.itemDividerLineShort.visibility = View.GONE
                }
            }
        })
        // A click looks up the nested adapter's item at that position and passes it to the
        // listener given through setOnChildClickListener.
        headerAdapter.a(object : g_2 {
            override fun b(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mOnChildClickListener!!.onChildClick(headerAdapter.getItem(position) as ContactsOrg)
            }
        })
        // Visibility is set on both branches because holders are reused, so an earlier bind must
        // not leave the line hidden.
        if (holder.bindingAdapterPosition == j() - 1) {
            binding.itemFootLine.visibility = View.GONE
        } else {
            binding.itemFootLine.visibility = View.VISIBLE
        }
    }

    interface OnChildClickListener {
        fun onChildClick(org: ContactsOrg)
    }
}
