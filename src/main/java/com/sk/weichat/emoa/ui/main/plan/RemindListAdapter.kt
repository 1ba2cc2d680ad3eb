/*
 * Binds each RemindBean to a remind_item row. The item text goes into timeText; a selected item
 * gets an accent background with white text, any other a white background with grey text. The
 * row's contentText is hidden only on the last row of the list.
 */
package com.sk.weichat.emoa.ui.main.plan

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.RemindItemBinding

class RemindListAdapter : BaseQuickAdapter<RemindBean, BaseDataBindingHolder<RemindItemBinding>>(R.layout.remind_item) {
    override fun convert(holder: BaseDataBindingHolder<RemindItemBinding>, item: RemindBean) {
        val viewBinding = holder.dataBinding
        // With 3 items, position 2 equals size - 1, so only that row hides contentText. Both
        // branches set visibility because recycled holders keep whatever the previous item left.
        if (holder.bindingAdapterPosition == data.size - 1){
            viewBinding!!.contentText.visibility = View.GONE
        }else{
            viewBinding!!.contentText.visibility = View.VISIBLE
        }
        viewBinding.apply {
            timeText.text = item.text
            // Each branch sets both colours so a recycled row never keeps the previous item's
            // selection look.
            if (item.selected){
                timeText.setBackgroundColor(context.resources.getColor(R.color.colorAccent))
                timeText.setTextColor(context.resources.getColor(R.color.white))
            }else{
                timeText.setTextColor(context.resources.getColor(R.color.text_grey))
                timeText.setBackgroundColor(context.resources.getColor(R.color.white))
            }
        }
    }
}
