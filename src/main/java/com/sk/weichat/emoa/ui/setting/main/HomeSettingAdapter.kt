/*
 * Binds each HomeSettingBean into a row via data binding; HomeSettingActivity flips isSelected and
 * calls notifyDataSetChanged to rebind.
 */
package com.sk.weichat.emoa.ui.setting.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.ItemLvMainSettingBinding
import com.sk.weichat.emoa.data.entity.HomeSettingBean

class HomeSettingAdapter : BaseQuickAdapter<HomeSettingBean, BaseDataBindingHolder<ItemLvMainSettingBinding>>(
    R.layout.item_lv_main_setting, null
) {
    override fun convert(holder: BaseDataBindingHolder<ItemLvMainSettingBinding>, item: HomeSettingBean) {
        // The safe calls skip binding when the holder has no data binding.
        holder.dataBinding?.setHomeSetting(item)
        holder.dataBinding?.executePendingBindings()
    }
}
