/*
 * Fills a post's nested image grid: each cell loads apiBaseUrl plus one entry of imagePaths
 * through Glide, with the session cookie as a header and without caching.
 */
package com.sk.weichat.emoa.ui.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.databinding.ItemWorkCircleSelfImageBinding;

import java.util.List;

public class WorkCircleSelfListImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Held by reference as passed in, not copied; a null list means no cells.
     */
    List<String> imagePaths;

    public WorkCircleSelfListImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify the adapter; WorkCircleSelfAdapter calls notifyDataSetChanged right after.
     */
    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    @Override
    public int getItemCount() {
        return imagePaths == null ? 0 : imagePaths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // ImageViewHolder is the only holder type created, so the cast holds.
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        imageViewHolder.bind(imagePaths.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWorkCircleSelfImageBinding binding = ItemWorkCircleSelfImageBinding.inflate(LayoutInflater.from(context));
        return new ImageViewHolder(binding);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ItemWorkCircleSelfImageBinding binding;

        public ImageViewHolder(ItemWorkCircleSelfImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String imagePath) {
            // Each path is appended to apiBaseUrl, and AppGlobals.sessionCookie is sent as a
            // Cookie header on every image request.
            String url = AppConfig.apiBaseUrl + imagePath;
            GlideUrl glideUrl = new GlideUrl(url,
                    new LazyHeaders.Builder().addHeader("Cookie", AppGlobals.sessionCookie).build()
            );
            // With both Glide caches skipped, every bind downloads the image again. The tap
            // listener below reads getAdapterPosition when the tap happens, not when the cell is
            // bound.
            Glide.with(context).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.imageView);
            // A tap opens the post's images in the pager at this one.
            binding.imageView.setOnClickListener(v -> context.startActivity(ShowImageActivity.createIntent(context, imagePaths, getAdapterPosition())));
        }
    }
}
