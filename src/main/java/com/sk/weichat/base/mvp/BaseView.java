package com.sk.weichat.base.mvp;

/**
 * View contract: setPresenter receives the presenter (of type T) that drives this view, and
 * showToast receives a short message.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

    void showToast(String msg);
}
