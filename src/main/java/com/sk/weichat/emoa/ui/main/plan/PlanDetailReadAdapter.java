/*
 * Shows a list of PlanDetailPersonBean entries in a RecyclerView, one data-bound row per person.
 * The list is handed over through setPersonList, and getItemCount treats an unset list as empty.
 * Each row binds the bean into its layout and asks Glide for the user's photo with both caches
 * bypassed, so the photo is requested again on every bind. A failed load hides the avatar and
 * shows the subtitle view instead, and a successful load does the reverse.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sk.weichat.databinding.ItemPlanReadPersonBinding;
import com.sk.weichat.emoa.data.entity.PlanDetailPersonBean;
import com.sk.weichat.emoa.utils.ImageLoadUtils;

import java.util.List;

/**
 * There is a single view type, so every holder created is a PlanDetailViewHolder; onBindViewHolder
 * relies on this when it casts.
 */
public class PlanDetailReadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<PlanDetailPersonBean> personList;

    public PlanDetailReadAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only replaces the reference and does not notify the adapter, so the caller must call a
     * notify method after setting or changing the list.
     */
    public void setPersonList(List<PlanDetailPersonBean> personList) {
        this.personList = personList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setPersonList is
        // called.
        return personList == null ? 0 : personList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((PlanDetailViewHolder) holder).bindData(personList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the inflater comes
        // from the adapter's context, not the parent's.
        ItemPlanReadPersonBinding binding = ItemPlanReadPersonBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PlanDetailViewHolder(binding);
    }

    class PlanDetailViewHolder extends RecyclerView.ViewHolder {

        ItemPlanReadPersonBinding binding;

        public PlanDetailViewHolder(ItemPlanReadPersonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(PlanDetailPersonBean detailPersonBean) {
            binding.setPlanDetailPerson(detailPersonBean);
            // Both caches are turned off, so a changed photo for the same user id appears on the
            // next bind instead of a stored copy.
            Glide.with(context)
                    .load(ImageLoadUtils.getPhotoGlideUrl(detailPersonBean.getUserId()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .listener(new RequestListener<GlideUrl, GlideDrawable>() {

                        @Override
                        public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // On failure the avatar is hidden and the subtitle takes its place;
                            // returning false leaves Glide's own error handling in effect.
                            binding.avatar.setVisibility(View.GONE);
                            binding.subtitle.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Visibility is reset on success because a recycled holder may still
                            // carry the hidden-avatar state from an earlier row whose load failed.
                            binding.avatar.setVisibility(View.VISIBLE);
                            binding.subtitle.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(binding.avatar);
        }
    }
}
