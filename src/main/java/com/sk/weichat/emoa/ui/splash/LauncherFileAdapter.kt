/*
 * Binds a list of file paths into launcher_item rows and loads each file's image into iconView
 * through Glide.
 */
package com.sk.weichat.emoa.ui.splash

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.LauncherItemBinding

import java.io.File

class LauncherFileAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<LauncherItemBinding>>(R.layout.launcher_item) {
    override fun convert(holder: BaseDataBindingHolder<LauncherItemBinding>, item: String) {
        with(holder) {
            val binding = dataBinding
            val file = File(item)
            Glide.with(context)
                .load(file)
                .into(binding!!.iconView)
        }
    }
}
