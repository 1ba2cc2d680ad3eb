/*
 * Binds each TaskDetailVoBean into a row through data binding, then hides the row's titleText only
 * on the final adapter position.
 */
package com.sk.weichat.emoa.ui.main.task

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.TaskSubThirdItemBinding
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean

class TaskDetailAdapter : BaseQuickAdapter<TaskDetailVoBean, BaseDataBindingHolder<TaskSubThirdItemBinding>>(
    R.layout.my_tasksub_third_item, null
) {

    override fun convert(holder: BaseDataBindingHolder<TaskSubThirdItemBinding>, item: TaskDetailVoBean) {
        // The non-null assertion makes a holder without a binding throw here instead of being
        // skipped.
        val c = holder.dataBinding!!
        c.taskDetail = item
        // Applies the new item's values now instead of on the next frame, so a recycled row never
        // shows the previous item.
        c.executePendingBindings()
        // the last item hides its bottom line
        c.titleText.visibility = if (
            holder.bindingAdapterPosition == data.size - 1
        ) View.GONE else View.VISIBLE
    }
}
