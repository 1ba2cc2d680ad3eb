package com.sk.weichat.ui.message;

import android.text.TextUtils;

import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.util.TimeUtils;

import java.util.UUID;

/**
 * Group chat keys: a member who lost the key asks (type 804); this answers the request with the
 * key message (type 805) to the group, for the asking member.
 */
public final class ChatKeyUtil {

    public static final int TYPE_SEND_CHAT_KEY = 805;

    private ChatKeyUtil() {
    }

    public static void sendChatKey(ChatMessage request) {
        CoreManager coreManager = CoreManager.getInstance(MyApplication.getContext());
        if (coreManager.getSelf() == null || request == null || TextUtils.isEmpty(request.getToUserId())) {
            return;
        }
        ChatMessage answer = new ChatMessage();
        answer.setType(TYPE_SEND_CHAT_KEY);
        answer.setFromUserId(coreManager.getSelf().getUserId());
        answer.setFromUserName(coreManager.getSelf().getNickName());
        answer.setToUserId(request.getToUserId());
        answer.setObjectId(request.getFromUserId());
        answer.setPacketId(UUID.randomUUID().toString().replace("-", ""));
        answer.setDoubleTimeSend(TimeUtils.getCurrentTimeDouble());
        coreManager.sendMucChatMessage(request.getToUserId(), answer);
    }
}
