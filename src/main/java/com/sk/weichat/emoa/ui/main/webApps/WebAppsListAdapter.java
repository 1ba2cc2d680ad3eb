/*
 * Shows a flat list of web apps, one item_web_apps row per bean, with each logo fetched using the
 * session cookie and a tap opening the app. setApps replaces the list reference without notifying
 * the RecyclerView, so the caller must refresh it afterwards.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.circle.WorkCircleActivity;
import com.sk.weichat.emoa.ui.web.WebActivity;
import com.sk.weichat.app.common.AppGlobals;

import java.util.ArrayList;

/**
 * 九宫格列表
 */
public class WebAppsListAdapter extends RecyclerView.Adapter<WebAppsListAdapter.AppViewHolder> {

    private Context context;
    private ArrayList<WebAppsBean> apps;

    public WebAppsListAdapter(Context context, ArrayList<WebAppsBean> apps) {
        this.context = context;
        this.apps = apps;
    }

    public void setApps(ArrayList<WebAppsBean> apps) {
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return apps == null ? 0 : apps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        WebAppsBean webAppsBean = apps.get(position);
        // Logo requests carry the session cookie and skip both caches, so every bind downloads the
        // image again.
        GlideUrl glideUrl = new GlideUrl(webAppsBean.getLogoUrl(), new LazyHeaders.Builder()
                .addHeader("Cookie", AppGlobals.sessionCookie)
                .build());
        Glide.with(context)
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(holder.iconView);
        holder.nameView.setText(webAppsBean.getName());
        holder.itemView.setOnClickListener(v -> {
            if (webAppsBean.getUrl() != null) {
                // app:task goes to the task home route, and other app: URLs open
                // WorkCircleActivity. Apps with sortNo 2 open AppGlobals.currentLanguage joined
                // directly to the url. All other apps use WebAppsFragment.buildWebUrl with resId
                // and url. A null url does nothing.
                if (webAppsBean.getUrl().equals("app:task")) {
                    ARouter.getInstance().build("/task/home")
                            .navigation();
                    return;
                }
                if (webAppsBean.getUrl().contains("app:")) {
                    context.startActivity(WorkCircleActivity.getIntent(context));
                } else if(webAppsBean.getSortNo() == 2){
                    context.startActivity(WebActivity.createIntent(context, (AppGlobals.currentLanguage) + webAppsBean.getUrl(), webAppsBean.getName()));
                }else{
                    context.startActivity(WebActivity.createIntent(context, WebAppsFragment.buildWebUrl(webAppsBean.getResId(), webAppsBean.getUrl()), webAppsBean.getName()));
                }
            }
        });
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_web_apps, parent,false);
        return new AppViewHolder(root);
    }


    /**
     * Looks up the row's icon and name views once, when the row is created, so binding does not
     * search for them again.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public AppCompatImageView iconView;
        public TextView nameView;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            iconView = itemView.findViewById(R.id.item_web_app_img);
            nameView = itemView.findViewById(R.id.item_web_app_tv);
        }
    }
}
