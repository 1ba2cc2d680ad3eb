/*
 * Static entry points that build an ImageRequest or HttpRequest and hand it to the shared loader
 * or executor from the two holders. The callback is passed through unchanged, so its parse,
 * onSuccess and onError run on the executor's schedule.
 */
package ren.solid.library.loader;

import android.widget.ImageView;

import java.util.Map;

import ren.solid.library.http.request.HttpRequest;
import ren.solid.library.http.request.ImageRequest;
import ren.solid.library.loader.callback.Callback2;

/**
 * HttpHelper用于发送http请求
 */
public class HttpHelper {
    /**
     * 加载指定ImageView
     *
     * @param view 目标ImageView
     * @param url  图片地址
     */
    public static void loadImage(ImageView view, String url) {
        // The request carries only a URL and target, so any placeholder is whatever the builder
        // leaves by default.
        ImageRequest request = new ImageRequest.ImageRequestBuilder().url(url).target(view).build();
        ImageLoaderHolder.getInstance().load(request);
    }

    /**
     * 利用Get方法发送请求
     *
     * @param url      请求地址
     * @param callback 回调函数
     */
    public static void get(String url, Callback2 callback) {
        HttpRequest request = new HttpRequest.Builder()
                .method(HttpRequest.Method.GET).url(url).build();
        HttpExecutorHolder.getInstance().execute(request, callback);
    }

    /**
     * 利用GET方法发送请求
     *
     * @param url      请求地址
     * @param params   请求参数
     * @param callback 回调函数
     */
    public static void getWithParams(String url, Map<String, String> params, Callback2 callback) {
        // The method is the same as in get; only the params map is added, and the executor passes
        // it on with the URL.
        HttpRequest request = new HttpRequest.Builder()
                .method(HttpRequest.Method.GET).url(url).params(params).build();
        HttpExecutorHolder.getInstance().execute(request, callback);
    }
}
