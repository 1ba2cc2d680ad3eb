/*
 * Shows a list of company names and returns the tapped one to the host activity. onViewCreated
 * reads the current company and an optional name list from its arguments. A non-empty list is
 * shown at once; otherwise loadUnitList fetches orgNames from the server and builds the adapter
 * when the reply arrives. A tap puts the name into a Bundle under "data" in the result Intent,
 * sets RESULT_OK and finishes the activity.
 */
package com.sk.weichat.emoa.ui.setting.syslist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment2;
import com.sk.weichat.emoa.base.common.fragment.RefreshListFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.api.SolvimexService;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SysListFragment extends RefreshListFragment implements BaseFragment2 {

    /**
     * apiManager and service are created in onViewCreated, and loadUnitList depends on both, so it
     * cannot run before then.
     */
    private HttpClient apiManager;
    private SolvimexService service;

    String company;
    List<String> orgNames; //接入平台名称列表

    @BindView(R.id.lv_history)
    ListView lvHistory;

    private SysListAdapter adapter;

    public void loadUnitList(String unitId) {
        apiManager.request(service.getUnitList(unitId), new LoadingHttpCallback<HttpResult<Map<String, Object>>>(this) {
            @Override
            public void onSucceed(HttpResult<Map<String, Object>> result) {
                // Only code 0 builds the list. In that case the result map's orgNames entry is
                // cast to a list of strings and the current company is used for highlighting.
                if (result.getCode() == 0) {
                    adapter = new SysListAdapter(SysListFragment.this.getContext(), (List<String>) result.getResult().get("orgNames"),company);
                    lvHistory.setAdapter(adapter);
                    SysListFragment.this.stopRefreshing();
                }
            }
        });
    }

    @Override
    public void onDataChanged(Object data) {

    }

    @Override
    public RefreshListFragment.RefreshCallbacks createRefreshCallbacks() {
        return new RefreshListFragment.RefreshCallbacks() {
            @Override
            public void onRefresh() {
                // A refresh does not reload anything; it only ends the refreshing state.
                stopRefreshing(); //刷新
            }

            @Override
            public void onLoadMore() {
                // The list is never paged, so load-more switches itself off the first time it
                // fires.
                setLoadMoreEnabled(false);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_doc_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiManager = HttpClients.getHttpClient();
        company = getArguments().getString("company");

        orgNames = (List<String>) getArguments().getSerializable("orgs");
        service = apiManager
                .createService(SolvimexService.class);
        bindListView(lvHistory);
        // For example, orgs [A, B] shows two rows at once, while a null or empty list calls
        // loadUnitList with an empty unit id.
        if (orgNames != null && orgNames.size()!=0 ) {
            adapter = new SysListAdapter(getContext(),  orgNames,company);
            lvHistory.setAdapter(adapter);
        } else {
            loadUnitList("");    //获取接入平台名称列表
        }
    }

    @OnItemClick(R.id.lv_history)
    public void setAppCode(int position) {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Rows exist only once an adapter is set, so any tap finds one to read from.
        bundle.putString("company", adapter.getItem(position));
        intent.putExtra("data", bundle);
        // The caller reads the name back from the "data" bundle under "company".
        getActivity().setResult(Activity.RESULT_OK, intent);
        LogUtils2.log("changecompany", "MyBroadcastReceiver onReceive 切换公司切换界面");
        getActivity().finish();
    }

    /**
     * Both values go into the arguments Bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static SysListFragment newInstance(String company,List<String> orgs) {
        Bundle bundle = new Bundle();
        bundle.putString("company", company);
        bundle.putSerializable("orgs", (Serializable) orgs);
        SysListFragment fragment = new SysListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
