/*
 * Retrofit interface that fetches any URL by GET and returns the raw response body.
 */
package com.sk.weichat.emoa.ui.web;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface WebService {
    @GET
    Call<ResponseBody> fetchPage(@Url String url);
}
