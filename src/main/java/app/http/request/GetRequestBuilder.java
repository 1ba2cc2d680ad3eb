/*
 * Builds GET requests by appending the collected params to the base url as a query string, then
 * hands the resulting Request to an Executor2. The base url and params stay on the builder, so a
 * later rebuild recomputes the full url from them.
 */
package app.http.request;

import android.text.TextUtils;
import android.util.Log;

import app.http.HttpManager;
import com.sk.weichat.AppLog;

import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Request;

public class GetRequestBuilder extends RequestBuilder {

    @Override
    public GetRequestBuilder setTag(Object tag) {
        return this;
    }

    @Override
    public GetRequestBuilder url(String url) {
        if (!TextUtils.isEmpty(url)) {
            this.url = url;
        }
        return this;
    }

    @Override
    public GetRequestBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public GetRequestBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    @Override
    public Executor2 createExecutor() {
        // The query is appended to the base url; url itself stays, so a rebuild appends it once.
        String fullUrl = buildQuery();
        request = new Request.Builder()
                .header("User-Agent", getUserAgent())
                .url(fullUrl)
                .build();
        Log.i(HttpManager.logTag, "网络请求参数：" + fullUrl);
        return new Executor2();
    }

    private String buildQuery() {
        StringBuffer sb = new StringBuffer();
        sb.append(url);
        if (!params.isEmpty()) {
            sb.append("?");
            for (String key : params.keySet()) {
                String value = params.get(key);
                if (value == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(value)) {
                    try {
                        value = URLEncoder.encode(value, "UTF-8");
                    } catch (Exception e) {
                        AppLog.logException(e);
                    }
                }
                sb.append(key).append("=").append(value).append("&");
            }
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Runs the full build, which adds the language param and, when useCache is true and no retry
     * is busy, the secure params. It then returns the url as OkHttp parsed it into the request.
     */
    public String prepareUrl(boolean useCache, boolean encrypt) {
        build(useCache, encrypt);
        return request.url().toString();
    }

    public String getSecureUrl() {
        return prepareUrl(true, true);
    }
}
