/*
 * Binds each ContactsUser row through data binding, sets its label and end-line indicator, and
 * loads the avatar with AvatarLoader. Two flags set by the caller change the label and the
 * indicator on the row at getDefItemCount() - 1.
 */
package com.sk.weichat.emoa.ui.main.contacts.org

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.ItemLvContactsChildBinding
import com.sk.weichat.emoa.data.entity.ContactsUser
import com.sk.weichat.helper.AvatarLoader

class ContactsChildAdapter : BaseQuickAdapter<ContactsUser, BaseDataBindingHolder<ItemLvContactsChildBinding>>(R.layout.item_lv_contacts_child) {
    /**
     * Once enableFullPath sets this, nothing clears it, and the label gets the last segment of
     * orgFullName as a prefix.
     */
    private var showFullPath = false
    /**
     * By default the indicator shows on every row.
     */
    private var showEndLine = true
    fun enableFullPath() {
        showFullPath = true
    }

    fun setShowEndLine(showEndLine: Boolean) {
        this.showEndLine = showEndLine
    }

    override fun convert(holder: BaseDataBindingHolder<ItemLvContactsChildBinding>, contactsUser: ContactsUser) {
        val binding = holder.dataBinding
        binding!!.contactsUser = contactsUser
        if (showFullPath) {
            val fullName = contactsUser.orgFullName
            if (!TextUtils.isEmpty(fullName)) {
                // For example, "A-B-C" with position "Mgr" gives "C-Mgr", and with no position
                // gives "C". A name with no dash is kept whole.
                val names = fullName.split("-".toRegex()).toTypedArray()
                if (TextUtils.isEmpty(contactsUser.positionName)) {
                    binding.nameText.text = names[names.size - 1]
                } else {
                    binding.nameText.text = names[names.size - 1] + "-" + contactsUser.positionName
                }
            } else {
                // An empty full name falls back to the position name alone.
                binding.nameText.text = contactsUser.positionName
            }
        } else {
            binding.nameText.text = contactsUser.positionName
        }
        // indicator (the end line) is hidden only at position getDefItemCount() - 1 with showEndLine false. Every other case sets
        // it visible again, since holders are reused.
        if (holder.bindingAdapterPosition == getDefItemCount() - 1) {
            if (!showEndLine) {
                binding.indicator.visibility = View.GONE
            } else {
                binding.indicator.visibility = View.VISIBLE
            }
        } else {
            binding.indicator.visibility = View.VISIBLE
        }
        // The avatar is looked up by userId, and the name is passed along with it.
        AvatarLoader.getInstance().displayAvatar(contactsUser.userId, binding.headView.headImage, contactsUser.name)
    }
}
