/*
 * Renders the home grid: one cell per app in webApps, then an apply cell when subApps is
 * non-empty, then a final more cell that previews pinned app icons. Cell positions are derived
 * from getItemCount. The setters do not notify the RecyclerView, so all three lists must be set
 * before the grid is bound or refreshed. App taps open the app according to its URL, and apply and
 * more taps are delegated to the WebAppsHomeView listener.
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
 * 九宫格
 */
public class WebAppsGridAdapter extends RecyclerView.Adapter<WebAppsGridAdapter.GridViewHolder> {

    /**
     * App cells and the apply cell share the item_web_apps layout; only the more cell uses
     * item_web_apps_more.
     */
    private static final int TYPE_APP = 0;
    private static final int TYPE_MORE = 1;
    private static final int TYPE_APPLY = 2;

    private Context context;
    private ArrayList<WebAppsBean> webApps;
    private ArrayList<WebAppsBean> pinnedApps;
    private ArrayList<WebAppsBean> subApps;
    private final WebAppsHomeContract.WebAppsHomeView listener;

    public WebAppsGridAdapter(Context context, WebAppsHomeContract.WebAppsHomeView listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setWebApps(ArrayList<WebAppsBean> webApps) {
        this.webApps = webApps;
    }

    public void setPinnedApps(ArrayList<WebAppsBean> pinnedApps) {
        this.pinnedApps = pinnedApps;
    }

    @Override
    public int getItemCount() {
        // Starts at 1 for the more cell. If webApps is null, size() throws, the exception is
        // swallowed and the count stays 1, so only the more cell shows. Example: 5 apps and 2 sub
        // apps give 5 + 1 + 1 = 7.
        int count = 1;
        try {
            count = webApps.size() + 1;
            if (subApps != null) {
                if (subApps.size() > 0) {
                    count++;
                }
            }
        } catch (Exception e) {
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = TYPE_APP;

        // The last position is always the more cell, and the one before it is the apply cell only
        // when subApps is non-empty. Example with 7 items: position 6 is more, 5 is apply, and 0
        // to 4 are apps.
        if (position == getItemCount() - 1) {
            viewType = TYPE_MORE;
        } else {
            if (position == getItemCount() - 2) {
                if (subApps != null && subApps.size() > 0) {
                    viewType = TYPE_APPLY;
                }
            }
        }

        return viewType;
    }

    public void setSubApps(ArrayList<WebAppsBean> subApps) {
        this.subApps = subApps;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root;
        if (viewType == TYPE_APP || viewType == TYPE_APPLY) {
            root = LayoutInflater.from(context).inflate(R.layout.item_web_apps, parent, false);
        } else {
            root = LayoutInflater.from(context).inflate(R.layout.item_web_apps_more, parent, false);
        }

        return new GridViewHolder(root, viewType);
    }

    /**
     * Sends the session cookie as a request header with the logo URL. Disk and memory caching are
     * both off, so every bind fetches the image again.
     */
    private void loadIcon(WebAppsBean webApps, AppCompatImageView iconView) {
        GlideUrl glideUrl = new GlideUrl(webApps.getLogoUrl(), new LazyHeaders.Builder()
                .addHeader("Cookie", AppGlobals.sessionCookie)
                .build());
        Glide.with(context)
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(iconView);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        if (holder.viewType == TYPE_APP) {
            // position indexes webApps directly, which holds because the apply and more cells
            // always come after every app cell.
            WebAppsBean webAppsBean = webApps.get(position);
            // Apps with a resId load their remote logo; apps without one use the bean's own
            // loadIcon drawable.
            if (webAppsBean.getResId() != null) {
                loadIcon(webAppsBean, holder.iconView);
            } else {
                holder.iconView.setImageDrawable(webAppsBean.loadIcon(context));
            }
            holder.titleView.setText(webAppsBean.getName());
            holder.itemView.setOnClickListener(v -> {
                if (webAppsBean.getUrl() != null) {
                    // The exact URL app:task routes to the task home through ARouter. Any other
                    // URL containing app: opens WorkCircleActivity. Every other URL opens in
                    // WebActivity, with the address built from resId and url. A null url makes the
                    // tap do nothing.
                    if (webAppsBean.getUrl().equals("app:task")) {
                        ARouter.getInstance().build("/task/home")
                                .navigation();
                        return;
                    }
                    if (webAppsBean.getUrl().contains("app:")) {
                        context.startActivity(WorkCircleActivity.getIntent(context));
                    } else {
                        context.startActivity(WebActivity.createIntent(context, WebAppsFragment.buildWebUrl(webAppsBean.getResId(), webAppsBean.getUrl()), webAppsBean.getName()));
                    }
                }
            });
        } else if (holder.viewType == TYPE_APPLY) {
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_my_attemp_png));
            holder.titleView.setText("发起申请");
            // The listener is set on the icon, not on the whole cell as it is for app cells, so
            // only taps on the image open the apply page.
            holder.iconView.setOnClickListener(v -> {
                listener.openApplyPage();
            });
        } else {
            // Fills at most the container's first four children (i from 0 to 3) with pinned logos,
            // and the cast requires those children to be AppCompatImageView. Children past the
            // pinned count are left as they are.
            if (pinnedApps != null && pinnedApps.size() > 0) {
                for (int i = 0; i < pinnedApps.size() && i <= 3; i++) {
                    AppCompatImageView appIcon = (AppCompatImageView) holder.moreIconsContainer.getChildAt(i);
                    loadIcon(pinnedApps.get(i), appIcon);
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.openAllApps();
                }
            });
        }
    }

    /**
     * iconView and titleView are looked up only for app and apply cells, and moreIconsContainer
     * only for the more cell; the fields for the other type stay null.
     */
    public static class GridViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public AppCompatImageView iconView;
        public TextView titleView;
        public int viewType;
        private ViewGroup moreIconsContainer;

        public GridViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            this.itemView = itemView;
            this.viewType = viewType;
            if (viewType == TYPE_APP || viewType == TYPE_APPLY) {
                iconView = itemView.findViewById(R.id.item_web_app_img);
                titleView = itemView.findViewById(R.id.item_web_app_tv);
            } else {
                moreIconsContainer = itemView.findViewById(R.id.item_web_app_more_ivs);
            }
        }
    }
}
