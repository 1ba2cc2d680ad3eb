package com.sk.weichat.emoa.ui.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.ItemCircleUnreadBinding;
import com.sk.weichat.emoa.data.entity.CircleUnreadtBean;
import com.sk.weichat.emoa.utils.ImageLoadUtils;

import java.util.List;

/**
 * Lists unread circle interactions; each row shows the interacting user's avatar, an icon or text
 * depending on the type, and the first image, and opens the circle detail on tap.
 */
public class WorkCircleUnreadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<CircleUnreadtBean> unreadList;
    Context context;
    String userName;

    public WorkCircleUnreadAdapter(Context context) {
        this.context = context;
        // Read once here, so AppGlobals.currentUser must be set before construction, and a later
        // change of user is not picked up.
        this.userName = AppGlobals.currentUser.getPersonName();
    }

    public void setUnreadList(List<CircleUnreadtBean> unreadList) {
        this.unreadList = unreadList;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the view can bind before setUnreadList is called.
        // setUnreadList does not notify, so the caller must.
        return unreadList == null ? 0 : unreadList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UnreadViewHolder viewHolder = (UnreadViewHolder) holder;
        CircleUnreadtBean circleBean = unreadList.get(position);
        viewHolder.bind(circleBean);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without the parent, so the root's layout_* attributes from the item layout are
        // not applied.
        ItemCircleUnreadBinding binding = ItemCircleUnreadBinding.inflate(LayoutInflater.from(context));
        UnreadViewHolder holder = new UnreadViewHolder(binding);
        return holder;
    }

    class UnreadViewHolder extends RecyclerView.ViewHolder {
        ItemCircleUnreadBinding binding;

        public UnreadViewHolder(ItemCircleUnreadBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(CircleUnreadtBean bean) {
            binding.setCircleUnread(bean);
            // Type 1 shows only the icon. Every other type shows the text block with the current
            // user's name.
            if (bean.getInteractType() == 1) {
                binding.contentLayout.setVisibility(View.GONE);
                binding.iconImage.setVisibility(View.VISIBLE);
            } else {
                binding.messageText.setText(userName);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.iconImage.setVisibility(View.GONE);
            }
            // Both caches are skipped, so every bind fetches the avatar again. If loading fails,
            // countText replaces badgeImage. Both callbacks return false, so Glide still does its
            // normal target handling.
            Glide.with(context).load(ImageLoadUtils.getPhotoGlideUrl(bean.getUserId())).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).listener(new RequestListener<GlideUrl, GlideDrawable>() {
                @Override
                public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    binding.badgeImage.setVisibility(View.VISIBLE);
                    binding.countText.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                    binding.badgeImage.setVisibility(View.GONE);
                    binding.countText.setVisibility(View.VISIBLE);
                    return false;
                }
            }).into(binding.badgeImage);
            // Only the first path is shown. It is relative to apiBaseUrl and is sent with the
            // session cookie.
            if (bean.getList() != null && bean.getList().size() != 0) {
                String picurl = AppConfig.apiBaseUrl + bean.getList().get(0);
                GlideUrl glideUrl = new GlideUrl(picurl, new LazyHeaders.Builder().addHeader("Cookie", AppGlobals.sessionCookie).build());
                Glide.with(context).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.avatarImage);
            }
            binding.getRoot().setOnClickListener(v -> {
                // The detail screen is opened with getDynamic(), not with the bean's own id.
                context.startActivity(WorkCircleDetailActivity.createIntent(context, bean.getDynamic()));
            });
        }

    }
}
