/*
 * Binds each ContactsOrg row of the nested list that CompanyContactsAdapter builds for one
 * company. The isLastItem flag, fixed at construction, says whether that company row is the outer
 * list's row at getDefItemCount() - 1. The divider on the inner row at getDefItemCount() - 1
 * depends on this flag. Each title is the org's full name with its first dash-separated segment
 * dropped.
 */
package com.sk.weichat.emoa.ui.main.contacts.org

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.ItemLvContactsHeaderBinding
import com.sk.weichat.emoa.data.entity.ContactsOrg

class ContactsOrgHeaderAdapter(private var isLastItem: Boolean) : BaseQuickAdapter<ContactsOrg, BaseDataBindingHolder<ItemLvContactsHeaderBinding>>(R.layout.item_lv_contacts_header) {

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemLvContactsHeaderBinding>, item: ContactsOrg) {
        val binding = holder.dataBinding
        val pos = holder.absoluteAdapterPosition
        // The line is hidden at position getDefItemCount() - 1 unless isLastItem. INVISIBLE keeps the line's
        // space, so the row height does not change.
        if (pos == getDefItemCount() - 1 && !isLastItem) {
            binding!!.divider.visibility = View.INVISIBLE
        } else {
            binding!!.divider.visibility = View.VISIBLE
        }
        binding.contactsOrg = item
        binding.executePendingBindings()

        // 从fullName中提取出单位全称
        val orgFullName = item.orgFullName
        // For example, "Root-Dept-Team" splits into three parts, and the loop drops index 0. Index
        // 1 keeps a trailing dash and index 2 does not, which gives "Dept-Team". "Root-" gives an
        // empty title. A name with no dash shows item.name instead.
        if (orgFullName.contains("-")) {
            val names = orgFullName.split("-".toRegex()).toTypedArray()
            var orgName = ""
            for (i in names.indices) {
                if (i > 0) {
                    orgName += if (i < names.size - 1) {
                        names[i] + "-"
                    } else {
                        names[i]
                    }
                }
            }
            binding.titleText.text = orgName
        } else {
            binding.titleText.text = item.name
        }
    }
}
