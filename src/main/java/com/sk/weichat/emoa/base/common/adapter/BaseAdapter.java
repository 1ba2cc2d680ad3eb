/*
 * Holders are inner classes, so each one reaches its adapter's context and the RecyclerView the
 * adapter is attached to. The adapter records that view between attach and detach, and the
 * holder's layout constructor uses it as the parent when inflating. Subclasses supply holders and
 * their bind code.
 */
package com.sk.weichat.emoa.base.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose holders bind themselves: onBindViewHolder hands the position to the
 * holder's bind.
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context context;

    /**
     * Null until the adapter is attached, and null again after that same view detaches.
     */
    private RecyclerView attachedRecyclerView;

    public BaseAdapter(@NonNull Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // The check keeps the record if a view other than the current one detaches.
        if (attachedRecyclerView == recyclerView) {
            attachedRecyclerView = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(position);
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@LayoutRes int layoutId) {
            // The attached RecyclerView lends its layout params with attachToRoot false, so the
            // row is not added here; before attach the parent is null and the layout's root params
            // are dropped.
            this(LayoutInflater.from(context).inflate(layoutId, attachedRecyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(int position);
    }
}
