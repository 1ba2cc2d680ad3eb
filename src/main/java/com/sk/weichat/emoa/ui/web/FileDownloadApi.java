package com.sk.weichat.emoa.ui.web;

import com.sk.weichat.emoa.data.HttpClients;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Downloads one file from the office server (a path relative to the server address, or a full
 * URL) with the session cookie. The body is read in full before the callback runs, so callers
 * may read it on the main thread.
 */
public final class FileDownloadApi {

    interface DownloadService {
        @GET
        Call<ResponseBody> download(@Url String url);
    }

    private FileDownloadApi() {
    }

    public static Call<ResponseBody> download(String url, Callback<ResponseBody> callback) {
        Call<ResponseBody> call = HttpClients.getHttpClient().createService(DownloadService.class).download(url);
        call.enqueue(callback);
        return call;
    }
}
