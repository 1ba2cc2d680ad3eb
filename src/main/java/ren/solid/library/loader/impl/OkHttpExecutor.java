/*
 * Carries out HttpRequest and download calls through the OkHttpUtils library, adapting its
 * callbacks to Callback2 and DownloadCallback. For requests, the response string goes through
 * callback.parse, and that result is handed to onSuccess.
 */
package ren.solid.library.loader.impl;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

import ren.solid.library.device.Logger2;
import ren.solid.library.http.callback.adapter.DownloadCallback;
import ren.solid.library.http.request.HttpRequest;
import ren.solid.library.loader.api.HttpExecutor;
import ren.solid.library.loader.callback.Callback2;

/**
 * 基于OkHttp
 */
public class OkHttpExecutor implements HttpExecutor {
    @Override
    public void execute(final HttpRequest request, final Callback2 callback) {
        // Only GET is checked; every other method value is sent as a POST with the same URL and
        // params.
        if (request.getMethod() == HttpRequest.Method.GET) {
            OkHttpUtils.get().url(request.getUrl()).params(request.getParams()).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            callback.onError(e);
                        }

                        @Override
                        public void onResponse(String response) {
                            // Parsing runs inside the library callback, so an exception thrown by
                            // parse escapes here and never reaches onError.
                            callback.onSuccess(callback.parse(response));
                        }
                    });
        } else {
            OkHttpUtils.post().url(request.getUrl()).params(request.getParams()).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            callback.onError(e);
                        }

                        @Override
                        public void onResponse(String response) {
                            callback.onSuccess(callback.parse(response));
                        }
                    });
        }
    }

    @Override
    public void download(String url, String filePath, final DownloadCallback callback) {
        // filePath must contain '/'. Without one, lastIndexOf returns -1 and substring(0, -1)
        // throws. For example, "/sdcard/d/a.apk" splits into dir "/sdcard/d" and name "a.apk".
        String dir = filePath.substring(0, filePath.lastIndexOf("/"));
        String name = filePath.substring(filePath.lastIndexOf("/") + 1);
        Logger2.log(this, dir);
        Logger2.log(this, name);
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir, name) {
            @Override
            public void onError(Call call, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(File response) {
                callback.onSuccess(response.getAbsolutePath());
            }

            @Override
            public void inProgress(float progress, long total) {
                // progress is a fraction from 0 to 1. For example, a total of 2000 with progress
                // 0.25 reports 500 bytes done and 25 percent; both values are truncated, not
                // rounded.
                callback.onProgress(total, ((long) (total * progress)), (int) (progress * 100));
            }
        });
    }
}
