/*
 * Declares the MVP pair for loading task lists: TaskLoadPresenter receives loading, hide and retry
 * calls, while TaskItemView is told of item changes with a position and keyword.
 */
package com.sk.weichat.emoa.ui.main.task;

import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.base.mvp.PresenterLifecycle;

public class TaskContracts {
  public interface TaskLoadPresenter extends BaseView<TaskItemView> {

    public void showLoading();

    public void hideLoading();

    public void showRetry();
  }

  public interface TaskItemView extends PresenterLifecycle {

    public void onItemChanged(int position, String keyword);
  }
}
