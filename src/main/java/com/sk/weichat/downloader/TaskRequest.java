package com.sk.weichat.downloader;

/**
 * A download: what to fetch (url) and where to (filePath); id tells requests apart.
 */
public class TaskRequest {

    private final String id;
    private final String url;
    private final String filePath;

    public TaskRequest(String id, String url, String filePath) {
        this.id = id;
        this.url = url;
        this.filePath = filePath;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }
}
