/*
 * Maps numeric message type ids to enum constants that each carry a display text, and turns an
 * Integer id back into a constant through valueOfId.
 */
package com.sk.weichat.emoa.data.vo;

public enum SnsMsgType {
    sysMsg(0, "系统消息 "),
    friendMsg(100, "好友消息"),
    strangerMsg(101, "陌生人小纸条消息"),
    strangerApplyFriendsMsg(102, "陌生人加好友消息"),
    groupMsg(200, "群消息"),
    userApplyGroupMsg(201, "群消息");


    private int id;
    private String dtName;

    SnsMsgType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Ids 0, 100, 101 and 200 map to their own constants; null and every other id, including 102
     * and 201, return strangerMsg.
     */
    public static SnsMsgType valueOfId(Integer id) {
        if (id == null)
            return strangerMsg;
        if (id == 0)
            return sysMsg;
        if (id == 100)
            return friendMsg;
        if (id == 101) {
            return strangerMsg;
        }

        if (id == 200) {
            return groupMsg;
        }
        return strangerMsg;
    }

    public String getDtName() {
        return dtName;
    }


    public int getId() {
        return id;
    }

    public String getName() {
        return this.dtName;
    }
}
