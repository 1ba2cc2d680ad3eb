/*
 * Binds a list of drawable resource ids into launcher_item rows, setting each id directly on
 * iconView without Glide.
 */
package com.sk.weichat.emoa.ui.splash

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.LauncherItemBinding

class LauncherResourceAdapter :
    BaseQuickAdapter<Int, BaseDataBindingHolder<LauncherItemBinding>>(R.layout.launcher_item) {
    override fun convert(holder: BaseDataBindingHolder<LauncherItemBinding>, item: Int) {
        with(holder) {
            // The !! requires launcher_item to be a data-binding layout.
            dataBinding!!.iconView.setImageResource(item)
        }
    }
}
