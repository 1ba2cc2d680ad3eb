/*
 * Mirrors the upload server's JSON reply in three levels: a result code, a Data object wrapping
 * the image list, and one Sources entry per image holding its original and thumbnail URLs.
 * Reaching a URL takes getData().getImages().get(i), and data or images stay null when the reply
 * leaves them out.
 */
package com.sk.weichat.bean;

import java.util.List;

/**
 * The upload server's answer: the URLs of the uploaded images.
 */
public class UploadFileResult {

    /**
     * No method here reads meaning into resultCode; callers decide which values mean success.
     */
    private int resultCode;
    private Data data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<Sources> images;

        public List<Sources> getImages() {
            return images;
        }

        public void setImages(List<Sources> images) {
            this.images = images;
        }
    }

    /**
     * Static nested, so it can be built on its own without an UploadFileResult.
     */
    public static class Sources {
        private String originalUrl;
        private String thumbnailUrl;

        public String getOriginalUrl() {
            return originalUrl;
        }

        public void setOriginalUrl(String originalUrl) {
            this.originalUrl = originalUrl;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }
    }
}
