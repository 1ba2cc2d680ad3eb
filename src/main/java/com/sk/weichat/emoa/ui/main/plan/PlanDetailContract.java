/*
 * Declares the contract between the plan detail screen and its presenter. The view can ask the
 * presenter for the plan detail and the repeat setting. The presenter drives the view's loading
 * state and passes it the detail to show, with a user id and type.
 */
package com.sk.weichat.emoa.ui.main.plan;

import com.sk.weichat.emoa.data.entity.RepeatSettingBean;
import com.sk.weichat.emoa.data.vo.PlanDetailResponse;
import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.base.mvp.PresenterLifecycle;

public class PlanDetailContract {
    public interface PlanDetailPresenter extends PresenterLifecycle {
        /**
         * 获取计划详情
         * */
        PlanDetailResponse getPlanDetail();

        /**
         * 获取重复日程
         * */
        RepeatSettingBean getRepeatSetting();

    }

    public interface PlanDetailView extends BaseView<PlanDetailPresenter> {

        /**
         * 设置加载进度
         * */
        void setLoading(boolean isLoad);


        /**
         *
         * 展示计划详情
         * */
        void showPlanDetail(PlanDetailResponse info,String userId,int type);
    }
}
