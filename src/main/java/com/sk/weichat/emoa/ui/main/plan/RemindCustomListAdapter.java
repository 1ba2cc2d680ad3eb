/*
 * Shows a list of strings, one row each, with a delete icon that reports the row's position to a
 * listener. setItems only swaps the list the adapter reads and does not notify the RecyclerView,
 * so the caller must refresh it afterwards. The listener decides what deleting means; the adapter
 * never removes anything itself.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.databinding.ItemRemindCustomBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The custom reminder times ("yyyy-MM-dd HH:mm:00") of the reminder screen, one row each with a
 * delete icon. A tap on the icon hands the row's position to the delete listener, which removes
 * the time and refreshes this list.
 */
public class RemindCustomListAdapter extends RecyclerView.Adapter<RemindCustomListAdapter.RemindViewHolder> {

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    private final LayoutInflater inflater;
    private List<String> items = new ArrayList<>();
    private OnDeleteListener deleteListener;

    public RemindCustomListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List<String> items) {
        // A null list becomes an empty one; otherwise the caller's list itself is held, so later
        // changes to it show up after the next refresh.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RemindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemindViewHolder(ItemRemindCustomBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RemindViewHolder holder, int position) {
        holder.binding.titleText.setText(items.get(position));
        holder.binding.iconImage.setOnClickListener(v -> {
            // The position is read at click time rather than taken from the bound position, which
            // goes stale after earlier rows are deleted; NO_POSITION means the row is already
            // being removed, so the tap is ignored.
            int current = holder.getBindingAdapterPosition();
            if (deleteListener != null && current != RecyclerView.NO_POSITION) {
                deleteListener.onDelete(current);
            }
        });
    }

    static class RemindViewHolder extends RecyclerView.ViewHolder {
        final ItemRemindCustomBinding binding;

        RemindViewHolder(ItemRemindCustomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
