/*
 * Loads the voice help list from the server once and shows it in a help-type BaiduAiAdapter. The
 * view is inflated in onCreateView; onActivityCreated then creates the HTTP service, wires the
 * list and back button, and starts the request, whose success callback fills the adapter.
 */
package com.baidu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.databinding.AiSearchBaseBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.widget.CommonExpandableListView;

public class BaiduAiHelpFragment extends BaseFragment {

    private BaiduAiAdapter adapter;
    private AiSearchBaseBinding binding;
    private HttpAPI httpAPI;
    private HttpClient httpClient;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_baidu_ai_help,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The client and service must exist before getAiHelpList, which is called at the end of
        // this method.
        httpClient = HttpClients.getHttpClient();
        httpAPI = httpClient.createService(HttpAPI.class);
        // The one-argument constructor gives help rows, which show sceneName and speakContent.
        adapter = new BaiduAiAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new CommonExpandableListView.ItemSpacingDecoration(10,getContext()));
        // The back button finishes the host activity.
        binding.backButton.setOnClickListener(view -> getActivity().finish());
        
        getAiHelpList();
    }
    
    private void getAiHelpList(){
        httpClient.request(httpAPI.getVoiceHelp(), new HttpCallback<HttpResult<JSONObject>>() {
            // Failures are only passed to the base callback, so the list stays as it was.
            @Override
            public void onFailed(Throwable exception) {
                super.onFailed(exception);
            }

            @Override
            public void onSucceed(HttpResult<JSONObject> data) {
                // Only a result code of 0 is used; a missing or empty "listdata" array leaves the
                // adapter untouched, so the list stays empty.
                if(data.getCode() == 0){
                    JSONArray list = data.getResult().getJSONArray("listdata");
                    if(list != null && list.size()>0){
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

}
