/*
 * Callbacks a download reports through: byte progress per taskId, completion, the response
 * Content-Type, and an error message.
 */
package com.sk.weichat.emoa.net.http.downloader;

import com.sk.weichat.emoa.data.entity.DownloadInfo;

public interface DownloadListener2 {
    void onProgress(int taskId, long currentSize, long totalSize, boolean done);

    void onDownloadComplete(int taskId, DownloadInfo downloadInfo);

    void onContentType(String contentType);

    void onError2(String msg);
}
