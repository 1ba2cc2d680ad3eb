/*
 * Confirm handler for a resend prompt. On confirm it resends the holder's message by packet id,
 * unless the message reports isUpload; cancel does nothing.
 */
package com.sk.weichat.view.chatHolder;

import com.sk.weichat.helper.MessageResender;
import com.sk.weichat.view.SelectionFrame;

class ResendConfirmListener implements SelectionFrame.OnConfirmCancelListener {

    final ChatViewHolder holder;

    ResendConfirmListener(ChatViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void confirmClick() {
        if (!holder.message.isUpload()) {
            MessageResender.resend(holder.message.getPacketId());
        }
    }

    @Override
    public void cancelClick() {

    }
}
