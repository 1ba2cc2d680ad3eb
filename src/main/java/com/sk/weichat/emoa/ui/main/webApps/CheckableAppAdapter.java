/*
 * Shows web apps in a grid where tapping a cell flips its checked state. Each bind loads the logo
 * with the session cookie, draws the check icon from the bean, and sets a click handler that
 * toggles the bean and reports its resId to the AppCheckListener as checked or unchecked.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;

import java.util.ArrayList;

public class CheckableAppAdapter extends RecyclerView.Adapter<CheckableAppAdapter.AppViewHolder> {

    private WebAppsContract.AppCheckListener listener;
    private Context context;
    /**
     * Held by reference, not copied: toggles change these beans in place, and getApps returns this
     * same list with the new states.
     */
    private ArrayList<WebAppsBean> apps;

    public CheckableAppAdapter(Context context, ArrayList<WebAppsBean> apps, WebAppsContract.AppCheckListener listener) {
        this.context = context;
        this.apps = apps;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_web_apps, parent, false);
        return new AppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        WebAppsBean bean = apps.get(position);
        // the logo download needs the session cookie
        GlideUrl model = new GlideUrl(bean.getLogoUrl(),new LazyHeaders.Builder()
                .addHeader("Cookie", AppGlobals.sessionCookie)
                .build());
        // Both disk and memory caches are off, so each bind fetches the logo again with the
        // current cookie.
        Glide.with(context)
                .load(model)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(holder.iconView);
        holder.nameView.setText(bean.getName());
        // The icon is set on every bind because a recycled holder still shows the previous bean's
        // image.
        if (bean.isChecked()) {
            holder.checkView.setImageResource(R.drawable.ic_app_checked);
        } else {
            holder.checkView.setImageResource(R.drawable.ic_app_unchecked);
        }

        // Always visible here, since every row in this adapter is checkable.
        holder.checkView.setVisibility(View.VISIBLE);
        // The bean itself is toggled, so the new state survives rebinding; every tap calls the
        // listener, for example two taps give onAppChecked then onAppUnchecked with the same
        // resId.
        holder.itemView.setOnClickListener((view) -> {
            bean.toggleChecked();
            if (bean.isChecked()) {
                holder.checkView.setImageResource(R.drawable.ic_app_checked);
                listener.onAppChecked(bean.getResId());
            } else {
                listener.onAppUnchecked(bean.getResId());
                holder.checkView.setImageResource(R.drawable.ic_app_unchecked);
            }
        });
    }

    public ArrayList<WebAppsBean> getApps() {
        return apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Looks up the three child views once per inflated item_web_apps view.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public AppCompatImageView iconView;
        public TextView nameView;
        public AppCompatImageView checkView;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.iconView = itemView.findViewById(R.id.item_web_app_img);
            this.nameView = itemView.findViewById(R.id.item_web_app_tv);
            this.checkView = itemView.findViewById(R.id.sub_icon);
        }
    }
}
