/*
 * Plain serializable holder for one conversation file, passed between screens as an intent extra.
 * It has only getters and setters and checks none of its values.
 */
package com.sk.weichat.ui.mucfile.bean;

import java.io.Serializable;

/**
 * A file of a conversation: name, who sent it, where it is, its size, type
 * (FileSizeFormatter's) and download state (0 not downloaded).
 */
public class MucFileBean implements Serializable {

    private String name;
    private String nickname;
    /**
     * Either a local file path or a remote address; MucFileDetails tells them apart by checking
     * whether the path exists on disk.
     */
    private String url;
    /**
     * A byte count, which MucFileDetails passes to FileSizeFormatter.format.
     */
    private long size;
    private int state;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
