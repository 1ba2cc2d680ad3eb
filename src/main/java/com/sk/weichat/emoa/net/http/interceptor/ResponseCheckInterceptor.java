/*
 * OkHttp interceptor that stamps fixed client headers on each request, then reads the whole
 * response body to log it and check the status. A 401 becomes the unchecked
 * LoginValidateException, and any other status except 200 becomes an IOException. Because reading
 * consumes the body, the response is returned with a fresh body built from the text that was read.
 */
package com.sk.weichat.emoa.net.http.interceptor;

import com.sk.weichat.MyApplication;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.net.http.exception.LoginValidateException;
import com.sk.weichat.emoa.utils.AppUtils;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 带有请求头的拦截器
 */
public class ResponseCheckInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final int DEFAULT_FLAG = 0;
    private static final int COOKIE_MAX_DAYS = 365;
    private static String TAG = "b";


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // newBuilder keeps the URL, method and body, and each header() call replaces a header of
        // the same name rather than adding a second one.
        Request newRequest = request.newBuilder().header("User-Agent", (MyApplication.getUserAgent()))
                .header("Encoding", "gzip")
                // header参数
                .header("Connection", "Keep-Alive")
                .header("Charset", "UTF-8")
                .header("appcode", AppGlobals.appKey)
                .header("clientType", AppConfig.clientType)
                .header("internetType", "1")
                .header("clientVersion", AppUtils.getVersionName(MyApplication.getInstance()))
                .header("apigw", AppConfig.apiBaseUrl)
                .method(request.method(), request.body()).build();
        Response response = chain.proceed(newRequest);
        ResponseBody responseBody = response.body();
        // string() reads the one-shot body stream to the end, so responseBody is kept only for its
        // content type when the body is rebuilt below.
        String rebody = response.body().string();
        LogUtils2.debug(TAG, "Returns the HTTP status code = " + response.code());
        // LoginValidateException is unchecked, so it reaches the caller outside OkHttp's usual
        // IOException path.
        if (response.code() == 401) {
            LogUtils2.debug(TAG, "Returns the HTTP status 401  result = " + rebody);
            throw new LoginValidateException();
        } else if (response.code() != 200) {
            throw new IOException(rebody);
        }
        LogUtils2.info(TAG, "Returns the HTTP result = " + rebody);
        // The rebuilt body carries the original content type, and the User-Agent header is also
        // copied onto the response headers.
        return response.newBuilder()
                .header("User-Agent", (MyApplication.getUserAgent()))
                .body(ResponseBody.create(responseBody.contentType(), rebody.getBytes()))
                .build();
    }
}
