// Stand-in for the messaging HTTP library (com.xuan.xuanhttplibrary): an OkHttp callback for an
// answer whose "data" is a list of objects of the given class.
package com.xuan.xuanhttplibrary.okhttp.callback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

public abstract class ListCallback<T> extends BaseCallback<ArrayResult<T>> {

    private final Class<T> clazz;

    public ListCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    ArrayResult<T> newResult() {
        return new ArrayResult<>();
    }

    @Override
    void readData(JSONObject json, ArrayResult<T> result) {
        JSONArray data = json.getJSONArray("data");
        if (data != null) {
            result.setData(data.toJavaList(clazz));
        }
    }

    @Override
    void deliver(ArrayResult<T> result) {
        onResponse(result);
    }

    public abstract void onResponse(ArrayResult<T> result);
}
