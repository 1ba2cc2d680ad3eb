/*
 * RecyclerView adapter for the image grid of a new post. It shows the chosen image paths followed
 * by an add cell until nine images are chosen. Every cell uses the same layout, and its view type
 * decides which parts are visible. Delete and add clicks go to an OnItemActionListener set by
 * setCallback. setItems replaces the list without notifying the view, so the caller refreshes it.
 */
package com.sk.weichat.emoa.ui.circle;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.databinding.WorkCircleCreateBinding;
import com.sk.weichat.emoa.utils.ImageUtils;

import java.util.List;

public class WorkCircleCreateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;
    //ui
    WorkCircleCreateActivity activity;
    OnItemActionListener callback;
    //data
    List<String> items;
    Context context;

    /**
     * 删除和添加的监听
     */
    interface OnItemActionListener {
        void onDeleteClick(int position);

        void onAddClick();
    }

    public WorkCircleCreateAdapter(Context context) {
        this.context = context;
    }


    public void setCallback(OnItemActionListener callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            // Adds one slot for the add cell while fewer than nine images are chosen. For example,
            // 3 images give 4 items, 9 give 9, and a null list gives just the add cell.
            return items.size() < 9 ? items.size() + 1 : items.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last slot can be the add cell. With 3 images the count is 4, and position 3 is
        // TYPE_ADD. With 9 images the count equals the list size, so the last position 8 is an
        // image.
        if (position == getItemCount() - 1) {
            if (items != null && items.size() == getItemCount()) {//最多添加9张
                return TYPE_IMAGE;
            } else {
                return TYPE_ADD;
            }
        } else {
            return TYPE_IMAGE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        // Add cells never read items, which keeps a null list safe when the single add cell is
        // bound.
        if (viewHolder.viewType == TYPE_IMAGE) {
            viewHolder.bind(items.get(position), position);
        } else {
            viewHolder.bind(null, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cell is inflated without a parent, so each holder gets its own binding instance.
        WorkCircleCreateBinding binding = WorkCircleCreateBinding.inflate(LayoutInflater.from(context));
        switch (viewType) {
            case TYPE_IMAGE:
                return new ImageViewHolder(binding, TYPE_IMAGE);
            case TYPE_ADD:
                return new ImageViewHolder(binding, TYPE_ADD);
            default:
                return new ImageViewHolder(binding, TYPE_IMAGE);
        }
    }




    /**
     * 设置图片路径列表
     */
    public void setItems(List<String> items) {
        this.items = items;
    }


    class ImageViewHolder extends RecyclerView.ViewHolder {
        WorkCircleCreateBinding binding;
        int viewType;

        public ImageViewHolder(WorkCircleCreateBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
        }

        public void bind(String url, int position) {
            switch (viewType) {
                case TYPE_IMAGE:
                    // The path is turned into a Uri and decoded into a Bitmap on each bind, on the
                    // thread that binds the view.
                    Bitmap bitmap = ImageUtils.decodeBitmapFromUri(context, ImageUtils.getUriForPath(context, url));
                    binding.coverImage.setImageBitmap(bitmap);
                    binding.coverImage.setVisibility(View.VISIBLE);
                    binding.addIcon.setVisibility(View.GONE);
                    binding.removeIcon.setVisibility(View.VISIBLE);
                    break;
                case TYPE_ADD:
                    binding.coverImage.setVisibility(View.GONE);
                    binding.removeIcon.setVisibility(View.GONE);
                    binding.addIcon.setVisibility(View.VISIBLE);
                    binding.addIcon.setOnClickListener(v -> callback.onAddClick());
                    break;
            }
            // Set for both cell types. The position captured is the one at bind time, so the list
            // must be rebound after any removal.
            binding.removeIcon.setOnClickListener(v -> callback.onDeleteClick(position));
        }
    }
}
