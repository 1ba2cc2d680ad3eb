/*
 * Base request callback driven by HttpClient.request through start, each result, completion and
 * failure. The default failure handling parses the exception message as a JSON HttpErrorMessage
 * and shows its message in a dialog. Any parsing or display error is only logged.
 */
package com.sk.weichat.emoa.net.http;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

public abstract class HttpCallback<T> {
    private boolean isShowLoading = false;
    public HttpCallback(){

    }
    public HttpCallback(boolean isShowLoading){
        this.isShowLoading = isShowLoading;
    }

    public void onCompleted(){};

    public abstract void onSucceed(T model);

    public void onStart(){};

    public void onFailed(Throwable e){
        try {
            String message = e.getMessage();
            LogUtils2.log("解析错误信息失败", message);
            // A message that is not JSON of this shape throws, so nothing is shown and only the
            // log entry remains.
            DialogUtils.showMessage(JSON.parseObject(message, HttpErrorMessage.class).getMessage());
        } catch (Exception ex) {
            LogUtils2.log("解析错误信息失败", Log.getStackTraceString(ex));
        }
    }
}
