/*
 * Binds each RepeatWeekItem to a repeat_week_item row through the layout's plan variable. It then
 * sets the check icon in code from the item's selected flag.
 */
package com.sk.weichat.emoa.ui.main.plan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.RepeatWeekItemBinding

class RepeatWeekAdapter : BaseQuickAdapter<RepeatWeekItem, BaseDataBindingHolder<RepeatWeekItemBinding>>(R.layout.repeat_week_item) {
    override fun convert(holder: BaseDataBindingHolder<RepeatWeekItemBinding>, item: RepeatWeekItem) {
        val viewBinding = holder.dataBinding
        viewBinding?.plan = item
        // Applies the binding at once rather than on the next frame, so the row is complete before
        // it is laid out.
        viewBinding?.executePendingBindings()
        viewBinding?.checkImage?.setImageResource(if (item.selected)
            R.drawable.ic_photo_select_true else R.drawable.ic_photo_select_false)
    }

}
