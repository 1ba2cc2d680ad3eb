/*
 * Handles the server's reply to an action taken from the circle detail screen. Code 0 makes the
 * fragment reload the detail; any other code shows the server's message as a toast, while
 * LoadingHttpCallback shows a loading message during the request.
 */
package com.sk.weichat.emoa.ui.circle;

import android.content.Context;

import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;

import java.util.Map;

class DetailRefreshCallback extends LoadingHttpCallback<HttpResult<Map<String, Object>>> {

    final WorkCircleDetailFragment fragment;

    DetailRefreshCallback(WorkCircleDetailFragment fragment, Context context, String message) {
        super(context, message);
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(HttpResult<Map<String, Object>> response) {
        if (response.getCode() == 0) {
            fragment.loadDetail();
        } else {
            fragment.showToast(response.getMsg());
        }
    }
}
