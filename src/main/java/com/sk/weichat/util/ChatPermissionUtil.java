package com.sk.weichat.util;

import android.text.TextUtils;

import com.sk.weichat.db.dao.FriendDao;

/**
 * Whether the login user may chat with friendId: the peer is one of the user's conversations.
 */
public final class ChatPermissionUtil {

    private ChatPermissionUtil() {
    }

    public static boolean isPermitted(String loginUserId, String friendId) {
        if (TextUtils.isEmpty(loginUserId) || TextUtils.isEmpty(friendId)) {
            return false;
        }
        return FriendDao.getInstance().getFriend(loginUserId, friendId) != null;
    }
}
