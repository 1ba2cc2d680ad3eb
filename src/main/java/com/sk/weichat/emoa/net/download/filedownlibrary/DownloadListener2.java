/*
 * Each callback names its download by URL, so one listener can follow several downloads at once.
 */
package com.sk.weichat.emoa.net.download.filedownlibrary;

import java.io.File;

/**
 * What DownloadManager reports about each download, on the main thread.
 */
public interface DownloadListener2 {

    void onDownloadQueued(String url);

    void onDownloadStarted(String url);

    /**
     * Speed is given in bytes per millisecond.
     */
    void onDownloadProgress(long currentBytes, long totalBytes, boolean isChunkedTransfer, String url,
                            long speedInBytePerMiliSecond);

    void onDownloadComplete(String url, File file);

    void error(String url, String errorMessage);

    void onDownloadStopped(String url);

    void onDownloadCanceled(String url);
}
