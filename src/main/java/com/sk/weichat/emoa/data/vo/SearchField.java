/*
 * Holds one search condition as four values, set together by the constructor or one at a time by
 * the setters. Nothing here checks or combines them, so callers decide how the compare text,
 * field, value and merge flag are read.
 */
package com.sk.weichat.emoa.data.vo;

import java.io.Serializable;

public class SearchField implements Serializable {
    private String compare;
    private String field;
    private boolean merge;
    private String value;

    /**
     * Stores each argument exactly as given; null strings are kept.
     */
    public SearchField(String compare, String field, boolean merge, String value) {
        this.compare = compare;
        this.field = field;
        this.merge = merge;
        this.value = value;
    }

    public String getCompare() {
        return compare;
    }

    public String getField() {
        return field;
    }

    public boolean getMerge() {
        return merge;
    }

    public String getValue() {
        return value;
    }

    public void setCompare(String compare) {
        this.compare = compare;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setMerge(boolean merge) {
        this.merge = merge;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
