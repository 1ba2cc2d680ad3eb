/*
 * Declares the MVP pair for the task detail screen. TaskDetailPresenter receives the loading
 * state, the fetched detail response with its task id, and the detail data. TaskDetailView returns
 * the current detail and repeat setting and refreshes its display.
 */
package com.sk.weichat.emoa.ui.main.task;

import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.base.mvp.PresenterLifecycle;
import com.sk.weichat.emoa.data.entity.RepeatSettingBean;
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean;
import com.sk.weichat.emoa.data.vo.TaskDetailResponse;

public class TaskDetailContracts {

  public interface TaskDetailPresenter extends BaseView<TaskDetailView> {

    public void showLoading();

    public void showTaskDetailResponse(TaskDetailResponse taskDetail, String taskId);

    public void showTaskDetail(TaskDetailVoBean data);
  }

  public interface TaskDetailView extends PresenterLifecycle {

    public TaskDetailResponse getTaskDetail();

    public void refreshView();

    public RepeatSettingBean getRepeatSetting();
  }
}
