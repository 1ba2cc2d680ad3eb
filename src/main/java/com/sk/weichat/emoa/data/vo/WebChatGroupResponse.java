/*
 * Wraps a list of WebChatGroupVo in listdata, returning and replacing the same reference; it is
 * null until set.
 */
package com.sk.weichat.emoa.data.vo;

import java.util.List;

public class WebChatGroupResponse {

    public List<WebChatGroupVo> getListdata() {
        return listdata;
    }

    public void setListdata(List<WebChatGroupVo> listdata) {
        this.listdata = listdata;
    }

    private List<WebChatGroupVo> listdata;
}
