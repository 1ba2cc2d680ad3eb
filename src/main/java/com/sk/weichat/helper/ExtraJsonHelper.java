package com.sk.weichat.helper;

import com.alibaba.fastjson.JSONObject;

/**
 * Extra fields of a message sent inside a group to one member.
 */
public final class ExtraJsonHelper {

    private ExtraJsonHelper() {
    }

    /**
     * Adds the addressed member's id to the message JSON.
     */
    public static void merge(String groupMemberId, JSONObject object) {
        object.put("groupMemberId", groupMemberId);
    }
}
