/*
 * Describes one interaction entry on a circle post as a serializable bean, together with the
 * post's author id, the actor's photo name and an extra string list. Besides plain accessors it
 * derives two display values: getOptionType picks a verb from interactType, and getShowTime
 * formats createTime. Unlike CircleCommentBean, its getName and getParentName hand back null
 * unchanged.
 */
package com.sk.weichat.emoa.data.entity;

import android.text.TextUtils;

import com.sk.weichat.emoa.utils.DateUtils2;

import java.io.Serializable;
import java.util.List;

public class CircleUnreadtBean implements Serializable {

    private String id;
    private String dynamic;
    private String userId;
    /**
     * Read by getOptionType; a never-set value is 0, which that method treats as a comment.
     */
    private int interactType;
    private int status;
    private String parentId;
    private String parentName;
    private String createTime;
    private String comments;
    private String name;
    private String parentUserId;
    private String photoName;
    private int checkStatus;
    private String dynamicUserId; // 动态用户ID

    /**
     * Stored by reference and left null unless setList is called; nothing in this class reads it.
     */
    private List<String> list;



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
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getCreateTime() {
        return createTime;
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

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getDynamicUserId() {
        return dynamicUserId;
    }

    public void setDynamicUserId(String dynamicUserId) {
        this.dynamicUserId = dynamicUserId;
    }


    /**
     * Maps interactType to a label: any negative value gives "", exactly 2 gives "回复了", and every
     * other value gives "评论了". For example, 2 returns "回复了", -1 returns "", and 0, the default
     * when the field was never set, returns "评论了".
     */
    public String getOptionType() {
        if (interactType < 0) {
            return "";
        }

        if (interactType == 2) {
            return "回复了";
        }

        return "评论了";
    }


    /**
     * Returns "" without calling the formatter when createTime is null or empty; otherwise the
     * result is whatever DateUtils2.formatTime gives for the stored string.
     */
    public String getShowTime() {
        String time = "";
        if (!TextUtils.isEmpty(createTime)) {
            time = DateUtils2.formatTime(createTime);
        }
        return time;
    }
}
