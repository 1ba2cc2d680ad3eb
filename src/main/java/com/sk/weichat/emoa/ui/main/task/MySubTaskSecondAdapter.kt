/*
 * Binds the second level of the task tree. Each child row gets its own nested TaskDetailAdapter
 * list of grandchildren. Its separator and background are chosen from its place in the list.
 * Grandchild taps are reduced to an id and passed to thirdClick. Taps on the more icon go to
 * whatever item-child listener is set; MySubTaskAdapter sets one.
 */
package com.sk.weichat.emoa.ui.main.task

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sk.weichat.R
import com.sk.weichat.databinding.MyTasksubSecondItemBinding
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean

class MySubTaskSecondAdapter :
    BaseQuickAdapter<TaskDetailVoBean, BaseDataBindingHolder<MyTasksubSecondItemBinding>>(R.layout.my_tasksub_second_item) {
    /**
     * This property is public, so it can also be replaced directly; MySubTaskAdapter sets it
     * through setOnListener.
     */
    var thirdClick : ((id:String)->Unit)={}


    fun setOnListener(thirdClick : ((id:String)->Unit)){
        this.thirdClick=thirdClick;
    }

    init {
        // Registering the id in init lets the item-child listener receive taps on R.id.more in
        // every row.
        addChildClickViewIds(R.id.more)
    }

    override fun convert(holder: BaseDataBindingHolder<MyTasksubSecondItemBinding>, item: TaskDetailVoBean) {
        item.run {
            holder.dataBinding!!.run {
                setTask( item )
                executePendingBindings()
                // The separator is hidden on the row at position data.size - 1 and shown on every other
                // row.
                bottomLine.visibility = if (holder.bindingAdapterPosition == data.size - 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // A null or empty grandchild list sets the nested list to GONE, which also clears
                // a recycled row that once showed grandchildren.
                if (item.passenger.znbgTasks != null && item.passenger.znbgTasks.size > 0) {
                    this.subTaskList.visibility = View.VISIBLE
                    this.subTaskList.layoutManager = LinearLayoutManager(context)
                    // A new adapter on each bind keeps the click lambda tied to this row's
                    // grandchildren.
                    val thirdAdapter = TaskDetailAdapter()
                    this.subTaskList.adapter = thirdAdapter
                    thirdAdapter.setList(item.passenger.znbgTasks)

                    // The tapped element is cast to TaskDetailVoBean and only its id goes up, so a
                    // grandchild with id "42" calls thirdClick("42").
                    thirdAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
                        thirdClick( (thirdAdapter.data[position] as TaskDetailVoBean).id )
                    })
                } else {
                    this.subTaskList.visibility = View.GONE
                }

                // Rounded corners follow the item's place in the list
                if (data.size > 2) {
                    // Example: with data.size = 4, position 0 is rounded on top, 3 at the bottom, 1 and
                    // 2 are flat.
                    if (holder.absoluteAdapterPosition == 0) {
                        container.setBackgroundResource(R.drawable.top_radius_f7f8fa)
                    } else if (holder.absoluteAdapterPosition == data.size - 1) {
                        container.setBackgroundResource(R.drawable.bottom_radius_f7f8fa)
                    } else {
                        // Middle rows get a plain colour rather than a drawable, so none of their
                        // corners are rounded.
                        container.setBackgroundColor(context.resources.getColor(R.color.setting_bg))
                    }
                } else {
                    // With exactly two rows, position 0 is rounded on top and position 1 at the
                    // bottom, and there is no middle row. Every branch sets a background, so a
                    // recycled row never keeps the shape it had for an earlier position.
                    if (data.size == 2) {
                        if (holder.absoluteAdapterPosition == 0) {
                            container.setBackgroundResource(R.drawable.top_radius_f7f8fa)
                        } else {
                            container.setBackgroundResource(R.drawable.bottom_radius_f7f8fa)
                        }
                    } else {
                        // When data.size is below 2, the single row is rounded on all corners.
                        container.setBackgroundResource(R.drawable.radius_f7f8fa)
                    }
                }

            }
        }
    }
}
