/*
 * Shows sub-tasks in a RecyclerView, one row per TaskDetailVoBean with its title, and opens the
 * task's detail screen when a row is tapped. Rows are inflated through view binding and bound from
 * the list given to setTasks.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.databinding.TaskSubAdapterItemBinding;
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean;

import java.util.List;

public class SubTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<TaskDetailVoBean> tasks;

    public SubTaskAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself and does not notify the RecyclerView; callers must call a
     * notify method afterwards for the change to show.
     */
    public void setTasks(List<TaskDetailVoBean> tasks) {
        this.tasks = tasks;
    }

    @Override
    public int getItemCount() {
        return tasks == null ? 0 : tasks.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubTaskAdapter.SubTaskViewHolder viewHolder = (SubTaskAdapter.SubTaskViewHolder) holder;
        // Null entries are left unbound.
        if (tasks.get(position)!=null){
            viewHolder.bind(tasks.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TaskSubAdapterItemBinding binding = TaskSubAdapterItemBinding
                .inflate(LayoutInflater.from(context), parent, false);
        return new SubTaskAdapter.SubTaskViewHolder(binding);
    }

    class SubTaskViewHolder extends RecyclerView.ViewHolder {
        TaskSubAdapterItemBinding binding;

        public SubTaskViewHolder(TaskSubAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TaskDetailVoBean task) {
            binding.titleText.setText(task.getTitle());
            // The listener captures this task, so a recycled row opens whichever task it was last
            // bound to.
            binding.getRoot().setOnClickListener(view->{
                context.startActivity(TaskDetailActivity.createIntent(context,task.getId()));
            });
        }
    }
}
