/*
 * Carries one circle post as a serializable data bean: text content, author and organisation
 * details, status values, image references and two lists of interaction entries. Every field is
 * read and written through a plain getter and setter that store and return the same reference
 * without checks, so unset strings and lists stay null. The one derived value is getShowTime,
 * which turns createTime into display text through DateUtils2.formatTime.
 */
package com.sk.weichat.emoa.data.entity;

import android.text.TextUtils;

import com.sk.weichat.emoa.utils.DateUtils2;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, any field added here must hold a serializable type,
 * or serializing a whole post fails at runtime with NotSerializableException.
 */
public class CircleBean implements Serializable {

    private String id;
    private String account;
    private String content;
    private String statusType;
    /**
     * A primitive, so a post whose status was never set reads as 0 rather than null.
     */
    private int status;
    private String date;
    private String userId;
    private String name;
    private String photoName;
    private String orgName;
    private String orgCode;
    private String createTime;
    /**
     * Interaction entries typed as CircleCommentBean, kept apart from friendsInteracts below,
     * which holds CircleInteractsBean entries; no setter merges the two lists.
     */
    private List<CircleCommentBean> friendsInteractsForComment;

    private List<CircleInteractsBean> friendsInteracts;
    // 图片地址
    private List<CircleImgPathBean> imgPath;

    // 多张图
    private List<String> imgBase64;
    private String friendsShare;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns an empty string instead of calling the formatter when createTime is null or empty,
     * so a view can show the result without a null check; any other value is passed unchanged to
     * DateUtils2.formatTime.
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

    public List<CircleImgPathBean> getImgPath() {
        return imgPath;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up in
     * this post.
     */
    public void setImgPath(List<CircleImgPathBean> imgPath) {
        this.imgPath = imgPath;
    }

    public List<String> getImgBase64() {
        return imgBase64;
    }

    public void setImgBase64(List<String> imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public List<CircleInteractsBean> getFriendsInteracts() {
        return friendsInteracts;
    }

    public void setFriendsInteracts(List<CircleInteractsBean> friendsInteracts) {
        this.friendsInteracts = friendsInteracts;
    }

    public List<CircleCommentBean> getFriendsInteractsForComment() {
        return friendsInteractsForComment;
    }

    public void setFriendsInteractsForComment(List<CircleCommentBean> friendsInteractsForComment) {
        this.friendsInteractsForComment = friendsInteractsForComment;
    }

    public String getFriendsShare() {
        return friendsShare;
    }

    public void setFriendsShare(String friendsShare) {
        this.friendsShare = friendsShare;
    }
}
