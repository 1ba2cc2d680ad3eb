/*
 * Pairs a view contract that shows either an empty state or a list of image strings with a
 * presenter contract that loads circles and deletes one by id.
 */
package com.sk.weichat.emoa.ui.circle;

import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.base.mvp.PresenterLifecycle;

import java.util.List;

public class CircleContract {

    public interface CircleView extends PresenterLifecycle {
        void showEmpty();

        void showImages(List<String> list);
    }

    public interface CirclePresenter extends BaseView<CircleView> {

        void loadCircles();

        void deleteCircle(String id);

    }
}
