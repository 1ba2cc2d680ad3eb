/*
 * A generic wrapper whose type argument T is passed straight through to the held PageInfoVo.
 * pageInfo is null until set.
 */
package com.sk.weichat.emoa.data.vo;

import java.io.Serializable;

public class PageInfoResponse<T> implements Serializable {

    private PageInfoVo<T> pageInfo;

    public PageInfoVo<T> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoVo<T> pageInfo) {
        this.pageInfo = pageInfo;
    }


}
