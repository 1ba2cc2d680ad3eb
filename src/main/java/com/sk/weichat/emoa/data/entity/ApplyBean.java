/*
 * Mutable data object holding an int img, a text label and the strings cmdcode, fileType,
 * moduleCode and wfcode, exposed through plain getters and setters with no checks.
 */
package com.sk.weichat.emoa.data.entity;

public class ApplyBean {
    /**
     * A plain int, 0 until set.
     */
    private int img;
    private String text;
    private String cmdcode;
    private String fileType;
    private String moduleCode;
    private String wfcode;


    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {

        return fileType;
    }

    public void setCmdcode(String cmdcode) {
        this.cmdcode = cmdcode;
    }

    public String getCmdcode() {

        return cmdcode;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getImg() {
        return img;
    }

    public String getText() {
        return text;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getWfcode() {
        return wfcode;
    }

    public void setWfcode(String wfcode) {
        this.wfcode = wfcode;
    }
}
