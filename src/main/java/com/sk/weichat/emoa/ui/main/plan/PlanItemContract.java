/*
 * Pairs two interfaces for a plan item: one supplies its name, description and integer type; the
 * other is parameterized by the first.
 */
package com.sk.weichat.emoa.ui.main.plan;

import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.base.mvp.PresenterLifecycle;

public class PlanItemContract {

    public interface PlanItemView extends PresenterLifecycle {

        String getName();

        String getDescription();

        int getType();

    }

    public interface PlanItemPresenter extends BaseView<PlanItemView> {
        

    }

}
