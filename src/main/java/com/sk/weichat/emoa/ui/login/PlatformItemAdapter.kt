/*
 * Binds each PlatformBean to a platform_item row. Data binding fills the row's fields, the
 * background marks the selected platform, and Glide loads the logo by platform id.
 */
package com.sk.weichat.emoa.ui.login

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.PlatformItemBinding
import com.sk.weichat.emoa.ui.splash.PlatformBean
import com.sk.weichat.emoa.utils.ImageLoadUtils

class PlatformItemAdapter :
    BaseQuickAdapter<PlatformBean, BaseDataBindingHolder<PlatformItemBinding>>(R.layout.platform_item) {

    override fun convert(
        holder: BaseDataBindingHolder<PlatformItemBinding>,
        item: PlatformBean
    ) {
        val binding = holder.dataBinding
        binding?.let {
            it.platform = item
            binding.executePendingBindings()
            if (item.selected)
                it.itemLayout.setBackgroundResource(R.drawable.bg_label_empty)
            else
                it.itemLayout.setBackgroundResource(0)

            // Disk and memory caches are both skipped, so the logo is fetched again on every bind
            // rather than reused.
            Glide.with(context)
                .load(ImageLoadUtils.getLogoGlideUrl(item.id))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(it.leftImage)
        }
    }
}
