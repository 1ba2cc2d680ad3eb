/*
 * Lets the user choose which web apps to subscribe to. On view creation it asks the presenter for
 * the current subscriptions; showSubApps marks matching apps checked and groups them through
 * WebAppsMaxAdapter, which passes check events to the presenter as its AppCheckListener. The
 * confirm button calls saveSelection, which sends the full new subscription list to updateApps,
 * and onAppsUpdated, when called, closes the activity with RESULT_CODE_CHANGED.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WebAppsMoreFragment extends BaseFragment implements WebAppsContract.WebAppsView {
    private WebAppsPresenterImpl presenter;
    private WebAppsMaxAdapter adapter;
    private ArrayList<WebAppsBean> allApps;
    /**
     * Subscription records from the last showSubApps; saveSelection reuses the ones still
     * selected.
     */
    private ArrayList<WebAppsSubJsonData> subscribedList = new ArrayList<>();

    /**
     * resIds currently chosen: filled by showSubApps, added to by showMessage and removed from by
     * showError.
     */
    private Set<String> selectedIds = new HashSet<>();
    /**
     * Scratch set for saveSelection; nothing reads it outside that method.
     */
    private Set<String> originalIds = new HashSet<>();

    public static WebAppsMoreFragment newInstance(ArrayList<WebAppsBean> allApps) {
        WebAppsMoreFragment fragment = new WebAppsMoreFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("all_list",allApps);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Example: subscribed {a, b}, selected {b, c}. originalIds starts as {b, c}; the first loop
     * keeps b's existing record and removes b, leaving {c}; the second loop builds a new record
     * for c. The list sent is [b, c], so a is simply left out.
     */
    private void saveSelection() {
        originalIds.clear();
        originalIds.addAll(selectedIds);
        List<WebAppsSubJsonData> subJsonDataList = new ArrayList<>();
        // keep the existing subscriptions that are still selected
        for (WebAppsSubJsonData subJsonData : subscribedList) {
            if (selectedIds.contains(subJsonData.resId)) {
                subJsonDataList.add(subJsonData);
                originalIds.remove(subJsonData.resId);
            }
        }
        // create subscriptions for the remaining, newly selected apps
        for (WebAppsBean app : allApps) {
            if (originalIds.contains(app.getResId())) {
                WebAppsSubJsonData subJsonData = new WebAppsSubJsonData();
                // New records are stamped with the current local time, owner and org from the
                // signed-in user, and status 1.
                subJsonData.setCreateTime(DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
                subJsonData.setResId(app.getResId());
                subJsonData.setResName(app.getName());
                subJsonData.setResType("h5app");
                subJsonData.setOwnerId(AppGlobals.currentUser.getPersonId());
                subJsonData.setOrgName(AppGlobals.currentUser.getOrgName());
                subJsonData.setOrgCode(AppGlobals.currentUser.getOrgCode());
                subJsonData.setOrderNo(app.getOrderNo());
                subJsonData.setStatus(1);
                subJsonDataList.add(subJsonData);
            }
        }
        presenter.updateApps(subJsonDataList, getContext());
    }

    @Override
    public void onAppInserted(String resId, String resName) {

    }

    @Override
    public void onAppsDeleted(List<String> resIds) {

    }

    @Override
    public void onAppsUpdated() {
        getActivity().setResult(WebAppsMoreActivity.RESULT_CODE_CHANGED);
        getActivity().finish();
    }

    @Override
    public void showError(String resId) {
        // showError and showMessage carry a resId here, not text: an error removes it from the
        // selection, a message adds it.
        selectedIds.remove(resId);
    }

    @Override
    public void showMessage(String resId) {
        selectedIds.add(resId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recycle_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
        Bundle args = getArguments();
        // Created before the adapter because the adapter takes the presenter as its check
        // listener.
        presenter = new WebAppsPresenterImpl(this);
        if (args != null){
            allApps = args.getParcelableArrayList("all_list");
            adapter = new WebAppsMaxAdapter(getContext(),presenter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            // Subscriptions arrive later through showSubApps, which needs allApps and adapter set
            // above.
            presenter.loadSubApps();
        }
        ((WebAppsMoreActivity)getActivity()).setRightText(true, "确定", "#000000", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSelection();
            }
        });
    }

    /**
     * Linear search returning the first app with this resId, or null.
     */
    private WebAppsBean findAppByResId(ArrayList<WebAppsBean> apps, String resId) {
        for (WebAppsBean app : apps) {
            if (app.getResId().equals(resId)) {
                return app;
            }
        }
        return null;
    }

    private WebAppsBean findAppByCode(ArrayList<WebAppsBean> apps, String appCode) {
        for (WebAppsBean app : apps) {
            if (app.getCode().equals(appCode)) {
                return app;
            }
        }
        return null;
    }

    /**
     * Compares every app with every subscription, so the cost is apps times subscriptions; an app
     * with no match is reset to unchecked, so states from an earlier call do not linger.
     */
    @Override
    public void showSubApps(ArrayList<WebAppsSubJsonData> subJsonData) {
        subscribedList = subJsonData;
        for (WebAppsBean app : allApps) {
            boolean checked = false;
            for (WebAppsSubJsonData subApp : subJsonData) {
                if (app.getResId().equals(subApp.getResId())) {
                    checked = true;
                    app.setChecked(1);
                    selectedIds.add(app.getResId());
                }
            }
            if (!checked) {
                app.setChecked(0);
            }
        }
        adapter.setData(allApps);
    }
}
