/*
 * Bundles the four values the dialog shows into an immutable object: every field is final and set
 * once by the constructor, with getters only. Nothing is checked, so any value may be null.
 */
package com.sk.weichat.bean.redpacket;

/**
 * What the open-red-packet dialog shows: sender, sender's name, greeting and the packet id.
 */
public class RedDialogBean {

    private final String userId;
    private final String userName;
    private final String words;
    private final String redId;

    /**
     * All four parameters are Strings, so swapped arguments compile without error.
     */
    public RedDialogBean(String userId, String userName, String words, String redId) {
        this.userId = userId;
        this.userName = userName;
        this.words = words;
        this.redId = redId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWords() {
        return words;
    }

    public String getRedId() {
        return redId;
    }
}
