package com.sk.weichat.emoa.data.entity;

import android.net.Uri;

import java.io.Serializable;

/**
 * An attachment of a plan or task: a stored one (id, busiDataId) or a file just picked (fileUri,
 * filePath, size text such as "12KB"); status 9 marks a stored one for deletion.
 */
public class PlanDetailAttachBean implements Serializable {

    private String id;
    private String busiDataId;
    private String fileName;
    private String fileSize;
    private String filePath;
    private int status;
    private transient Uri fileUri;

    public String getId() {
        return id;
    }

    public String getBusiDataId() {
        return busiDataId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }
}
