/*
 * Lists the image kinds, each with a text code and a description.
 */
package com.sk.weichat.emoa.data.entity;

/**
 * 图片类型
 */
public enum ImgType {
    WELCOME("1", "欢迎图片"),
    LOGO("2", "LOGO图片"),
    DEPARTMENT_NAME("3", "单位名称图片"),
    COPYRIGHT("4", "版权图片"),
    LOGO_MAIN("5", "主界面LOGO"),;

    private String CODE;
    private String DESC;

    ImgType(String code, String desc) {
        CODE = code;
        DESC = desc;
    }

    public String getCODE() {
        return CODE;
    }

    public String getDESC() {
        return DESC;
    }

    /**
     * These setters change the constant itself, so the new value is seen everywhere that constant
     * is used in the process.
     */
    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public void setDESC(String DESC) {
        this.DESC = DESC;
    }
}
