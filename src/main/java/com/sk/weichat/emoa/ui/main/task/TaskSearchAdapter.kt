package com.sk.weichat.emoa.ui.main.task

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.MyTaskItemBinding
import com.sk.weichat.emoa.data.entity.TaskSearchVoBean

class TaskSearchAdapter(
    var type: Int
) : BaseQuickAdapter<TaskSearchVoBean, BaseDataBindingHolder<MyTaskItemBinding>>(
    R.layout.my_task_item, null
) {

    override fun convert(holder: BaseDataBindingHolder<MyTaskItemBinding>, item: TaskSearchVoBean) {
        holder.dataBinding?.let { c ->
            c.taskSearchVo = item
            c.executePendingBindings()

            // Rows for type 2 never show the creator name, even when one is present.
            if (item.createName != null && type != 2) {
                c.itemStateTv.visibility = View.VISIBLE
                c.itemStateTv.text = item.createName
            } else {
                c.itemStateTv.visibility = View.GONE
            }
            // Only isStart values "2", "3" and "4" colour the time view; any other value hides it.
            if ("4".equals(item.isStart, ignoreCase = true)) {
                c.itemStateTimeTv.setTextColor(context.resources.getColor(R.color.md_orange_EC8423))
            } else if ("3".equals(item.isStart, ignoreCase = true)) {
                c.itemStateTimeTv.setTextColor(context.resources.getColor(R.color.text_blue_53A8FF))
            } else if ("2".equals(item.isStart, ignoreCase = true)) {
                c.itemStateTimeTv.setTextColor(context.resources.getColor(R.color.color_green_48BA79))
            } else {
                c.itemStateTimeTv.visibility = View.GONE
            }

            // INVISIBLE keeps the child task badge's space, so rows without subtasks stay aligned.
            if (item.subtask == 0) {
                c.childTask.visibility = View.INVISIBLE
            } else {
                c.childTask.visibility = View.VISIBLE
                c.itemChildTaskNum.text = item.subtask.toString()
            }

            // 如果执行人为空则不显示
            if (!TextUtils.isEmpty(item.taskExecutorName)) {
                c.itemStateExecutorTv.visibility = View.VISIBLE
                var sb = java.lang.StringBuffer()
                sb.append("执行人:")
                if (item.taskExecutorName.contains("、")) {
                    val names = splitExecutorNames(item.taskExecutorName)
                    // With more than four names, five are listed and then the total. For example,
                    // six names give "执行人:a、b、c、d、e等6人".
                    if (names.size > 4) {
                        for (i in 0..3) {
                            sb.append(names[i]).append("、")
                        }
                        sb.append(names[4]).append("等").append(names.size).append("人")
                        c.itemStateExecutorTv.text = sb.toString()
                    } else {
                        sb.append(item.taskExecutorName)
                        c.itemStateExecutorTv.text = sb.toString()
                    }
                } else {
                    // A single name, or one with no "、" separator, is shown as it is.
                    sb.append(item.taskExecutorName)
                    c.itemStateExecutorTv.text = sb.toString()
                }
            } else {
                c.itemStateExecutorTv.visibility = View.GONE
            }
        }
    }

    private fun splitExecutorNames(str: String): List<String> {
        val names = str.split("、")
        return names
    }

}
