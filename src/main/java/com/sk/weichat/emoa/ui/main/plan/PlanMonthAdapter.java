/*
 * RecyclerView adapter that shows one row per PlanCalendarDetail entry. Each row has the entry's
 * title and owner, a start–end time range, a type icon with a label, and title and subtitle rows
 * chosen by the entry's cross-day values. setItems replaces the list without notifying the
 * RecyclerView, so callers must call notifyDataSetChanged. Tapping a row opens PlanDetailActivity
 * for that entry.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.ItemPlanMonthBinding;
import com.sk.weichat.emoa.data.entity.PlanCalendarDetail;

import java.util.List;

public class PlanMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<PlanCalendarDetail> items;
    Context context;

    public PlanMonthAdapter(Context context) {
        this.context = context;
    }
    /**
     * Null is allowed and counts as zero items; the RecyclerView is not notified of the change.
     */
    public void setItems(List<PlanCalendarDetail> items) {
        this.items = items;
    }
    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MonthViewHolder holder1=(MonthViewHolder) holder;
        // The second argument is true only for the last item.
        holder1.bind(items.get(position),position==items.size()-1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPlanMonthBinding planMonthBinding=ItemPlanMonthBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MonthViewHolder(planMonthBinding);
    }
    class MonthViewHolder extends RecyclerView.ViewHolder{
        ItemPlanMonthBinding binding;
        public MonthViewHolder(ItemPlanMonthBinding binding) {
            super(binding.getRoot());
            this.binding=binding;


        }
        public void bind(PlanCalendarDetail detail,boolean bottom){
            // For the last item, the rootView child is set to INVISIBLE, so it still takes up
            // space; every other item sets it back to VISIBLE, which clears the state left by a
            // recycled row.
            if(bottom){
                binding.rootView.setVisibility(View.INVISIBLE);
            }else {
                binding.rootView.setVisibility(View.VISIBLE);
            }
            binding.timeView.setText(detail.getTITLE());
            binding.valueView.setText(detail.getOwnerAccount());
            // Takes the first five characters of each time, so "09:30:00" becomes "09:30". Both
            // time strings must have at least five characters.
            binding.labelView.setText(detail.getStartTime().substring(0,5)+"-"+detail.getEndTime().substring(0,5));
            // TYPE is parsed as an integer. Only 0, 1, 3 and 4 set the icon and label; any other
            // value, including 2, leaves whatever the recycled row showed before.
            switch (Integer.valueOf(detail.getTYPE())){
                case 0:
                    binding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_type_plan));
                    binding.statusView.setText("日程");
                    break;
                case 1:
                    binding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plan_item_task));
                    binding.statusView.setText("任务");
                    break;
                case 3:
                    binding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plan_item_duban));
                    binding.statusView.setText("督办");
                    break;
                case 4:
                    binding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plan_item_meeting));
                    binding.statusView.setText("会议");

            }
            // Both views are hidden first so a recycled row does not keep an earlier item's
            // visibility. A view is shown only when both values are 0 or 1: acrossDayNum 1 shows
            // the title and num 1 shows the subtitle. For example, 1 and 0 shows only the title,
            // while 2 and 1 shows neither.
            binding.titleView.setVisibility(View.GONE);
            binding.subtitleView.setVisibility(View.GONE);
            if(detail.getAcrossDayNum()==1&&detail.getNum()==1){
                binding.subtitleView.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.VISIBLE);

            }else if(detail.getAcrossDayNum()==1&&detail.getNum()==0){
                binding.titleView.setVisibility(View.VISIBLE);
            }else if(detail.getAcrossDayNum()==0&&detail.getNum()==1){
                binding.subtitleView.setVisibility(View.VISIBLE);
            }
            binding.getRoot().setOnClickListener(v -> {
                // Opens the detail screen for the entry's id and start date, along with whether
                // the current user is the creator; getCREATOR must be non-null here.
                context.startActivity(PlanDetailActivity.newIntentWithDate(context,detail.getId(),detail.getSTART_DATE(),detail.getCREATOR().equals(AppGlobals.currentUser.getUserId())));
            });
        }
    }
}
