package ren.solid.library.loader.callback;

/**
 * 请求回调
 */

public abstract class Callback2<T> {
    public void onStart() {
    }

    public void onProgress(int percent) {
    }

    /**
     * 请求失败
     *
     * @param e 错误信息
     */
    public abstract void onError(Exception e);

    /**
     * 请求成功
     *
     * @param result 请求结果
     */
    public abstract void onSuccess(T result);

    /**
     * 解析请求结果
     *
     * @param result response
     * @return your entity
     */
    public abstract T parse(String result);
}
