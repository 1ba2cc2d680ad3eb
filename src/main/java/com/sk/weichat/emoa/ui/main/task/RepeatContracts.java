/*
 * Declares the MVP pair for task repeat settings. RepeatPresenter receives repeat changes as an
 * int, while RepeatView is handed the repeat type, the repeat setting, a selected-user summary,
 * attachment URIs and the member sets to display.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.net.Uri;

import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.base.mvp.PresenterLifecycle;
import com.sk.weichat.emoa.data.entity.RepeatSettingBean;

import java.util.ArrayList;
import java.util.Set;

public class RepeatContracts {

  public interface RepeatPresenter extends BaseView<RepeatView> {

    public void onRepeatChanged(int repeatValue);
  }

  public interface RepeatView extends PresenterLifecycle {

    public void setRepeatType(int repeatType);

    public void showRepeatSetting(RepeatSettingBean repeatSetting);

    public void showSelectedUser(String start, int startCount, String className);

    public void showAttachments(ArrayList<Uri> attachments);

    public void showSelectedMembers(Set<String> selectedMembers);

    public void showOtherMembers(Set<String> otherMembers);
  }
}
