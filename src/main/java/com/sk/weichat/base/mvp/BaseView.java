package com.sk.weichat.base.mvp;

/**
 * View contract: showData receives a result of type T, and showToast receives a short message.
 */
public interface BaseView<T> {
    void showData(T data);

    void showToast(String msg);
}
