package com.sk.weichat.bean.collection;

/**
 * An item the user collected (a saved emoji or image): its id, type and URL.
 */
public class Collectiion {

    private String emojiId;
    private String url;
    private int type;
    private String userId;

    public String getEmojiId() {
        return emojiId;
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
