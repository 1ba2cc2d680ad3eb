/*
 * Declares the MVP pair for a task's personnel. TaskPersonnelView takes the row actions fired by
 * TaskExecutorAdapter (done, assign, transfer, view and joiner removal) and answers isManager.
 * TaskExecutorView shows loading or empty states, supplies joiners and refreshes.
 */
package com.sk.weichat.emoa.ui.main.task;

import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.base.mvp.PresenterLifecycle;
import com.sk.weichat.emoa.data.entity.TaskExecutor;
import com.sk.weichat.emoa.data.entity.TaskJoiner;

import java.util.List;

public class TaskExecutorContracts {

  public interface TaskExecutorView extends PresenterLifecycle {

    public void showLoading();

    public void showEmpty();

    public List<TaskJoiner> getJoiners();

    public void onRefresh();
  }

  public interface TaskPersonnelView extends BaseView<TaskExecutorView> {

    public void onExecutorDone(TaskExecutor executor);

    public void onExecutorAssign(TaskExecutor executor);

    public void onJoinerRemove(TaskJoiner joiner);

    public void onExecutorTransfer(TaskExecutor executor);

    public void onExecutorView(TaskExecutor executor);

    public boolean isManager(String userId);
  }
}
