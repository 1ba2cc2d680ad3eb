package com.sk.weichat.downloader;

/**
 * A download: what to fetch (url) and where to (filePath); id tells requests apart.
 */
public class TaskRequest {

    private final int id;
    private final String url;
    private final String filePath;

    public TaskRequest(int id, String url, String filePath) {
        this.id = id;
        this.url = url;
        this.filePath = filePath;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }
}
