/*
 * Interceptor that forwards each request unchanged and returns the downstream response as is.
 */
package com.sk.weichat.emoa.net.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class PassThroughInterceptor implements Interceptor {


    private static final String COOKIE_KEY = "cookies_x";

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
