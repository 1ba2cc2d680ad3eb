/*
 * Wraps a list of WebChatGroupMemberVo in listdata, returning and replacing the same reference; it
 * is null until set.
 */
package com.sk.weichat.emoa.data.vo;

import java.util.List;

public class WebChatGroupMemberResponse{


    public List<WebChatGroupMemberVo> getListdata() {
        return listdata;
    }

    public void setListdata(List<WebChatGroupMemberVo> listdata) {
        this.listdata = listdata;
    }

    private List<WebChatGroupMemberVo> listdata;

}
