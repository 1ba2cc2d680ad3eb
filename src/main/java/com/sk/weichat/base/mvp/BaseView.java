package com.sk.weichat.base.mvp;

/**
 * View contract: setPresenter receives the view's presenter of type T, and showToast receives a
 * short message.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

    void showToast(String msg);
}
