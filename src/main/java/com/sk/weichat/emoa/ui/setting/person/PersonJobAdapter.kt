/*
 * Shows one row per job entry, with the department path and position name joined into a single
 * title. Only the first row shows the job description label. The first dash-separated segment of
 * the parent path is dropped whenever the path has more than one segment.
 */
package com.sk.weichat.emoa.ui.setting.person

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.ItemPersonSettingJobBinding

class PersonJobAdapter :
    BaseQuickAdapter<Map<String, Any?>, BaseDataBindingHolder<ItemPersonSettingJobBinding>>(
        R.layout.item_person_setting_job
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonSettingJobBinding>,
        item: Map<String, Any?>,
    ) {
        val binding = holder.dataBinding
        val position = holder.absoluteAdapterPosition
        // Positions after the first row use INVISIBLE, not GONE, so their rows keep the label's
        // space and line up with the first row.
        if (position == 0) {
            binding?.jobDescText?.visibility = View.VISIBLE
        } else {
            binding?.jobDescText?.visibility = View.INVISIBLE
        }
        // A missing or null parentName becomes the literal text "null" through toString, which
        // then passes through as one segment.
        val parentList = item["parentName"].toString().split("-")
        val parentStringList = arrayListOf<String>()
        parentStringList.clear()
        // Skip the first segment of the parent path when there is more than one
        if (parentList.size > 1) {
            // For example, parentName "A-B-C" splits into [A, B, C], keeps B and C, and joins them
            // to "B-C". With positionName "Lead", the title becomes "B-C-Lead".
            for (i in 1..parentList.size - 1) {
                parentStringList.add(parentList[i])
            }
        } else {
            parentStringList.addAll(parentList)
        }
        val parentNameString = parentStringList.joinToString("-")
        val positionName = item["positionName"].toString()
        // The "null" check catches a missing or null positionName after toString. In that case
        // only the parent path is shown, with no trailing dash.
        if (positionName.isNotEmpty() && positionName != "null") {
            binding?.jobTitleText?.text = "$parentNameString-$positionName"
        } else {
            binding?.jobTitleText?.text = "$parentNameString"
        }
    }
}
