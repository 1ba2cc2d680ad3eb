/*
 * Binds task search results into rows. It sets the binding variable and then adjusts visibility,
 * colour and text from item fields. The constructor's type decides whether the creator name can
 * appear. Executor lists longer than four names are shortened into a "first five plus total"
 * label.
 */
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

            // An empty but non-null createName still makes the view visible; type 2 always hides
            // it.
            if (item.createName != null && type != 2) {
                c.tvContent.visibility = View.VISIBLE
                c.tvContent.text = item.createName
            } else {
                c.tvContent.visibility = View.GONE
            }
            c.tvTime.visibility = View.VISIBLE
            // Only the isStart strings "4", "3" and "2" each get a colour; null or any other value
            // hides tvTime.
            if ("4".equals(item.isStart, ignoreCase = true)) {
                c.tvTime.setTextColor(context.resources.getColor(R.color.md_orange_EC8423))
            } else if ("3".equals(item.isStart, ignoreCase = true)) {
                c.tvTime.setTextColor(context.resources.getColor(R.color.text_blue_53A8FF))
            } else if ("2".equals(item.isStart, ignoreCase = true)) {
                c.tvTime.setTextColor(context.resources.getColor(R.color.color_green_48BA79))
            } else {
                c.tvTime.visibility = View.GONE
            }

            if (item.subtask == 0) {
                // INVISIBLE keeps the footer's space in the layout, so rows without subtasks keep
                // the same height.
                c.layoutFooter.visibility = View.INVISIBLE
            } else {
                c.layoutFooter.visibility = View.VISIBLE
                c.tvStatus.text = item.subtask.toString()
            }

            // 如果执行人为空则不显示
            if (!TextUtils.isEmpty(item.taskExecutorName)) {
                c.tvDeadline.visibility = View.VISIBLE
                var sb = java.lang.StringBuffer()
                sb.append("执行人:")
                // Example: "A、B、C、D、E、F" splits into 6 names, so the loop appends A to D with
                // separators, then E, giving "执行人:A、B、C、D、E等6人"; exactly five names gives "…E等5人",
                // and four or fewer show the raw string.
                if (item.taskExecutorName.contains("、")) {
                    val names = splitExecutorNames(item.taskExecutorName)
                    if (names.size > 4) {
                        for (i in 0..3) {
                            sb.append(names[i]).append("、")
                        }
                        sb.append(names[4]).append("等").append(names.size).append("人")
                        c.tvDeadline.text = sb.toString()
                    } else {
                        sb.append(item.taskExecutorName)
                        c.tvDeadline.text = sb.toString()
                    }
                } else {
                    sb.append(item.taskExecutorName)
                    c.tvDeadline.text = sb.toString()
                }
            } else {
                c.tvDeadline.visibility = View.GONE
            }
        }
    }

    /**
     * Kotlin's split keeps empty pieces, so a trailing or doubled 、 adds empty names that count
     * toward the total.
     */
    private fun splitExecutorNames(str: String): List<String> {
        val names = str.split("、")
        return names
    }

}
