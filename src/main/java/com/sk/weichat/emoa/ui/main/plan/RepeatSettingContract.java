/*
 * Pairs two interfaces for repeat settings: one hands out the current RepeatSettingBean, and the
 * other receives the chosen settings through applySettings as a string-to-string map.
 */
package com.sk.weichat.emoa.ui.main.plan;

import com.sk.weichat.emoa.data.entity.RepeatSettingBean;
import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.base.mvp.PresenterLifecycle;

import java.util.Map;

public class RepeatSettingContract {

    public interface RepeatSettingView extends PresenterLifecycle {
        RepeatSettingBean getRepeatSetting();

    }

    public interface RepeatSettingPresenter extends BaseView<RepeatSettingView> {
        void applySettings(Map<String, String> repeatSetting);
    }
}
