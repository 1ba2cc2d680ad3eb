package com.sk.weichat.emoa.net.download.filedownlibrary;

/**
 * One download of the download list: its URL, where it is saved, when it was created and whether
 * it is complete.
 */
public class DownloadInfo2 {

    private String url;
    private String filePath;
    private String fileName;
    private long createTime;
    private boolean finished;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
