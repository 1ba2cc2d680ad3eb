// Stand-in for the messaging HTTP library (com.xuan.xuanhttplibrary): the common part of its
// OkHttp callbacks. It reads the JSON envelope (resultCode, resultMsg, currentTime, data) with
// fastjson and hands the parsed answer, or the failure, to the main thread.
package com.xuan.xuanhttplibrary.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseCallback<R extends Result> implements Callback {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void onFailure(Call call, IOException e) {
        MAIN.post(() -> onError(call, e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        R result;
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            JSONObject json = JSON.parseObject(body.string());
            result = newResult();
            result.setResultCode(json.getIntValue("resultCode"));
            result.setResultMsg(json.getString("resultMsg"));
            result.setCurrentTime(json.getLongValue("currentTime"));
            readData(json, result);
        } catch (Exception e) {
            MAIN.post(() -> onError(call, e));
            return;
        }
        R answer = result;
        MAIN.post(() -> deliver(answer));
    }

    abstract R newResult();

    abstract void readData(JSONObject json, R result);

    abstract void deliver(R result);

    public abstract void onError(Call call, Exception e);
}
