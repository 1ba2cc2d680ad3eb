/*
 * Shows a request, from a member, to be sent the group's chat key, with a button that answers it.
 * fileSize 2 on the message means the request has been answered: the button is greyed and loses
 * its listener. Otherwise a click refuses a request the user made themselves, or one where the
 * local friend record has isLostChatKeyGroup == 1. In all other cases it marks the message,
 * detaches the listener and hands the message to ChatKeyUtil.sendChatKey.
 */
package com.sk.weichat.view.chatHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.message.ChatKeyUtil;
import com.sk.weichat.util.ToastUtil;

class RequestChatKeyHolder extends BaseChatHolder {
    ImageView requestIcon;
    TextView requestText;
    TextView bottomText;

    @Override
    protected void onContentClick(View v) {
    }

    @Override
    public void bindContent(final ChatMessage message) {
        // The avatar and the request text both come from the message's sender.
        AvatarLoader.getInstance().displayAvatar(message.getFromUserName(), message.getFromUserId(), requestIcon, true);
        requestText.setText(getString3(R.string.request_chat_key_group,message.getFromUserName()));
        // Both branches set the colour and the listener, so a recycled view never keeps the state
        // of another message.
        if (message.getFileSize() == 2){
            bottomText.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.Grey_500));
            bottomText.setOnClickListener(null);
        }else {
            bottomText.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.app_black));
            bottomText.setOnClickListener(v -> {
                if (TextUtils.equals(message.getFromUserId(),loginUserId)){
                    ToastUtil.showToast(context,getString4(R.string.self_cannot_send_chat_key_to_self));
                }else {
                    // The friend record is looked up by the chat's friendId, not by the requester.
                    // A null record does not block sending.
                    Friend friend = FriendDao.getInstance().getFriend(loginUserId,friendId);
                    if (friend != null && friend.getIsLostChatKeyGroup() == 1){
                        ToastUtil.showToast(context,getString4(R.string.you_cannot_send_chat_key_to_self));
                        return;
                    }
                    // The message is marked and the listener cleared before sending, so repeated
                    // taps cannot send the key twice; the grey colour appears only on the next
                    // bind.
                    message.setFileSize(2);
                    bottomText.setOnClickListener(null);
                    ChatKeyUtil.sendChatKey(message);
                }
            });
        }
    }

    @Override
    public void initContentViews(View itemView) {
        requestIcon = itemView.findViewById(R.id.request_iv);
        requestText = itemView.findViewById(R.id.request_tv);
        bottomText = itemView.findViewById(R.id.tv_bottom);
        warpView=itemView.findViewById(R.id.chat_warp_view);
    }

    @Override
    public int getItemLayout(boolean isMine) {
        return isMine ? R.layout.chat_from_item_request_chat_key : R.layout.chat_to_item_request_chat_key;
    }

    @Override
    public boolean hasFireView() {
        return true;
    }

    @Override
    public boolean needsSendRead() {
        return true;
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
