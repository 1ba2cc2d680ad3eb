/*
 * Holds progress, speed, total size and file name for a web download, overriding DownloadInfo2's
 * file name accessors with this class's own field.
 */
package com.sk.weichat.emoa.ui.web;

public class WebDownloadInfo extends com.sk.weichat.emoa.net.download.filedownlibrary.DownloadInfo2 {
    private int progress;
    private String fileName;
    private int totalSize;
    private int speed;

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Only progress is set here; the file name stays null and speed and total size stay 0 until
     * their setters run.
     */
    public WebDownloadInfo(int progress) {
        this.progress = progress;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public int getSpeed() {
        return speed;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
