/*
 * Lists the other executors of a task so one can be picked as the transfer target. newInstance
 * stores the task id and current executor id in the arguments. onViewCreated reads them and builds
 * the HTTP service and a transfer-mode adapter. onResume then fetches the executors, drops the
 * current one and gives the rest to the adapter, whose row clicks go to the presenter.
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
import com.sk.weichat.databinding.RecycleViewBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.data.entity.TaskExecutor;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;

import java.util.List;

public class TaskTransferFragment extends BaseFragment {

  HttpClient httpHelper;
  HttpAPI api;
  RecycleViewBinding binding;

  TaskExecutorAdapter<TaskExecutor> executorAdapter;
  String taskId;
  String executorId;
  /**
   * Set by the one-argument constructor. After the system recreates the fragment through the empty
   * constructor, it is null until onViewCreated finds a presenter on the parent fragment or
   * activity.
   */
  private TaskExecutorContracts.TaskPersonnelView presenter;

  public TaskTransferFragment() {
  }

  public TaskTransferFragment(TaskExecutorContracts.TaskPersonnelView presenter) {
    this.presenter = presenter;
  }

  public static TaskTransferFragment newInstance(TaskExecutorContracts.TaskPersonnelView presenter,
      String id, String executorId) {
    TaskTransferFragment fragment = new TaskTransferFragment(presenter);
    Bundle bundle = new Bundle();
    bundle.putString("id", id);
    bundle.putString("executorId", executorId);
    fragment.setArguments(bundle);
    return fragment;
  }

  private void loadExecutors() {
    // Runs on every resume, so returning to the screen reloads the list.
    httpHelper.request(api.getExecutorsByTaskId(taskId),
        new HttpCallback<HttpResult<ListResponse<TaskExecutor>>>() {

          @Override
          public void onSucceed(HttpResult<ListResponse<TaskExecutor>> result) {
            // Code 0 means success; any other code shows the server's message as a toast.
            if (result.getCode() == 0) {
              List<TaskExecutor> listdata = result.getResult().getListdata();
              // The current executor cannot transfer the task to themselves
              for (int i = 0; i < listdata.size(); i++) {
                if (listdata.get(i).getId().equalsIgnoreCase(executorId)) {
                  listdata.remove(i);
                  break;
                }
              }
              executorAdapter.setItems(listdata);
              executorAdapter.notifyDataSetChanged();
            } else {
              showToast(result.getMsg());
            }
          }
        });
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    binding = DataBindingUtil.inflate(inflater, R.layout.recycle_view, container, false);
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // onViewCreated runs before onResume, so httpHelper, api and the adapter already exist when
    // this loads.
    loadExecutors();
  }

  @Override
  public void onViewCreated(
      @NonNull View view, @Nullable Bundle savedInstanceState
  ) {
    super.onViewCreated(view, savedInstanceState);
    httpHelper = HttpClients.getHttpClient();
    api = httpHelper.createService(HttpAPI.class);
    taskId = getArguments().getString("id");
    executorId = getArguments().getString("executorId");
    // A presenter passed to the constructor takes precedence. Otherwise the parent fragment is
    // tried before the activity, and the presenter stays null if neither implements the interface.
    if (presenter == null) {
      if (getParentFragment() instanceof TaskExecutorContracts.TaskPersonnelView) {
        presenter = (TaskExecutorContracts.TaskPersonnelView) getParentFragment();
      } else if (getActivity() instanceof TaskExecutorContracts.TaskPersonnelView) {
        presenter = (TaskExecutorContracts.TaskPersonnelView) getActivity();
      }
    }

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    executorAdapter = new TaskExecutorAdapter<TaskExecutor>(getContext(), presenter,
        TaskExecutorAdapter.MODE_TRANSFER);
    binding.recyclerView.setAdapter(executorAdapter);
  }
}
