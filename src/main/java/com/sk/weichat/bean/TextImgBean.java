package com.sk.weichat.bean;

/**
 * One article of an image-and-text message: title, picture and the page it opens.
 */
public class TextImgBean {

    public String title;
    public String img;
    public String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
