package com.sk.weichat.util.async;

import com.sk.weichat.AppLog;

/**
 * Work for AsyncTaskRunner.execute: doInBackground runs on a worker thread, then onSuccess with its
 * result, or onError with what it threw, on the main thread.
 */
public abstract class AsyncCallback<T> {

    public abstract T doInBackground() throws Exception;

    public void onSuccess(T result) {
    }

    public void onError(Throwable error) {
        AppLog.error("后台任务失败", error);
    }
}
