/*
 * Loads the executors of one task from the server, splits them by status into finished and
 * unfinished lists, and shows one list at a time under two tabs. onViewCreated reads the task id
 * from the arguments and builds the HTTP service. It resolves the callback, wires tab switching,
 * and registers a TaskExecutorView with the callback. loadExecutors runs on every onResume and
 * whenever the registered view's showEmpty is called. It refills both lists, writes their counts
 * into the tab titles, and redisplays whichever list showingFinished selects, so a reload keeps
 * the tab the user is on.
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

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.databinding.TaskExecutorListFragmentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.data.entity.TaskExecutor;
import com.sk.weichat.emoa.data.entity.TaskJoiner;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.ArrayList;
import java.util.List;

public class TaskExecutorListFragment extends BaseFragment {
    /**
     * Both lists live as long as the fragment and are cleared and refilled in place on each
     * successful load rather than replaced.
     */
    List<TaskExecutor> unfinishedExecutors = new ArrayList<>(), finishedExecutors = new ArrayList<>();
    /**
     * When not passed in, this falls back to the host activity in onViewCreated; it is handed to
     * the adapter and receives the presenter built in bindCallbacks.
     */
    TaskExecutorContracts.TaskPersonnelView callback; // 状态回调
    TaskExecutorAdapter<TaskExecutor> adapter;
    String taskId;
    TaskExecutorListFragmentBinding binding;
    HttpClient httpCaller;
    HttpAPI api;
    /**
     * Set by the tab listener and read after each reload, so a refresh shows the same tab again
     * instead of jumping back to the first.
     */
    boolean showingFinished = false; // 显示已完成的

    /**
     * Used when the system recreates the fragment; callback is then null and is taken from the
     * host activity if it implements the interface.
     */
    public TaskExecutorListFragment() {
    }

    public TaskExecutorListFragment(TaskExecutorContracts.TaskPersonnelView callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_executor_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated in the fragment lifecycle, so httpCaller, api and taskId are
        // already set when the request is built.
        loadExecutors();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        httpCaller = HttpClients.getHttpClient();
        api = httpCaller.createService(HttpAPI.class);
        // The "id" key is written by newInstance; the "creatorId" key stored next to it is not
        // read in this class.
        taskId = getArguments().getString("id");
        if (callback == null && getActivity() instanceof TaskExecutorContracts.TaskPersonnelView) {
            callback = (TaskExecutorContracts.TaskPersonnelView) getActivity();
        }

        setupViews();
        bindCallbacks();
    }

    private void setupViews() {
        binding.executorList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created after the callback is resolved, so the adapter also gets the activity fallback.
        adapter = new TaskExecutorAdapter<>(getContext(), callback);
        binding.executorList.setAdapter(adapter);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position 0 is the unfinished tab and 1 the finished tab, matching the titles set
                // in loadExecutors; any other position changes nothing.
                switch (position) {
                    case 0:
                        showingFinished = false;
                        // Before the first response arrives both lists are empty, so switching
                        // tabs then shows the empty view.
                        setListVisible(unfinishedExecutors.size() > 0);
                        adapter.setItems(unfinishedExecutors);
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        showingFinished = true;
                        setListVisible(finishedExecutors.size() > 0);
                        adapter.setItems(finishedExecutors);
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
    }

    private void bindCallbacks() {
        // Of the registered view's methods only showEmpty has an effect, a full reload; getJoiners
        // returns null because this fragment holds executors, not joiners.
        callback.setPresenter(new TaskExecutorContracts.TaskExecutorView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void showEmpty() {
                loadExecutors();
            }

            @Override
            public void onRefresh() {

            }

            @Override
            public List<TaskJoiner> getJoiners() {
                return null;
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

    private void setListVisible(boolean visible) {
        // The list and the empty view are always toggled as a pair, so exactly one of them is
        // visible.
        binding.executorList.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * 根据任务编号加载执行人信息
     */
    private void loadExecutors() {
        httpCaller.request(api.getExecutorsByTaskId(taskId), new HttpCallback<HttpResult<ListResponse<TaskExecutor>>>() {
            @Override
            public void onSucceed(HttpResult<ListResponse<TaskExecutor>> data) {
                // Code 0 means success; any other code only logs the message, leaving both lists,
                // the tab titles and the display as they were.
                if (data.getCode() == 0) {
                    List<TaskExecutor> executors = data.getResult().getListdata();

                    unfinishedExecutors.clear();
                    finishedExecutors.clear();
                    for (int i = 0, size = executors.size(); i < size; i++) {
                        TaskExecutor executor = executors.get(i);
                        // Status 1 counts as finished and every other value as unfinished; for
                        // statuses 1, 0, 2 the tabs read "未完成(2)" and "已完成(1)".
                        if (executor.getStatus() == 1) {
                            finishedExecutors.add(executor);
                        } else {
                            unfinishedExecutors.add(executor);
                        }
                    }
                    binding.tabLayout.getTabAt(0).setText("未完成(" + unfinishedExecutors.size() + ")");
                    binding.tabLayout.getTabAt(1).setText("已完成(" + finishedExecutors.size() + ")");

                    // Redisplays the tab that was selected before the reload, using the freshly
                    // split lists.
                    if (showingFinished) {
                        setListVisible(finishedExecutors.size() > 0);
                        adapter.setItems(finishedExecutors);
                        adapter.notifyDataSetChanged();
                    } else {
                        setListVisible(unfinishedExecutors.size() > 0);
                        adapter.setItems(unfinishedExecutors);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    LogUtils2.log("getExecutorsByTaskId 未查询到执行人列表信息", data.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable error) {
                // A failed request only goes to the base handling; lists and tab titles keep their
                // last values.
                super.onFailed(error);
            }
        });
    }

    /**
     * 创建实例
     *
     * @param id 任务编号
     * @param creatorId 创建人编号
     */
    public static TaskExecutorListFragment newInstance(TaskExecutorContracts.TaskPersonnelView callback, String id, String creatorId) {
        // Id and creatorId go into the arguments Bundle so they survive recreation; the callback
        // is held only in the field and does not.
        TaskExecutorListFragment f = new TaskExecutorListFragment(callback);

        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("creatorId", creatorId);
        f.setArguments(args);

        return f;
    }
}
