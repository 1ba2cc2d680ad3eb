/*
 * Holds one document attachment download record as a DBFlow BaseModel that is also Serializable:
 * who requested it, which attachment and document it belongs to, where the file lives, how many
 * bytes are expected and received, timestamps kept as strings, and a status code. Every accessor
 * is a plain pass-through with no validation.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class DownloadInfo extends BaseModel implements Serializable{

    /**
     * Nullable Long, so a record with no id yet is distinguishable from one with id 0.
     */
    private Long id;

    private String account;

    private String attachmentId;

    private String requesUrl;

    /**
     * Both sizes are primitive longs that read 0 until set; comparing alreadyFileSize against
     * fileSize gives progress, for example 512 of 2048 bytes is a quarter done.
     */
    private long fileSize;

    private long alreadyFileSize;

    private String docId;

    private String docName;
    private String filePath;
    private String fileName;


    /**
     * Kept as free-form strings; no format is parsed or enforced here.
     */
    private String lastUpdateTime;

    private String downloadTime;

    /**
     * Boxed Integer, so it can be null when no status has been recorded, unlike the size fields.
     */
    private Integer status;

    public String getAccount() {
        return account;
    }

    public long getAlreadyFileSize() {
        return alreadyFileSize;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public String getDownloadTime() {
        return downloadTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public Long getId() {
        return id;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getRequesUrl() {
        return requesUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAlreadyFileSize(long alreadyFileSize) {
        this.alreadyFileSize = alreadyFileSize;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDownloadTime(String downloadTime) {
        this.downloadTime = downloadTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setRequesUrl(String requesUrl) {
        this.requesUrl = requesUrl;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
