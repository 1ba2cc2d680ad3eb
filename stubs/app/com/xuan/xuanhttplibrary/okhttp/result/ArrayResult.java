// Stand-in for the messaging HTTP library (com.xuan.xuanhttplibrary): an answer whose "data" is
// a list.
package com.xuan.xuanhttplibrary.okhttp.result;

import java.util.List;

public class ArrayResult<T> extends Result {

    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
