/*
 * ResponseBody wrapper that forwards the content type and length of the real body. Its source
 * counts bytes as they are read and calls listener.onProgress after each read.
 * DownloadProgressInterceptor installs it, so reading the stream during the save step drives the
 * progress updates.
 */
package com.sk.weichat.emoa.net.http.downloader;

import com.sk.weichat.emoa.utils.LogUtils2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private ResponseBody body;
    private DownloadListener2 listener;
    private BufferedSource bufferedSource;
    private int taskId;
    private String tag = ProgressResponseBody.class.getSimpleName();

    public ProgressResponseBody(ResponseBody responseBody, DownloadListener2 listener, int taskId) {
        this.body = responseBody;
        this.listener = listener;
        this.taskId = taskId;
    }

    @Override
    public long contentLength() {
        LogUtils2.log(tag, "responseBody.source().buffer().size() = " + body.source().buffer().size());
        LogUtils2.log(tag, "responseBody.contentLength() = " + body.contentLength());
        // 响应头没有长度时 contentLength() 返回 -1，改用已缓冲的字节数
        long contentLength = body.contentLength() == -1 ? body.source().buffer().size() : body.contentLength();
        // Example: with no length header and 4096 bytes buffered, this returns 4096 rather than
        // -1, which can be less than the full body.
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so every caller shares one byte counter; building it again would
        // restart the count at 0.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long bytesRead = 0; //总共读取的长度
            // Fixed when the source is created, using the same -1 fallback as contentLength().
            long totalBytes = body.contentLength() == -1 ? body.source().buffer().size() : body.contentLength();

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // read() 返回 -1 表示已读到末尾
                bytesRead += read != -1 ? read : 0; //当前读取的长度
                //实现对下载进度的监听
                if (listener != null) {
                    // Example: reads of 8192, 8192 and then -1 report (8192, false), (16384,
                    // false) and (16384, true); the last call carries done without adding any
                    // bytes.
                    listener.onProgress(taskId, bytesRead, totalBytes, read == -1);
                }
                return read;
            }
        };
    }
}
