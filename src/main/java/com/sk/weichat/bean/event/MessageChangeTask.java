/*
 * Holds a sortType and a selectedStatus string; both setters return this, so values can be set in
 * one chained expression.
 */
package com.sk.weichat.bean.event;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape and any member change
 * alters it.
 */
public class MessageChangeTask implements Serializable {//改变未完成选中项

    private String sortType;
    private String selectedStatus;

    public MessageChangeTask(String sortType, String selectedStatus) {
        this.sortType = sortType;
        this.selectedStatus = selectedStatus;
    }

    public String getSelectedStatus() {
        return selectedStatus;
    }

    public String getSortType() {
        return sortType;
    }

    public MessageChangeTask setSelectedStatus(String selectedStatus) {
        this.selectedStatus = selectedStatus;
        return this;
    }

    public MessageChangeTask setSortType(String sortType) {
        this.sortType = sortType;
        return this;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public MessageChangeTask() {
    }
}
