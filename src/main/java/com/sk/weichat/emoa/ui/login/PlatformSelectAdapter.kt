/*
 * Binds each PlatformBean to a platform_select_item row through data binding alone. Unlike
 * PlatformItemAdapter, it sets no background or image, so the layout's bindings alone render the
 * item.
 */
package com.sk.weichat.emoa.ui.login

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.PlatformSelectItemBinding
import com.sk.weichat.emoa.ui.splash.PlatformBean

class PlatformSelectAdapter :
    BaseQuickAdapter<PlatformBean, BaseDataBindingHolder<PlatformSelectItemBinding>>(R.layout.platform_select_item) {

    override fun convert(
        holder: BaseDataBindingHolder<PlatformSelectItemBinding>,
        item: PlatformBean
    ) {
        val binding = holder.dataBinding
        binding?.let {
            it.platform = item
            // Applying the bindings at once keeps a recycled row from briefly showing the previous
            // item's data.
            binding.executePendingBindings()
        }
    }
}
