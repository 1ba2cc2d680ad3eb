/*
 * Loads the participants of one task and shows them in a list, with an empty view when there are
 * none. onViewCreated reads the task id from the arguments, resolves the callback, builds the
 * adapter and registers a TaskExecutorView with the callback. That view's showLoading reloads the
 * list, and its getJoiners returns the last loaded participants. loadJoiners runs on every
 * onResume and replaces or empties the list depending on the response code.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.databinding.TaskJoinerListBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.data.entity.TaskJoiner;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class TaskJoinerListFragment extends BaseFragment {
    TaskExecutorContracts.TaskPersonnelView callback; // 状态回调
    TaskExecutorAdapter<TaskJoiner> adapter;
    String taskId;
    TaskJoinerListBinding binding;
    HttpClient httpCaller;
    HttpAPI api;
    /**
     * Null until the first response arrives; afterwards it holds what the last load returned and
     * what getJoiners hands out.
     */
    private List<TaskJoiner> joiners; // 参与人信息

    public TaskJoinerListFragment() {
    }

    public TaskJoinerListFragment(TaskExecutorContracts.TaskPersonnelView callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_joiner_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadJoiners();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        httpCaller = HttpClients.getHttpClient();
        api = httpCaller.createService(HttpAPI.class);
        // The "id" key is written by newInstance; "creatorId" is stored too but not read here.
        taskId = getArguments().getString("id");
        // When the fragment was recreated without a callback, the host activity is used if it
        // implements the interface.
        if (callback == null && getActivity() instanceof TaskExecutorContracts.TaskPersonnelView) {
            callback = (TaskExecutorContracts.TaskPersonnelView) getActivity();
        }

        binding.joinerList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built after the callback is resolved, so the adapter gets the same callback that
        // receives the presenter.
        adapter = new TaskExecutorAdapter<>(getContext(), callback);
        binding.joinerList.setAdapter(adapter);

        bindCallbacks();
    }

    private void bindCallbacks() {
        callback.setPresenter(new TaskExecutorContracts.TaskExecutorView() {
            @Override
            public void showLoading() {
                // showLoading is the only entry point of this view that triggers a reload.
                loadJoiners();
            }

            @Override
            public void showEmpty() {
            }

            @Override
            public void onRefresh() {
            }

            @Override
            public List<TaskJoiner> getJoiners() {
                return joiners;
            }

            @Override
            public void onDestroy() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    private void loadJoiners() {
        httpCaller.request(api.getJoinersByTaskId(taskId), new HttpCallback<HttpResult<ListResponse<TaskJoiner>>>() {
            @Override
            public void onSucceed(HttpResult<ListResponse<TaskJoiner>> data) {
                // On code 0 the server's list replaces the field; any other code empties it,
                // creating it on the first response if needed.
                if (data.getCode() == 0) {
                    joiners = data.getResult().getListdata();
                } else {
                    if (joiners == null) {
                        joiners = new ArrayList<>();
                    } else {
                        joiners.clear();
                    }
                }
                // The list and the empty view are toggled together from the same size, so exactly
                // one of them is visible.
                binding.joinerList.setVisibility(joiners.size() > 0 ? View.VISIBLE : View.GONE);
                binding.emptyView.setVisibility(joiners.size() == 0 ? View.VISIBLE : View.GONE);

                adapter.setItems(joiners);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 创建实例
     *
     * @param id 任务编号
     * @param creatorId 创建人编号
     */
    public static TaskJoinerListFragment newInstance(TaskExecutorContracts.TaskPersonnelView callback, String id, String creatorId) {
        // Id and creatorId are stored in the arguments Bundle and survive recreation; the callback
        // lives only in the field.
        TaskJoinerListFragment f = new TaskJoinerListFragment(callback);

        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("creatorId", creatorId);
        f.setArguments(args);

        return f;
    }
}
