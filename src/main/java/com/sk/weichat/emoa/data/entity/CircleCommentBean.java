/*
 * Holds one comment-style interaction on a circle post as a serializable bean, with author, parent
 * and status fields and a creation time. Getters return fields as stored, with three exceptions:
 * getParentName and getName turn null into an empty string, and getShowTime formats createTime for
 * display.
 */
package com.sk.weichat.emoa.data.entity;

import android.text.TextUtils;

import com.sk.weichat.emoa.utils.DateUtils2;

import java.io.Serializable;

public class CircleCommentBean implements Serializable {

    private String id;
    private String dynamic;
    private String userId;
    private int interactType;
    private int status;
    private String parentId;
    private String parentName;
    private String createTime;
    private String comments;
    private String name;
    private String parentUserId;
    private int checkStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDynamic() {
        return dynamic;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getInteractType() {
        return interactType;
    }

    public void setInteractType(int interactType) {
        this.interactType = interactType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        // Writes the empty string back into the field, so after one call the object holds ""
        // instead of null, and a serialized copy taken afterwards carries "" too;
        // setParentName(null) brings null back until the next read.
        if (TextUtils.isEmpty(parentName)) parentName = "";
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Same rule as CircleBean.getShowTime: a null or empty createTime yields "", and anything else
     * goes to DateUtils2.formatTime.
     */
    public String getShowTime() {
        String time = "";
        if (!TextUtils.isEmpty(createTime)) {
            time = DateUtils2.formatTime(createTime);
        }
        return time;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getName() {
        // Same null-to-empty replacement as getParentName, also stored in the field, so callers
        // can concatenate the name without a null check.
        if (TextUtils.isEmpty(name)) name = "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }
}
