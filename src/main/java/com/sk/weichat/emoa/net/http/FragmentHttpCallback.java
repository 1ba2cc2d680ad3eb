/*
 * Callback that ties a request to a BaseFragment2's loading state: loading is set when the request
 * starts and cleared when it completes or fails, after the base class has done its own handling.
 */
package com.sk.weichat.emoa.net.http;

import android.util.Log;

import com.sk.weichat.emoa.base.common.fragment.BaseFragment2;
import com.sk.weichat.emoa.utils.LogUtils2;

/**
 * @des Fragment  请求回调
 *
 */

public abstract class FragmentHttpCallback<T> extends HttpCallback<T> {
    BaseFragment2<?> fragment;
    public FragmentHttpCallback(BaseFragment2<?> fragment){
        this.fragment = fragment;
    }
    @Override
    public void onCompleted() {
        super.onCompleted();
        fragment.setLoading(false);
    }

    @Override
    public void onFailed(Throwable e) {
        LogUtils2.log("xml解析错误", Log.getStackTraceString(e));
        super.onFailed(e);
        // Loading is cleared here as well because Rx ends a stream with either onError or
        // onCompleted, never both.
        fragment.setLoading(false);
    }

    @Override
    public void onStart() {
        fragment.setLoading(true);
    }
}
