/*
 * Provides the shared list-backed base for item adapters, where subclasses supply the views and
 * rows come from the held list. `items` may stay null until the first write. `getItemCount` reads
 * `getSize`, so a null list counts as zero rows. Each mutator changes the list first and then
 * sends the matching inherited notify call. That call covers only the positions touched, or the
 * whole data set for `setItems` and `clearItems`.
 */
package com.sk.weichat.emoa.base.common.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    /**
     * Kept as the caller's own reference when set through `setItems` or `addAll`, so later
     * `clearItems` or appends also change the caller's list.
     */
    private List<T> items;
    private boolean enabled;
    private Object tag;
    /**
     * Defaults to one column and is only stored and returned here, as are `enabled` and `tag`.
     */
    private int columnCount = 1;

    public AppAdapter(@NonNull Context context) {
        super(context);
    }


    /**
     * An empty or absent current list is replaced wholesale with a full refresh. Otherwise the new
     * rows are appended and only their range is notified. For example, with 3 rows plus 2 new, the
     * size becomes 5 and the insert is reported at 5 - 2 = 3 for 2 rows.
     */
    public void addAll(List<T> dataList) {
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        if (this.items == null || this.items.size() == 0) {
            setItems(dataList);
        } else {
            this.items.addAll(dataList);
            notifyItemRangeInserted(this.items.size() - dataList.size(), dataList.size());
        }
    }

    /**
     * Stores the list without copying it; null is accepted and shows as an empty adapter.
     */
    public void setItems(@Nullable List<T> dataList) {
        this.items = dataList;
        notifyDataSetChanged();
    }

    public void setTag(@NonNull Object tag) {
        this.tag = tag;
    }

    public void clearItems() {
        if (this.items != null && this.items.size() != 0) {
            this.items.clear();
            notifyDataSetChanged();
        }
    }

    public int getSize() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Requires a non-null list and a position below `getSize()`; there is no bounds check.
     */
    public T getItem(@IntRange(from = 0L) int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return this.getSize();
    }

    @Nullable
    public List<T> getItems() {
        return this.items;
    }

    public int getColumnCount() {
        return this.columnCount;
    }

    @Nullable
    public Object getTag() {
        return this.tag;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setColumnCount(@IntRange(from = 0L) int COLUMN_COUNT) {
        this.columnCount = COLUMN_COUNT;
    }

    /**
     * `List.set` only replaces an existing slot, so `adapterPosition` must already be below the
     * current size.
     */
    public void setItem(@IntRange(from = 0L) int adapterPosition, @NonNull T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.set(adapterPosition, item);
        notifyItemChanged(adapterPosition);
    }

    /**
     * The list must be non-null and the position in range, because the removal is not guarded.
     */
    public void removeItemAt(@IntRange(from = 0L) int adapterPosition) {
        this.items.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
    }

    public void addItem(@NonNull T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.insertItem(this.items.size(), item);
    }

    /**
     * `indexOf` matches by `equals`, so only the first equal element is removed, and nothing
     * happens when none is found.
     */
    public void removeItem(@NonNull T item) {
        int adapterPosition = this.items.indexOf(item);
        if (adapterPosition != -1) {
            this.removeItemAt(adapterPosition);
        }

    }

    /**
     * A position at or past the end appends and is clamped so the notification names the real
     * slot. For example, inserting at 10 into 3 rows adds the item at index 3 and reports 3.
     */
    public void insertItem(@IntRange(from = 0L) int adapterPosition, @NonNull T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        if (adapterPosition < this.items.size()) {
            this.items.add(adapterPosition, item);
        } else {
            this.items.add(item);
            adapterPosition = this.items.size() - 1;
        }
        notifyItemInserted(adapterPosition);
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * Row holder whose `bind` does nothing, for rows whose layout needs no per-position data.
     */
    public final class ItemHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        public ItemHolder(@LayoutRes int layoutId) {
            super(layoutId);
        }

        public ItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int listPosition) {
        }
    }

}
