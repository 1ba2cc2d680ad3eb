// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry here serves: only what the
// app calls, written from its callers, over the served OkHttp 3.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static OkHttpRequestBuilder get() {
        return new OkHttpRequestBuilder(false);
    }

    /** A form POST of the params. */
    public static OkHttpRequestBuilder post() {
        return new OkHttpRequestBuilder(true);
    }

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    /** Callbacks are delivered on the main thread. */
    public static void runOnMain(Runnable runnable) {
        MAIN.post(runnable);
    }
}
