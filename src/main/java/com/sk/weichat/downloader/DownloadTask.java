/*
 * Downloads a TaskRequest's URL into its file path on the calling thread, using one OkHttpClient
 * shared by every task. No error leaves run: HTTP failures and exceptions are logged, and the file
 * is removed if writing fails part way.
 */
package com.sk.weichat.downloader;

import com.sk.weichat.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches one request's URL into its file (run by TaskExecutor2's pool).
 */
public class DownloadTask implements Runnable {

    /**
     * Static, so all tasks share one client and its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final TaskRequest request;

    public DownloadTask(TaskRequest request) {
        this.request = request;
    }

    public TaskRequest getRequest() {
        return request;
    }

    @Override
    public void run() {
        File target = new File(request.getFilePath());
        File parent = target.getParentFile();
        if (parent != null) {
            // Directories are made before the request, so they exist even when the download fails.
            parent.mkdirs();
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(request.getUrl()).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                AppLog.log("DownloadTask", "HTTP " + response.code() + " " + request.getUrl());
                // Returns before the output stream is opened, so the target file is not opened or
                // truncated for a failed response.
                return;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } catch (Exception e) {
                // Removes the partial file, then rethrows so the outer catch logs the failure.
                target.delete();
                throw e;
            }
        } catch (Exception e) {
            AppLog.error("下载失败 " + request.getUrl(), e);
        }
    }
}
