package com.sk.weichat.emoa.base.common.fragment;

/**
 * A screen part that shows whether a request of its own is running.
 */
public interface BaseFragment2<T> {

    void setLoading(boolean loading);
}
