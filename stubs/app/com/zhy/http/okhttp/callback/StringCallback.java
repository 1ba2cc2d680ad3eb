// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry here serves: only what the
// app calls, written from its callers, over the served OkHttp 3.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
