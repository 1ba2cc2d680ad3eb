/*
 * OkHttp interceptor that puts a Cookie header and the app's User-Agent on every outgoing request.
 * The cookie comes from the default shared preferences, which are read again for each request, so
 * a newly saved value takes effect on the next call without rebuilding the client.
 */
package com.sk.weichat.emoa.net.http.interceptor;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.sk.weichat.MyApplication;
import com.sk.weichat.app.common.AppGlobals;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 实现一个拦截器，一般用于添加头
 */
public class CookieHeaderInterceptor implements Interceptor {
    public static final String COOKIE_PREF_KEY = "PREF_COOKIES";


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String cookie = PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).getString(COOKIE_PREF_KEY, "");
        String dyna = PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).getString("SMS_KEY", "");
        // A non-empty SMS_KEY takes priority: only the dynamic-password session cookie is sent,
        // and the stored cookie string is ignored. An empty stored cookie still adds a Cookie
        // header with an empty value.
        if (TextUtils.isEmpty(dyna)) {
            builder.addHeader("Cookie", cookie);
        } else {
            builder.addHeader("Cookie", "DYNAMIC_PASSWORD_SESSION_KEK=" + dyna);
        }
        // header() replaces any existing User-Agent, while addHeader above appends a second Cookie
        // if the request already carried one.
        builder.header("User-Agent", MyApplication.getUserAgent());
        return chain.proceed(builder.build());
    }
}
