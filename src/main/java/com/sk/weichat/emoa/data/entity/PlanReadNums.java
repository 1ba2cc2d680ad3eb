/*
 * Holds read and unread counts as two independent ints, each 0 when never set. Nothing keeps them
 * consistent with each other or non-negative.
 */
package com.sk.weichat.emoa.data.entity;

import java.io.Serializable;

public class PlanReadNums implements Serializable {
    private int readNum;
    private int unReadNum;

    public int getReadNum() {
        return this.readNum;
    }

    public int getUnReadNum() {
        return this.unReadNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
