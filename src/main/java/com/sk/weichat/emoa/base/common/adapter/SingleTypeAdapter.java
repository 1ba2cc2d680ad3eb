/*
 * Provides the classic `android.widget.BaseAdapter` base for a single row type: it keeps an
 * in-memory list, and subclasses implement only `getView`. Every mutator edits the list and then
 * calls `notifyDataSetChanged`, so attached list views redraw in full.
 */
package com.sk.weichat.emoa.base.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sk.weichat.emoa.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * SingleTypeAdapter
 *
 * @param <T> type this adapter is bound to
 */
public abstract class SingleTypeAdapter<T> extends android.widget.BaseAdapter {

    /**
     * Starts as an empty list, but the two-argument constructor replaces it with the caller's list
     * itself.
     */
    private List<T> items = new ArrayList<>();

    private Context context;

    /**
     * Create adapter with no items
     *
     * @param context
     */
    public SingleTypeAdapter(final Context context) {
        super();
        this.context = context;
    }

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Copies the argument before clearing. This matters when the caller passes back the list from
     * `getItems()`: clearing first would empty that same list and add nothing back.
     */
    public void setItems(List<T> items) {
        List<T> entries = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(entries);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, as `getDataList` does, so outside edits bypass the notify calls until
     * one is made.
     */
    public List<T> getItems() {
        return items;
    }

    public List<T> getDataList() {
        return items;
    }

    @Override
    public int getCount() {
        return ListUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Uses the position as the id, so ids are not stable when rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }


    /**
     * Create adapter with given items
     *
     * @param context
     * @param items
     */
    public SingleTypeAdapter(final Context context, List<T> items) {
        super();
        this.context = context;
        // The caller's list is shared, not copied, so later edits through this adapter also change
        // it.
        this.items = items;
    }

    /**
     * Removes the first equal element and refreshes even when nothing matched.
     */
    public void removeItem(T item) {
        items.remove(item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public abstract View getView(int i, View view, ViewGroup viewGroup);

}
