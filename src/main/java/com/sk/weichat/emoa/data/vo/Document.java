/*
 * Holds the id, organisation name and title of one document entry.
 */
package com.sk.weichat.emoa.data.vo;

import com.google.gson.annotations.SerializedName;

public class Document {

    private String id;
    /**
     * Gson reads either the key orgName or flCreateDept into this field and writes it back as
     * orgName. If both keys appear, the one read last wins.
     */
    @SerializedName(value = "orgName", alternate = "flCreateDept")
    private String orgName;
    /**
     * Same pairing as orgName: either title or flSubject is read in, and title is written out.
     */
    @SerializedName(value = "title", alternate = "flSubject")
    private String title;

    public String getId() {
        return id;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
