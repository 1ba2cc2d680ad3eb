/*
 * Shows web apps grouped by groupKey: setData splits a flat list into titled groups, and each row
 * holds a title above a nested grid of that group's apps. With an AppCheckListener the grid uses
 * CheckableAppAdapter so cells can be toggled; without one it uses WebAppsListAdapter. The grid's
 * column count comes from a per-user preference.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.utils.PreferenceStore;

import java.util.ArrayList;

public class WebAppsMaxAdapter extends RecyclerView.Adapter<WebAppsMaxAdapter.GroupViewHolder> {
    private Context context;
    private WebAppsContract.AppCheckListener listener;
    /**
     * Parallel with groups: titles.get(i) names groups.get(i), and its size is the row count.
     */
    private ArrayList<String> titles;
    private ArrayList<ArrayList<WebAppsBean>> groups;

    public WebAppsMaxAdapter(Context context, WebAppsContract.AppCheckListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Rebuilds both lists in place and redraws; a null or empty input leaves zero rows.
     */
    public void setData(ArrayList<WebAppsBean> allApps) {
        if (titles == null)
            titles = new ArrayList<>();
        else
            titles.clear();

        if (groups == null)
            groups = new ArrayList<>();
        else
            groups.clear();

        if (allApps == null || allApps.size() <= 0) {
            titles.clear();
            groups.clear();
        } else {
            // a new group starts whenever an unseen group key appears; apps are appended to the last group
            for (WebAppsBean app : allApps) {
                // Apps must arrive with equal keys adjacent. Keys A, A, B give titles [A, B] and
                // groups [[a1, a2], [b1]]; keys A, B, A put the second A app under B, because a
                // key already seen adds no group.
                if (!titles.contains(app.getGroupKey())) {
                    titles.add(app.getGroupKey());
                    groups.add(new ArrayList<>());
                }
                groups.get(groups.size() - 1).add(app);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero before the first setData call.
        return titles == null ? 0 : titles.size();
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_web_apps_max, parent, false);
        return new GroupViewHolder(itemView, context);
    }

    /**
     * Leaves listener null, so onBindViewHolder takes the read-only bind.
     */
    public WebAppsMaxAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        ArrayList<WebAppsBean> apps = groups.get(position);
        if (listener != null) {
            holder.bind(titles.get(position), apps, listener);
        } else {
            holder.bind(titles.get(position), apps);
        }
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        private TextView typeText;
        public RecyclerView appRecycler;
        public View itemView;

        private CheckableAppAdapter gridAdapter;
        private WebAppsListAdapter innerAdapter;

        public GroupViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.itemView = itemView;
            this.context = context;
            this.appRecycler = itemView.findViewById(R.id.item_app_rl);
            this.typeText = itemView.findViewById(R.id.item_app_type_tv);
        }

        /**
         * Creates a new layout manager and CheckableAppAdapter on every bind, so a recycled row
         * never keeps the previous group's adapter; the group's list is passed by reference, so
         * checks change the beans that were given to setData.
         */
        public void bind(String title, ArrayList<WebAppsBean> apps, WebAppsContract.AppCheckListener listener) {
            this.typeText.setText(title);
            this.appRecycler.setNestedScrollingEnabled(false);
            // Column count is read from a preference keyed by appCountOfLineKey plus the current
            // user's mobile number, with 4 as the default, so each user keeps their own grid
            // width.
            GridLayoutManager layoutManager = new GridLayoutManager(context,
                    PreferenceStore.getInt2(PreferenceStore.appCountOfLineKey+ AppGlobals.currentUser.getPersonMobile(), 4));
            appRecycler.setLayoutManager(layoutManager);
            gridAdapter = new CheckableAppAdapter(context, apps, listener);
            appRecycler.setAdapter(gridAdapter);
        }

        /**
         * Same layout as the other bind but with WebAppsListAdapter and no check listener.
         */
        public void bind(String title, ArrayList<WebAppsBean> apps) {
            this.typeText.setText(title);
            this.appRecycler.setNestedScrollingEnabled(false);
            GridLayoutManager layoutManager = new GridLayoutManager(context,
                    PreferenceStore.getInt2(PreferenceStore.appCountOfLineKey+AppGlobals.currentUser.getPersonMobile(),4));
            appRecycler.setLayoutManager(layoutManager);
            innerAdapter = new WebAppsListAdapter(context,apps);
            appRecycler.setAdapter(innerAdapter);
        }
    }
}
