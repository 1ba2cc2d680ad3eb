/*
 * Base for one row of the chat list. A subclass supplies the layout, finds its own content views
 * and binds the message body. This class handles the shared parts of the row: avatar, nickname,
 * time, checkbox, send spinner, failure icon, read-state label and burn-after-read markers. Calls
 * must come in this order: setFromSelf, which picks the layout and sets isSelf for subclasses to
 * read; then initCommonViews on the inflated view; then bind for each message. Clicks and long
 * presses go to the ChatItemListener given through setListener.
 */
package com.sk.weichat.view.chatHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.db.dao.RoomMemberDao;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.UserConfigHelper;
import com.sk.weichat.view.HeadView;

import java.util.List;

public abstract class BaseChatHolder implements View.OnLongClickListener, View.OnClickListener {

    public Context context;
    public List<ChatMessage> messages;
    public ChatMessage message;
    public int layoutIndex;
    public ChatHolderFactory.ChatHolderType holderType;
    @Nullable
    public Integer roomMember;
    // 是否自己发送的消息
    public boolean isSelf;
    /**
     * Must be set before initCommonViews, because findBaseViews reads it to decide whether a long
     * press on the avatar is wired.
     */
    public boolean isGroup;
    public boolean isGroupOwner;
    public boolean selectMode;  // 是否正在多选模式
    public boolean visible = true;
    public boolean roundAvatar;
    /**
     * Last touch position inside warpView, in view coordinates. The touch listener set in bind
     * records it before any long press is reported.
     */
    public int touchX;
    public int touchY;

    public TextView readStateText;//阅读状态
    public ImageView fireImage;//阅后即焚
    public ImageView failedImage;
    public ProgressBar progressBar;
    private TextView secretUnreadText;// 阅后即焚未读
    private TextView secretRemindText;// 阅后即焚提醒

    public TextView nickNameText;   // 群组才显示，展示群成员昵称
    public TextView timeText;       // 展示消息时间
    public HeadView headView;
    public CheckBox checkBox;
    public ImageView unreadImage;//未读标识
    // friendId 为聊天对象，selfNickName 为自己
    public String friendId;
    public String loginUserId;
    public String selfNickName;

    /**
     * Bubble view, set by subclasses in initContentViews. While it is null, bind attaches no
     * listeners to it and onClick never reaches onContentClick.
     */
    public View warpView;
    // 事件监听
    public ChatItemListener listener;

    /**
     * Stores the direction and returns the layout resource to inflate. It must run before
     * initCommonViews, since subclasses read isSelf while finding their views.
     */
    public int setFromSelf(boolean isMySend) {
        isSelf = isMySend;
        return getItemLayout(isSelf);
    }

    /**
     * 初始化时调用
     *
     * @param view
     */
    public void initCommonViews(View view) {
        // Holders that return false from hasHeadView skip this step. In that case timeText,
        // checkBox, readStateText and the other shared views stay null.
        if (hasHeadView()) {
            findBaseViews(view);
        }
        initContentViews(view);
        if (hasUnreadBadge()) {//有未读标识
            unreadImage = view.findViewById(R.id.unread_img_view);
        }
        if (hasFireView()) {//阅后即焚
            fireImage = view.findViewById(R.id.iv_fire);
            secretRemindText = view.findViewById(R.id.secret_chat_remind_state_tv);
            secretUnreadText = view.findViewById(R.id.secret_chat_unread_state_tv);
        }
    }

    /**
     * 设置是否是群主（群主才会显示消息具体几人已读）
     *
     * @param isGroupOwner
     */
    public void setGroupOwner(boolean isGroupOwner) {
        this.isGroupOwner = isGroupOwner;
    }

    /**
     * 初始化 具体消息内容的控件
     *
     * @param contentView
     */
    protected abstract void initContentViews(View contentView);

    /**
     * 布局文件注意要区分自己发送的消息与别人发送过来的
     *
     */
    protected abstract int getItemLayout(boolean isMySend);

    /**
     * 具体消息绑定到聊天列表
     *
     * @param msg
     */
    protected abstract void bindContent(ChatMessage msg);

    //点击消息的响应函数
    protected abstract void onContentClick(View v);

    //是否需要发送已读
    public boolean needsSendRead() {
        return false;
    }

    // 需要处理阅后即焚时
    public boolean hasFireView() {
        return false;
    }

    // 需要显示未读标识
    public boolean hasUnreadBadge() {
        return false;
    }

    public boolean hasHeadView() {
        return true;
    }

    public boolean isLongClickable() {
        return true;
    }

    public boolean isClickable() {
        return true;
    }

    /**
     * Works out which status widgets show from the message's send state. A message from someone
     * else is forced to state 1 first, so the spinner and failure icon only ever appear on own
     * messages. Example: an own single-chat message in state 1, with the user's show-msg-state
     * config at 1, shows readStateText. In a group only the owner sees the label, and the user
     * config is not checked.
     */
    private void updateMessageState(ChatMessage message1) {
        // 发送状态 0:未发送 1:已发送 2:发送失败
        if (!isSelf && message1.getMessageState() != 1) {
            message1.setMessageState(1);
        }
        int messageState = message1.getMessageState();
        boolean showReadState;
        if (1 == messageState) {
            if ((!isGroup && isSelf) || (isGroup && this.isGroupOwner)) {
                showReadState = true;
            } else {
                showReadState = false;
            }
            // 单聊时是否显示阅读状态由登录用户的配置决定
            if (!isGroup && showReadState) {
                showReadState = UserConfigHelper.getUserConfig(context).getIsShowMsgState() == 1;
            }
        } else {
            showReadState = false;
        }

        // unreadImage is only looked up when hasUnreadBadge is true, so the same check guards its
        // use here.
        if (hasUnreadBadge()) {
            // 未读时显示未读标识
            if (!message1.isSendRead() && !isSelf && !message1.getIsReadDel() && !message1.getIsSecretChat()) {
                unreadImage.setVisibility(View.VISIBLE);
            } else {
                unreadImage.setVisibility(View.GONE);
            }
        }
        // 隐式销毁类型的不需要显示阅读状态
        if (message1.isReadDelMsg()) {
            setVisible(secretUnreadText, isSelf && !message1.isSendRead());
            setVisible(secretRemindText, false);
            setVisible(readStateText, false);
            if (isSelf) { // 阅后即焚，自己发送的消息显示特殊标记
                // fireImage is only found when hasFireView returns true, so this branch relies on
                // that.
                fireImage.setImageResource(R.drawable.read_del_unlock);
            }
        } else {
            setVisible(secretUnreadText, false);
            setVisible(secretRemindText, false);
            setVisible(readStateText, showReadState);

            updateReadStatus(message1);
        }
        setVisible(failedImage, messageState == 2);
        setVisible(progressBar, messageState == 0);

        // When a burn-after-read message fails, the failure icon replaces the flame icon.
        if (messageState == 2 && message1.isReadDelMsg()) {
            failedImage.setVisibility(View.VISIBLE);
            fireImage.setVisibility(View.GONE);
        }

        // 发给该账号的消息不显示阅读状态
        if (message1.getToUserId().equals("10010")) {
            setVisible(readStateText, false);
        }
    }

    /**
     * Fills in the label's text only; the caller has already set its visibility. The click
     * listener is cleared first because holders are reused, so a group owner's clickable count
     * does not carry over to a later message. For a group member who is not the owner, the text is
     * left as it was, but the caller hides the label.
     */
    private void updateReadStatus(ChatMessage message1) {
        readStateText.setOnClickListener(null);
        if (!isGroup) {//普通聊天
            if (message1.isSendRead()) {
                readStateText.setText(R.string.status_read);
                readStateText.setTextColor(context.getResources().getColor(R.color.Grey_400));
            } else {
                // 显示为未读
                readStateText.setText(R.string.unread);
                readStateText.setTextColor(context.getResources().getColor(R.color.Grey_800));
            }
        } else {//群组聊天
            // 群主才显示已读人数
            if (isGroupOwner) {
                int readPersons = message1.getReadPersons();
                // 显示具体几人已读
                readStateText.setText(readPersons + getString4(R.string.people));
                readStateText.setOnClickListener(this);
            }
        }
    }

    /**
     * The listeners below are set without null checks, so every one of these ids must exist in the
     * layout.
     */
    private void findBaseViews(View warpView) {
        //查找公共的控件对象
        timeText = warpView.findViewById(R.id.time_tv);
        headView = warpView.findViewById(R.id.chat_head_iv);
        nickNameText = warpView.findViewById(R.id.nick_name);
        progressBar = warpView.findViewById(R.id.progress); //发送中
        failedImage = warpView.findViewById(R.id.iv_failed); //发送失败
        readStateText = warpView.findViewById(R.id.tv_read);
        checkBox = warpView.findViewById(R.id.chat_msc);

        //设置通用点击事件和长按点击事件
        headView.setOnClickListener(this);
        failedImage.setOnClickListener(this);
        checkBox.setOnClickListener(this);

        if (isGroup) {//群聊时头像可以长按
            headView.setOnLongClickListener(this);
        }
    }

    /**
     * The steps run in this order: status and header first, then the subclass content, then the
     * warpView listeners (bindContent may have changed warpView), then the fire icon and the
     * automatic read receipt.
     */
    public void bind(ChatMessage message, @Nullable Integer roomMember, boolean cardEnabled) {
        this.message = message;
        this.roomMember = roomMember;
        if (hasHeadView()) {
            updateMessageState(message);
            // A true flag results in setRound(false) being passed to the head view.
            if (roundAvatar) {
                headView.setRound(false);
            }
            headView.setGroupRole(roomMember);

            if (message.getIsSecretChat()) {
                headView.getHeadImage().setImageResource(R.drawable.ic_secret_chat_person_icon);
            } else {
                String userId;
                // When toId is non-empty and shorter than 8 characters, the user id comes from
                // fromId. Otherwise, including when toId is empty, it comes from fromUserId.
                if (!TextUtils.isEmpty(message.getToId()) && message.getToId().length() < 8) {
                    userId = message.getFromId();
                } else {
                    userId = message.getFromUserId();
                }

                // Photos are kept under the office user id, so the avatar uses it when known.
                String avatarId = userId;
                // Own messages use the logged-in user's id when one exists. Group messages use the
                // message's oaUserId, or else the cached room member's. Single-chat messages use
                // the friend record's id. If none of these is found, userId is kept.
                if (message.isMySend()) {
                    if (AppGlobals.currentUser != null) {
                        avatarId = AppGlobals.currentUser.getUserId();
                    }
                } else if (message.isGroup()) {
                    if(TextUtils.isEmpty(message.getOaUserId())){
                        RoomMember member = RoomMemberDao.getInstance().getRoomMember(message.getFromId(), message.getFromUserId());
                        if (member != null && !TextUtils.isEmpty(member.getOaUserId())) {
                            avatarId = member.getOaUserId();
                        }
                    } else {
                        avatarId = message.getOaUserId();
                    }
                } else {
                    Friend friend = FriendDao.getInstance().getFriend(loginUserId, userId);
                    if (friend != null && !TextUtils.isEmpty(friend.getOaUserId())) {
                        avatarId = friend.getOaUserId();
                    }
                }

                // With no fromId, the avatar is loaded per user by avatarId. Otherwise
                // displayGroupAvatar is keyed on fromId, and avatarId is not used.
                if (TextUtils.isEmpty(message.getFromId())) {
                    AvatarLoader.getInstance().displayAvatar(message.getFromUserName(), avatarId, headView.getHeadImage(), true);
                } else {
                    AvatarLoader.getInstance().displayGroupAvatar(message.getFromId(), headView.getHeadImage(), message.getFromUserName());
                }

                showNickName(message, cardEnabled);
                // isMoreSelected restores the multi-select tick when a row is reused.
                this.checkBox.setChecked(message.isMoreSelected);
            }
        }
        bindContent(message); //子类具体实现
        // Listeners are attached again on every bind because the holder is reused for other
        // messages.
        if (warpView != null) {
            if (this.isClickable()) {
                warpView.setOnClickListener(this);
            }
            if (this.isLongClickable()) {
                // Returns false so the click and long press still fire; touchX and touchY then
                // hold the press point when onLongClick reaches the listener.
                warpView.setOnTouchListener((View.OnTouchListener) (v, event) -> {
                    touchX = (int) event.getX();
                    touchY = (int) event.getY();
                    return false;
                });
                warpView.setOnLongClickListener(this);
            } else {
                // Removes any long-press handler left from an earlier bind of this reused row.
                warpView.setOnLongClickListener(null);
            }
        }

        if (hasFireView() && fireImage != null) {
            // 不用考虑type，只要是阅后即焚消息，一律显示
            fireImage.setVisibility(message.getIsReadDel() ? View.VISIBLE : View.GONE);
        }

        //是否自动发送已读消息
        if (needsSendRead() && !isSelf) {
            // A receipt is sent for secret-chat messages of type 1 or 94, and for types 84 and 5
            // whatever their read-delete flag. Any other message gets one only if it is not
            // read-delete, so other read-delete messages are not acknowledged here.
            if (message.getIsSecretChat() &&
                    (message.getType() == 1 || message.getType() == 94)) {
                sendReadReceipt(message);
            } else if (message.getType() == 84 || message.getType() == 5) {
                sendReadReceipt(message);
            } else if (!message.getIsReadDel()) {
                sendReadReceipt(message);
            }
        }
    }

    /**
     * Hides the unread badge even when no receipt goes out. It returns early for own messages, for
     * messages already marked read, and when RoomMember.shouldSendRead rejects the role. A group
     * member who is not the owner only marks the message read in the database. Single chats and
     * group owners broadcast an intent with packetId, isGroup, friendId and the own nickname, then
     * mark the in-memory message read.
     */
    public void sendReadReceipt(ChatMessage message) {
        LogUtils2.debug("AChatHolderInterface", "sendReadMessage 标记该信息为已读信息 = " + message.getPacketId());
        if (unreadImage != null) {
            unreadImage.setVisibility(View.GONE);
        }
        if (message.isMySend()) {
            return;
        }
        if (message.isSendRead()) {
            return;
        }
        if (!RoomMember.shouldSendRead(roomMember)) {
            return;
        }
        if (isGroup && !isGroupOwner) {
            message.setSendRead(true);
            ChatMessageDao.getInstance().updateMessageRead(loginUserId, friendId, message.getPacketId(), true);
            return;
        }
        Intent intent1 = new Intent();
        intent1.setAction("com.solvimex.ecyapp.testRead");
        Bundle bundle = new Bundle();
        bundle.putString("packetId", message.getPacketId());
        bundle.putBoolean("isGroup", isGroup);
        // For a message sent to oneself, the login user id is used as friendId.
        if (message.getFromUserId().equals(message.getToUserId())) {
            bundle.putString("friendId", loginUserId);
        } else {
            bundle.putString("friendId", friendId);
        }
        bundle.putString("fromUserName", selfNickName);
        intent1.putExtras(bundle);
        context.sendBroadcast(intent1);
        // 把消息修改为已读
        message.setSendRead(true);
    }

    /**
     * Only holders with a head view have a checkbox. While selectMode is on, onClick stops passing
     * bubble clicks to onContentClick.
     */
    public void setSelectMode(boolean multiSelectMode) {
        selectMode = multiSelectMode;
        if (hasHeadView()) {
            checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        }
    }

    public void setSecretRemindVisible(boolean visible) {
        if (secretRemindText != null) {
            secretRemindText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setChecked(boolean checked) {
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }

    /**
     * Only groups show a nickname, and only on others' messages. When cardEnabled is true the last
     * character is masked, so "abcd" becomes "abc*".
     */
    private void showNickName(ChatMessage message, boolean cardEnabled) {
        if (isGroup) {
            // 显示群昵称
            nickNameText.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            String fromUserName = message.getFromUserName();
            if (!TextUtils.isEmpty(fromUserName) && cardEnabled) {
                // 用*替换最后一个字符
                fromUserName = fromUserName.substring(0, fromUserName.length() - 1) + "*";
            }
            nickNameText.setText(fromUserName);
        }
    }

    /**
     * A null or empty string hides the time label. Holders without a head view have no label, so
     * the call does nothing.
     */
    public void setTimeText(String timeString) {
        if(timeText == null){
            return;
        }
        if (!TextUtils.isEmpty(timeString)) {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(timeString);
        } else {
            timeText.setVisibility(View.GONE);
        }
    }

    public void setVisible(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public String getString4(@StringRes int resId) {
        return context.getResources().getString(resId);
    }

    public String getString3(@StringRes int resId, String data) {
        return context.getResources().getString(resId, data);
    }

    /**
     * dp转换px
     **/
    public int dpToPx(float dp) {
        // Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    @Override
    public void onClick(View v) {
        // Bubble clicks reach onContentClick only outside multi-select. Every click, including
        // those on the avatar, failure icon and checkbox, is then passed to the listener.
        if (warpView != null && v == warpView) {
            if (!selectMode) {
                onContentClick(v);
            }
        }
        notifyClick(v);
    }

    /**
     * 点击事件交给Activity处理
     */
    private void notifyClick(View view) {
        if (listener != null) {
            listener.onItemClick(view, this, message);
        }
    }

    /**
     * 长按事件交给Activity处理
     */
    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            listener.onItemLongClick(v, this, message);
        }
        // Always consumes the long press, so no click follows it.
        return true;
    }

    /**
     * For subclass widgets with their own action. The listener gets these through onViewClick
     * rather than onItemClick.
     */
    protected void notifyViewClick(View v) {
        if (listener != null) {
            listener.onViewClick(v, this, message);
        }
    }

    public void setListener(ChatItemListener chatItemListener) {
        listener = chatItemListener;
    }

    // 将阅后即焚图标重置为已解锁样式
    public void resetFireIcon() {
        if (fireImage != null) {
            fireImage.setImageResource(R.drawable.read_del_unlock);
        }
    }

    /**
     * Shows the remind label and hides the unread label. The content is also stored as a tag under
     * the label's own id. With isDisplayReadState the text gets a read prefix; otherwise the
     * content is shown as is.
     */
    public void setSecretRemind(String remindContent, boolean isDisplayReadState) {
        if (secretRemindText == null) {
            return;
        }
        if (secretRemindText.getVisibility() == View.GONE) {
            secretRemindText.setVisibility(View.VISIBLE);
        }
        if (secretRemindText != null) {
            secretRemindText.setTag(R.id.secret_chat_remind_state_tv, remindContent);
            if (TextUtils.equals((String) secretRemindText.getTag(R.id.secret_chat_remind_state_tv), remindContent)) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("已读 ").append(remindContent);
                if (isDisplayReadState) {
                    secretRemindText.setText(stringBuffer.toString());
                } else {
                    secretRemindText.setText(remindContent);
                }
            }
        }

        if (secretUnreadText != null) {
            secretUnreadText.setVisibility(View.GONE);
        }
    }
}
