/*
 * Holds status, filepath and errorMessage as strings with no logic. Unlike most of the classes
 * beside it, it is not Serializable, and all three fields stay null until set.
 */
package com.sk.weichat.emoa.data.vo;

public class UpdateLoadResponse {
    private String errorMessage;
    private String filepath;
    private String status;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getStatus() {
        return status;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
