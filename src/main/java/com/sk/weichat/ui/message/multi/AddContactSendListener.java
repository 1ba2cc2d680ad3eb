/*
 * Turns the reason typed into a VerifyDialog into a chat message for the activity's target user,
 * then records a local tip for the sender and closes the activity. send builds a message of type
 * 916 and sends it. Its object id is built from fromId, toId, the activity's targetId, "0" and the
 * reason. send then clones the message as a type 10 tip, saves it under loginUserId and targetId,
 * and dispatches it only when that save reports success.
 */
package com.sk.weichat.ui.message.multi;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.util.TimeUtils;
import com.sk.weichat.util.ObjectIdBuilder;
import com.sk.weichat.view.VerifyDialog;
import com.sk.weichat.xmpp.XmppManager;

import java.util.UUID;

class AddContactSendListener implements VerifyDialog.ReasonInputListener {
    final AddContactsActivity activity;
    final String fromId;
    final String toId;

    AddContactSendListener(AddContactsActivity activity, String fromId, String toId) {
        this.activity = activity;
        this.fromId = fromId;
        this.toId = toId;
    }

    @Override
    public void send(String result) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setType(916);
        chatMessage.setFromUserId(activity.loginUserId);
        chatMessage.setFromUserName(activity.coreManager.getSelf().getNickName());
        chatMessage.setToUserId(activity.toUserId);
        chatMessage.setObjectId(ObjectIdBuilder.build(fromId, toId,
                activity.targetId, "0", result));
        // A random UUID with its dashes stripped gives a 32-character packet id.
        chatMessage.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
        chatMessage.setDoubleTimeSend(TimeUtils.getCurrentTimeDouble());
        activity.coreManager.sendChatMessage(activity.toUserId, chatMessage);
        // 给自己发条本地消息
        ChatMessage chatMessageSelf = chatMessage.clone(false);
        chatMessageSelf.setType(10);
        chatMessageSelf.setContent(activity.getString(R.string.tip_send_reason_success));
        if (ChatMessageDao.getInstance()
                .saveMessage(activity.loginUserId, activity.targetId, chatMessageSelf)) {
            XmppManager.getInstance().dispatchNewMessage(activity.loginUserId, activity.targetId, chatMessageSelf, true);
        }
        // The activity closes whether or not the local tip was saved.
        activity.finish();
    }

    @Override
    public void cancel() {

    }
}
