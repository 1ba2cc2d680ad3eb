package ren.solid.library.loader.api;

import ren.solid.library.http.callback.adapter.DownloadCallback;
import ren.solid.library.http.request.HttpRequest;
import ren.solid.library.loader.callback.Callback2;

/**
 * 网络请求执行者
 */
public interface HttpExecutor {
    /**
     * 发送请求
     *
     * @param request  请求
     * @param callback 回调函数
     */
    void execute(HttpRequest request, Callback2 callback);

    /**
     * 下载文件
     *
     * @param url      下载地址
     * @param filePath 文件路径
     * @param callback 下载回调
     */
    void download(String url, String filePath, DownloadCallback callback);
}
