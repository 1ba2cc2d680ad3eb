/*
 * Lists seven fixed repeat choices, shows a check icon on the selected row and reports row taps to
 * a listener as positions. The selection lives only in selectedPosition. Tapping a row neither
 * changes it nor refreshes the list, so the owner must call setSelectedPosition and notify the
 * adapter itself. Each holder stores the position it was last bound to, so its click handler
 * reports the right row after views are recycled.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.databinding.RepeateOptionLayoutBinding;

public class RepeatSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    String[] items;
    /**
     * Starts at 0, so the first choice is checked until the owner sets another position.
     */
    int selectedPosition = 0;
    private OnItemClickListener itemClickListener;

    public RepeatSettingAdapter(Context context) {
        this.context = context;
        items = new String[]{"不重复", "每天", "每个工作日(周一至周五)", "每周", "每月", "每年", "自定义"};
    }

    public String getItem(int position) {
        return items[position];
    }

    @Override
    public int getItemCount() {
        return items != null ? items.length : 0;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // bindText replaces the click handler; setPosition runs afterwards, and the handler reads
        // the position only when a tap happens, so it sees the new value.
        itemHolder.bindText(items[position]);
        //判断是否选中
        if (selectedPosition == position) {
            itemHolder.setSelectedVisible(true);
        } else {
            itemHolder.setSelectedVisible(false);
        }
        // Divider and icon state are set on every bind, because recycled holders keep whatever the
        // previous row left.
        itemHolder.updateDividerVisibility(position);
        itemHolder.setPosition(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RepeateOptionLayoutBinding binding = RepeateOptionLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewHolder(binding);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        RepeateOptionLayoutBinding binding;
        /**
         * Stays -1 until the first bind; the click handler reads this field, not the adapter
         * position.
         */
        int position = -1;

        public ItemViewHolder(RepeateOptionLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void updateDividerVisibility(int position) {
            // With seven items, the bottom divider shows only under index 5, which sets the last
            // row apart from the rest.
            if (position == items.length - 2) {
                binding.dividerBottom.setVisibility(View.VISIBLE);
            } else {
                binding.dividerBottom.setVisibility(View.GONE);
            }
        }

        public void bindText(String item) {
            binding.tvTitle.setText(item);
            binding.getRoot().setOnClickListener(v -> {
                // Tapping the last row makes its top divider visible; nothing here hides it again,
                // so it can stay visible on a recycled holder.
                if (position == items.length - 1) {
                    binding.divider.setVisibility(View.VISIBLE);
                }

                // The listener must be set before any row is tapped, since it is called without a
                // null check.
                itemClickListener.onItemClick(position);
            });
        }

        public void setSelectedVisible(boolean visible) {
            if (visible) {
                binding.ivIcon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned
                // whether or not a row is selected.
                binding.ivIcon.setVisibility(View.INVISIBLE);

            }
        }
    }

    interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
