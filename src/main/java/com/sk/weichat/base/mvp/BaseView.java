package com.sk.weichat.base.mvp;

/**
 * View contract: setPresenter receives the object of type T that the view talks to, and showToast
 * receives a short message.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

    void showToast(String msg);
}
