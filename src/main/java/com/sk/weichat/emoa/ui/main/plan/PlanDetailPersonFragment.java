/*
 * Lists a plan's invitees, split into unread and read tabs. One request made in onViewCreated
 * fills both lists by status, writes their sizes into the tab titles and shows the current tab's
 * list. After that, tab switches only change which list the shared adapter shows. showRead records
 * the current tab, so an answer that arrives after a switch still shows the matching list, and an
 * empty list or a failed answer shows the empty view instead.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.databinding.FragmentPlanDetailPersonBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.PlanDetailPersonBean;
import com.sk.weichat.emoa.data.vo.PlanDetailPersonResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailPersonFragment extends BaseFragment {
    FragmentPlanDetailPersonBinding binding;
    HttpClient httpRequester;
    HttpAPI api;

    String planId;

    PlanDetailReadAdapter adapter;

    /**
     * Both lists are filled from the same answer and handed to the adapter, which shows one of
     * them at a time.
     */
    List<PlanDetailPersonBean> readList = new ArrayList<>();

    List<PlanDetailPersonBean> unreadList = new ArrayList<>();

    /**
     * False means tab 0 (unread) is selected; the tab listener sets it and the request callback
     * reads it.
     */
    boolean showRead = false;

    public static PlanDetailPersonFragment newInstance(String planId, String startDate) {
        PlanDetailPersonFragment fragment = new PlanDetailPersonFragment();
        Bundle args = new Bundle();
        args.putString("id", planId);
        args.putString("startDate", startDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_detail_person, container, false);
        return binding.getRoot();
    }

    /**
     * Shows the list when hasData is true and the empty view otherwise, so exactly one of the two
     * is visible.
     */
    private void updateEmptyState(boolean hasData) {
        binding.recyclerView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        httpRequester = HttpClients.getHttpClient();
        api = httpRequester.createService(HttpAPI.class);
        planId = getArguments().getString("id");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PlanDetailReadAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        // Tab 0 shows unreadList and tab 1 readList; other positions are ignored, and reselecting
        // the current tab changes nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        showRead = false;
                        updateEmptyState(unreadList.size() > 0);
                        adapter.setPersonList(unreadList);
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        showRead = true;
                        updateEmptyState(readList.size() > 0);
                        adapter.setPersonList(readList);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        httpRequester.request(
                api.getPlanReadData(planId, getArguments().getString("startDate")),
                new HttpCallback<HttpResult<PlanDetailPersonResponse>>() {
                    @Override
                    public void onSucceed(HttpResult<PlanDetailPersonResponse> Idarda) {
                        if (Idarda.getCode() == 0) {
                            List<PlanDetailPersonBean> listdata = Idarda.getResult().getListdata();
                            // Cleared before refilling, so the lists hold only this answer's
                            // invitees.
                            readList.clear();
                            unreadList.clear();
                            for (int i = 0; i < listdata.size(); i++) {
                                PlanDetailPersonBean planDetailPersonBean = listdata.get(i);
                                // Status 0 counts as unread and any other value as read; e.g.
                                // statuses 0, 1, 0, 2 give 2 unread and 2 read.
                                if (planDetailPersonBean.getStatus() == 0) {
                                    unreadList.add(planDetailPersonBean);
                                } else {
                                    readList.add(planDetailPersonBean);
                                }
                            }
                            // The tab titles carry the counts, e.g. "未读(2)" and "已读(2)" for the
                            // example above; tabs 0 and 1 must exist in the layout.
                            binding.tabLayout.getTabAt(0).setText("未读(" + unreadList.size() + ")");
                            binding.tabLayout.getTabAt(1).setText("已读(" + readList.size() + ")");

                            if (showRead) {
                                adapter.setPersonList(readList);
                                adapter.notifyDataSetChanged();
                                updateEmptyState(readList.size() > 0);
                            } else {
                                adapter.setPersonList(unreadList);
                                adapter.notifyDataSetChanged();
                                updateEmptyState(unreadList.size() > 0);
                            }
                        } else {
                            // A non-zero code leaves the lists as they were and shows the empty
                            // view.
                            updateEmptyState(false);
                        }
                    }
                });
    }
}
