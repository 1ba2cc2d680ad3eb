/*
 * Lists tasks in a RecyclerView, one item binding per row. Each row shows completion and execution
 * state with a label and colour, plus the title and show time. When sub-tasks are enabled it also
 * shows a horizontal strip of avatars built from the task's comma-separated ID list.
 * setShowSubTasks works out how many avatars fit across the screen, and each row's AvatarAdapter
 * uses that count. Tapping a row opens TaskDetailActivity for that task.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.databinding.PlanSearchBinding2;
import com.sk.weichat.emoa.data.entity.TaskSearchVoBean;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * setItems only swaps this reference and may set it to null, which getItemCount treats as
     * empty; telling the adapter to redraw is left to the caller.
     */
    List<TaskSearchVoBean> items = new ArrayList<>();
    private final ContactsUserDao shareStore;
    private boolean showSubTasks = false;
    /**
     * Only recomputed when setShowSubTasks(true) is called, so the avatar limit follows the screen
     * width at that moment.
     */
    private int spanCount;


    public TaskAdapter(Context context) {
        this.context = context;
        shareStore = new ContactsUserDao();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a TaskViewHolder, whatever
        // the view type.
        TaskViewHolder viewHolder = (TaskViewHolder) holder;
        viewHolder.bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlanSearchBinding2 itemView = PlanSearchBinding2.inflate(LayoutInflater.from(context), parent, false);
        return new TaskViewHolder(itemView);
    }

    public boolean isShowSubTasks() {
        return showSubTasks;
    }

    public void setShowSubTasks(boolean showSubTasks) {
        this.showSubTasks = showSubTasks;
        // Turning sub-tasks off keeps the previous spanCount; bindSubTasks ignores it while
        // showSubTasks is false.
        if (showSubTasks) {
            // 计算一行可显示的头像数量，最多 15 个
            int screenWidth = ScreenUtils2.getScreenWidth(context);
            int screenPadding = ScreenUtils2.dp2px(context, 40f);
            int itemWidth = ScreenUtils2.dp2px(context, 36f);
            // Integer division of usable width by avatar width; e.g. if dp2px gives 120 for the
            // padding and 108 for an avatar on a 1080 px screen, 960 / 108 = 8.
            spanCount = (screenWidth - screenPadding) / itemWidth;
            float sS = ((float) (screenWidth - screenPadding)) / (itemWidth + 0f);
            // Rounds up when the leftover fraction exceeds 0.8: in the example, 960 / 108 ≈ 8.89,
            // so 0.89 > 0.8 and spanCount becomes 9.
            if (sS - spanCount > 0.8) {
                spanCount = spanCount + 1;
            }
            // The result is capped at 15, and a non-positive count (screen narrower than the
            // padding plus one avatar) also falls back to 15.
            if (spanCount > 0) {
                spanCount = spanCount > 15 ? 15 : spanCount;
            } else {
                spanCount = 15;
            }
        }
    }

    public void setItems(List<TaskSearchVoBean> items) {
        this.items = items;
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {
        private PlanSearchBinding2 binding;

        public TaskViewHolder(PlanSearchBinding2 itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }


        public void bind(TaskSearchVoBean bean) {
            int status = bean.getSTATUS();//是否完成
            // Rows are recycled, so the filter layout is reset to visible on every bind; it stays
            // visible only when EXESTATUS is negative.
            binding.filterLayout.setVisibility(View.VISIBLE);
            if (status == 1) {
                binding.countText.setText("已完成");
                binding.countText.setTextColor(context.getResources().getColor(R.color.color_green_48BA79));
            } else {
                binding.countText.setText("未完成");
                binding.countText.setTextColor(context.getResources().getColor(R.color.md_orange_EC8423));
            }
            // A negative EXESTATUS means there is no execution state, so the container is hidden;
            // 1 shows "executed" in green and any other non-negative value shows "not executed" in
            // orange.
            if (bean.getEXESTATUS() >= 0) {
                binding.filterLayout.setVisibility(View.GONE);
                binding.container.setVisibility(View.VISIBLE);
                if (bean.getEXESTATUS() == 1) {
                    binding.nameText.setText("已执行");
                    binding.nameText.setTextColor(context.getResources().getColor(R.color.color_green_48BA79));
                } else {
                    binding.nameText.setText("未执行");
                    binding.nameText.setTextColor(context.getResources().getColor(R.color.md_orange_EC8423));
                }
            } else {
                binding.container.setVisibility(View.GONE);
            }
            binding.typeText.setText(bean.getTITLE());
            binding.statusText.setText(bean.getShowTime());
            bindSubTasks(bean.getIDS());
            // The ID from the bound bean is captured, so a recycled view always opens the task it
            // currently shows.
            binding.getRoot().setOnClickListener(view -> {
                context.startActivity(TaskDetailActivity.createIntent(context, bean.getID()));

            });

        }

        private void bindSubTasks(String taskIds) {
            // Every bind sets the list's visibility in both branches, so a recycled row never
            // keeps avatars from an earlier task.
            if (showSubTasks && !TextUtils.isEmpty(taskIds)) {
                binding.resultList.setVisibility(View.VISIBLE);

                // String.split drops trailing empty entries, so "a,b," gives two IDs; an empty
                // entry between commas, as in "a,,b", is kept.
                List<String> asList = Arrays.asList(taskIds.split(","));

                // A new adapter and layout manager are made on each bind, capped at spanCount
                // avatars.
                AvatarAdapter adapter = new AvatarAdapter(context, spanCount);
                adapter.setAvatars(asList);
                // Horizontal scrolling is disabled, so the avatar strip cannot be dragged inside
                // the row.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                binding.resultList.setLayoutManager(linearLayoutManager);
                binding.resultList.setAdapter(adapter);

            } else {
                binding.resultList.setVisibility(View.GONE);
            }


        }
    }
}
