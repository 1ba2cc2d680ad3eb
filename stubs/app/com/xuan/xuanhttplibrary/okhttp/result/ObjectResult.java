// Stand-in for the messaging HTTP library (com.xuan.xuanhttplibrary): an answer whose "data" is
// one object.
package com.xuan.xuanhttplibrary.okhttp.result;

public class ObjectResult<T> extends Result {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
