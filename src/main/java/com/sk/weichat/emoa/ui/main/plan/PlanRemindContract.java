package com.sk.weichat.emoa.ui.main.plan;

import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.base.mvp.PresenterLifecycle;

/**
 * The reminder screen: the fragment hands its presenter to the hosting activity, which reads the
 * chosen reminder from it when the user leaves.
 */
public class PlanRemindContract {

    public interface PlanRemindView extends BaseView<PlanRemindPresenter> {
    }

    /**
     * The chosen offsets and custom times ("5分钟前,1天前"), the chosen reminder type's value and its
     * text.
     */
    public interface PlanRemindPresenter extends PresenterLifecycle {

        String getRemind();

        int getRemindType();

        String getRemindTypeText();
    }
}
