/*
 * Shows a "shake" message as a frame animation, using a different drawable for each direction.
 * Burn-after-read shakes from others in private chats are hidden behind a cover until the cover is
 * tapped, which then plays the animation and posts MessageEventClickable. On every bind, the
 * message's download flag is set in memory and written through the DAO, keyed by the other party's
 * id. That persisted flag is what limits the automatic animation to a message's first display.
 */
package com.sk.weichat.view.chatHolder;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.MessageEventClickable;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.ChatMessageDao;

import de.greenrobot.event.EventBus;

class ShakeHolder extends BaseChatHolder {

    /**
     * The view whose background is the AnimationDrawable that gets started and restarted.
     */
    ImageView shakeView;
    /**
     * The cover shown in place of the animation for unread burn-after-read shakes.
     */
    AppCompatTextView readDeleteView;

    @Override
    public void bindContent(final ChatMessage message) {
        shakeView.setBackgroundResource(
                message.isMySend() ? R.drawable.shake_frame : R.drawable.shake_frame_f);
        final AnimationDrawable back = (AnimationDrawable) shakeView.getBackground();
        // isDownload is flipped immediately, so only the first bind of a message plays the
        // animation; visibility and the cover listener are set on every bind.
        final boolean firstBind = !message.isDownload();
        message.setDownload(true);
        if (message.getIsReadDel() && !isSelf) {
            // Only private chats not yet marked sendRead show the cover. Group messages, or ones
            // already read, show the animation view without starting it.
            if (!message.isGroup() && !message.isSendRead()) {
                readDeleteView.setVisibility(View.VISIBLE);
                shakeView.setVisibility(View.GONE);
            } else {
                readDeleteView.setVisibility(View.GONE);
                shakeView.setVisibility(View.VISIBLE);

            }
        } else {
            readDeleteView.setVisibility(View.GONE);
            shakeView.setVisibility(View.VISIBLE);
            if (firstBind) {
                if (back.isRunning()) {
                    back.stop();
                }
                back.start();
                if (!message.isSendRead()) {
                    // The clickable event is posted only while the message is not yet marked
                    // sendRead.
                    EventBus.getDefault().post(new MessageEventClickable(this.message));
                }
            }
        }
        readDeleteView.setOnClickListener(view -> {
            // The item listener is notified first. The cover is swapped for the animation only in
            // private chats, so in a group the cover stays visible after a tap.
            listener.onItemClick(warpView,this,this.message);
            if (message.getIsReadDel() && !isSelf) {
                if (!message.isGroup()) {
                    readDeleteView.setVisibility(View.GONE);
                    shakeView.setVisibility(View.VISIBLE);
                    if (back.isRunning()) {
                        back.stop();
                    }
                    back.start();
                    EventBus.getDefault().post(new MessageEventClickable(this.message));
                }
            }
        });
        // The DAO row is keyed by the other party, which is the recipient for messages the user
        // sent and the sender for received ones.
        if (message.isMySend()) {
            ChatMessageDao.getInstance().updateMessageDownload(loginUserId, message.getToUserId(), message.getPacketId());
        } else {
            ChatMessageDao.getInstance().updateMessageDownload(loginUserId, message.getFromUserId(), message.getPacketId());
        }
    }


    @Override
    public void initContentViews(View itemView) {
        shakeView = itemView.findViewById(R.id.chat_image);
        warpView = itemView.findViewById(R.id.chat_warp_view);
        readDeleteView = itemView.findViewById(R.id.read_delete_bg);
    }

    @Override
    protected void onContentClick(View v) {
        EventBus.getDefault().post(new MessageEventClickable(message));
    }

    @Override
    public int getItemLayout(boolean isMine) {
        return isMine ? R.layout.chat_from_item_shake : R.layout.chat_to_item_shake;
    }

    @Override
    public boolean hasFireView() {
        return true;
    }

    @Override
    public boolean needsSendRead() {
        // Returns false because read handling happens through MessageEventClickable, not through
        // the base read-sending.
        return false;
    }

    @Override
    public boolean hasUnreadBadge() {
        return true;
    }
}
