/*
 * Binds each first-level task row to a data-binding layout, shows its finished/total count, and
 * nests a MySubTaskSecondAdapter list for the task's znbgTasks children. Clicks flow through three
 * callbacks that setOnListener stores. The row's arrow image sends this row's item to
 * firstMenuClick. The nested list's more icon sends the child item to secondMenuClick. thirdClick
 * is handed down to the nested adapter, which forwards grandchild ids to it.
 */
package com.sk.weichat.emoa.ui.main.task

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.MyTaskSubItemBinding
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean

class MySubTaskAdapter  : BaseQuickAdapter<TaskDetailVoBean, BaseDataBindingHolder<MyTaskSubItemBinding>>( R.layout.my_tasksub_item) {
    /**
     * Both menu callbacks start as null and are invoked with !!, so setOnListener must run before
     * any arrow or more tap.
     */
    private var secondMenuClick: ((bean: TaskDetailVoBean, view: AppCompatImageView) -> Unit)? = null
    private  var firstMenuClick: ((bean: TaskDetailVoBean, view: AppCompatImageView) -> Unit)? = null
    /**
     * Defaults to a no-op, so a grandchild click before setOnListener does nothing.
     */
    private  var thirdClick : ((id:String)->Unit)={}

    fun setOnListener(
        thirdClick : ((id:String)->Unit),
        secondMenuClick: ((bean: TaskDetailVoBean, view: AppCompatImageView) -> Unit),
        firstMenuClick: ((bean: TaskDetailVoBean, view: AppCompatImageView) -> Unit)
    ) {
        this.thirdClick=thirdClick
        this.secondMenuClick = secondMenuClick
        this.firstMenuClick = firstMenuClick
    }

    override fun convert(holder: BaseDataBindingHolder<MyTaskSubItemBinding>, item: TaskDetailVoBean) {
        item.run {
            holder.dataBinding!!.run {
                taskDetail=item
                executePendingBindings()

                // A task with finishNum 3 and total 5 shows "3/5".
                statusText.text =
                    StringBuffer().append(item.passenger.finishNums.finishNum).append("/")
                        .append(item.passenger.finishNums.total).toString()
                // A null or empty child list sets the nested list to GONE; this also resets a
                // recycled row that earlier showed children.
                if (item.passenger.znbgTasks != null && item.passenger.znbgTasks.size > 0) {
                    this.subTaskList.visibility = View.VISIBLE
                    this.subTaskList.layoutManager = LinearLayoutManager(context)
                    // A new nested adapter is built on every bind, so its listeners always refer
                    // to the current row's children.
                    val second = MySubTaskSecondAdapter()
                    this.subTaskList.adapter = second
                    second.setList(item.passenger.znbgTasks)
                    // The grandchild id is passed up unchanged.
                    second.setOnListener {
                        thirdClick(it)
                    }
                    second.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
                        when (view.id) {
                            R.id.more -> {
                                // position indexes the nested adapter's data, so the callback gets
                                // the tapped child task, not this row's item.
                                secondMenuClick!!.invoke(second.data[position], view as AppCompatImageView)

                            }
                        }
                    })
                } else {
                    this.subTaskList.visibility = View.GONE
                }
                this.arrowImage.setOnClickListener {
                    firstMenuClick!!.invoke(item, arrowImage)
                }
            }
        }
    }
}
