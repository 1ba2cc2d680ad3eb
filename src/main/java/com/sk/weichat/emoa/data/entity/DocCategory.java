/*
 * Defines the document category record persisted through DBFlow (BaseModel), carrying a command
 * code, a description, a visibility flag and a sort order, plus a nullable Long ID that the
 * companion adapter fills from the table's autoincrement key.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class DocCategory extends BaseModel  implements Serializable {
    /**
     * Public and nullable because the adapter reads and writes it directly; null means the row has
     * not been inserted yet, and the adapter sets it after an insert.
     */
    public  Long ID;
    private String cmdCode;
    private String describe;
    /**
     * Stored as INTEGER 1 or 0 in the IS_SHOW column.
     */
    private boolean isShow;
    private Integer order;

    public DocCategory() {
    }

    /**
     * Leaves ID null, so a row built this way gets its key from the database on insert.
     */
    public DocCategory(String cmdCode, String describe, boolean isShow, Integer order) {
        this.cmdCode = cmdCode;
        this.describe = describe;
        this.isShow = isShow;
        this.order = order;
    }

    public String getCmdCode() {
        return cmdCode;
    }

    public void setCmdCode(String cmdCode) {
        this.cmdCode = cmdCode;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    @Override
    public String toString() {
        // Prints null ID and order as the text "null", which makes unsaved rows easy to spot in
        // logs.
        return "DocCategory{" +
                "ID=" + ID +
                ", cmdCode='" + cmdCode + '\'' +
                ", describe='" + describe + '\'' +
                ", isShow=" + isShow +
                ", order=" + order +
                '}';
    }
}
