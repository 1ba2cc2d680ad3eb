// Stand-in for the messaging HTTP library (com.xuan.xuanhttplibrary): an OkHttp callback for an
// answer whose "data" is one object of the given class (none for Void, the raw text for String).
package com.xuan.xuanhttplibrary.okhttp.callback;

import com.alibaba.fastjson.JSONObject;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

public abstract class JsonCallback<T> extends BaseCallback<ObjectResult<T>> {

    private final Class<T> clazz;

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    ObjectResult<T> newResult() {
        return new ObjectResult<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    void readData(JSONObject json, ObjectResult<T> result) {
        if (clazz == Void.class || !json.containsKey("data")) {
            return;
        }
        if (clazz == String.class) {
            result.setData((T) json.getString("data"));
        } else {
            result.setData(json.getObject("data", clazz));
        }
    }

    @Override
    void deliver(ObjectResult<T> result) {
        onResponse(result);
    }

    public abstract void onResponse(ObjectResult<T> result);
}
