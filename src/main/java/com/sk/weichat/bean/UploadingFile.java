/*
 * Maps one row of the uploading_file table through ORMLite, keyed by a generated id and indexed on
 * userId so lookups by owner use the index.
 */
package com.sk.weichat.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A file message whose upload had not finished: its owner, the peer and the message's packet id.
 */
@DatabaseTable(tableName = "uploading_file")
public class UploadingFile {

    /**
     * Filled in by the database on insert. It has no getter or setter, so code reaches rows
     * through userId, toUserId and msgId.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(index = true)
    private String userId;
    @DatabaseField
    private String toUserId;
    /**
     * Not indexed, unlike userId.
     */
    @DatabaseField
    private String msgId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
