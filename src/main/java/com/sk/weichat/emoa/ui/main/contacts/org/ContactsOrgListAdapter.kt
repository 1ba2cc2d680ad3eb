/*
 * Binds each ContactsOrg to the item_lv_contacts_org_list layout through data binding. Beyond that
 * binding, there is no logic for each row.
 */
package com.sk.weichat.emoa.ui.main.contacts.org

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.ItemLvContactsOrgListBinding
import com.sk.weichat.emoa.data.entity.ContactsOrg

/**
 * 联系人列表适配器
 */
class ContactsOrgListAdapter : BaseQuickAdapter<ContactsOrg, BaseDataBindingHolder<ItemLvContactsOrgListBinding>>(R.layout.item_lv_contacts_org_list) {
    override fun convert(holder: BaseDataBindingHolder<ItemLvContactsOrgListBinding>, item: ContactsOrg) {
        val binding = holder.dataBinding
        binding?.contactsOrg = item
        // Applying the binding at once means a reused row does not show the previous org until the
        // next frame.
        binding?.executePendingBindings()
    }
}
