/*
 * OkHttp network interceptor that rewrites each outgoing request with app and client headers plus
 * the stored cookie. It reports the response's Content-Type to the listener, then swaps the
 * response body for a ProgressResponseBody so that reading it reports progress under the given
 * taskId.
 */
package com.sk.weichat.emoa.net.http.downloader;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sk.weichat.MyApplication;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.emoa.utils.AppUtils;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadProgressInterceptor implements Interceptor {
    private String tag = DownloadProgressInterceptor.class.getSimpleName();
    private DownloadListener2 listener;
    private int taskId;

    public DownloadProgressInterceptor(DownloadListener2 listener,int taskId) {
        this.listener = listener;
        this.taskId = taskId;
    }

    /**
     * Leaves taskId at 0, so progress from this interceptor is reported as task 0.
     */
    public DownloadProgressInterceptor(DownloadListener2 listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        LogUtils2.log("下载客户端", "DownloadProgressInterceptor intercept 下载监听！！！ ");
        Request request = chain.request();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp());
        // The cookie string is read from default preferences under PREF_COOKIES; an empty string
        // is sent when none is stored.
        String cookie = preferences.getString("PREF_COOKIES", "");
        // header() replaces any value of the same name. Accept-Encoding identity asks the server
        // for an uncompressed body, so the bytes counted for progress match the bytes written to
        // disk.
        Response originalResponse = chain.proceed(request.newBuilder()
                .header("Encoding", "gzip")
                .header("Connection", "Keep-Alive")
                .header("Charset", "UTF-8")
                .header("appcode", AppGlobals.appKey)
                .header("clientType", AppConfig.clientType)
                .header("internetType", "1")
                .header("clientVersion", AppUtils.getVersionName(MyApplication.getInstance()))
                .header("Cookie", cookie)
                .header("Accept-Encoding", "identity")
                .method(request.method(), request.body())
                .build());
        LogUtils2.log(tag, "originalResponse.body().source().buffer().size() = " + originalResponse.body().source().buffer().size());
        LogUtils2.log("下载客户端", "DownloadProgressInterceptor contentLength = " + originalResponse.body().contentLength());
        // The value is null when the header is missing; it is reported before any byte of the body
        // is read.
        listener.onContentType(originalResponse.headers().get("Content-Type"));
        // Status and headers are kept; only the body is wrapped, so that reading it reports
        // progress.
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), listener, taskId))
                .build();
    }
}
