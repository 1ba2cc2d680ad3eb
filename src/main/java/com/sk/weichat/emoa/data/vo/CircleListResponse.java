/*
 * Holds one CirclePageInfo under pageInfo with a plain getter and setter, and it is null until
 * set.
 */
package com.sk.weichat.emoa.data.vo;

import com.sk.weichat.emoa.data.entity.CirclePageInfo;

public class CircleListResponse {

    private CirclePageInfo pageInfo;

    public CirclePageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(CirclePageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
