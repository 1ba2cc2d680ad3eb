/*
 * Carries one transfer's record as plain serializable fields: the two user ids, the amount, the
 * status code, its time stamps and a trade number. No method moves a transfer from one status to
 * another or fills a time, so callers set the status and the matching time stamp together
 * themselves.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

/**
 * A money transfer between two users. status: 1 sent, 2 received, 3 returned (expired). Times are
 * in seconds.
 */
public class Transfer implements Serializable {

    private String id;
    private String userId;
    private String toUserId;
    private double money;
    private long createTime;
    /**
     * A newly made Transfer holds 0, which is none of the 1, 2 or 3 codes, until a status is set.
     */
    private int status;
    /**
     * Stays 0 until a receipt time is set.
     */
    private long receiptTime;
    private long outTime;
    private String tradeNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(long receiptTime) {
        this.receiptTime = receiptTime;
    }

    public long getOutTime() {
        return outTime;
    }

    public void setOutTime(long outTime) {
        this.outTime = outTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
