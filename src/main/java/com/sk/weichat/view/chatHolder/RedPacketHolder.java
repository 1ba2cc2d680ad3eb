/*
 * Renders a red-packet chat bubble and drives claiming it. A click checks whether the member may
 * act and then asks the server for the packet's state. Depending on the result code, chat type and
 * message flags, it opens the details screen, hands the content to the list listener, or shows a
 * RedDialog whose "open" button calls requestRedPacket. A successful claim sets the message's
 * fileSize to 2, stores that in the message DAO and rebinds, which dims the bubble. The dialog is
 * kept in a field so the claim callbacks can dismiss it.
 */
package com.sk.weichat.view.chatHolder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.message.MucRoomMember;
import com.sk.weichat.bean.redpacket.EventRedReceived;
import com.sk.weichat.bean.redpacket.OpenRedpacket;
import com.sk.weichat.bean.redpacket.RedDialogBean;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.helper.YeepayTransferHelper;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.ui.me.redpacket.RedDetailsActivity;
import com.sk.weichat.util.ContentUtil;
import com.sk.weichat.util.EmojiTextFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SafeClickListener;
import com.sk.weichat.view.redDialog.RedDialog;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 红包类型消息
 */
class RedPacketHolder extends BaseChatHolder {

    /**
     * Shows the formatted message content, which is the greeting text.
     */
    TextView contentText;
    /**
     * Shows the kind label chosen from the message's filePath in bindContent.
     */
    TextView typeText;
    private ImageView image;

    /**
     * Set only when the claim dialog is shown, and kept so both requestRedPacket callbacks can
     * dismiss it whether the claim succeeds or fails.
     */
    RedDialog redDialog;

    @Override
    protected void onContentClick(View v) {
        openRedPacket();
    }

    public void openRedPacket() {
        // Members whose room role forbids public actions get a toast naming their role, and no
        // request is sent.
        if (roomMember != null && MucRoomMember.disallowPublicAction(roomMember)) {
            ToastUtil.showToast(context,
                    getString3(R.string.tip_action_disallow_place_holder, getString4(MucRoomMember.getRoleName(roomMember))));
            return;
        }

        // The message's object id is the server-side packet id, and it is sent as the only query
        // parameter.
        final String id = message.getObjectId();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);

        String urlOpen = CoreManager.getConfig(context).openRedPacketUrl;

        HttpManager.newGetRequest()
                .url(urlOpen)
                .params(params)
                .build()
                .execute(new JsonCallback<OpenRedpacket>(OpenRedpacket.class) {

                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context, String.valueOf(e), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(ObjectResult<OpenRedpacket> result) {
                        // Any response with data builds the details intent first, even though some
                        // branches below never start it.
                        if (result.getData() != null) {
                            int status = result.getResultCode();
                            final OpenRedpacket data = result.getData();

                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(context, RedDetailsActivity.class);

                            bundle.putSerializable("openRedpacket", data);
                            bundle.putInt("redAction", 0);
                            // A non-empty result message is passed on as timeOut = 1, and an empty
                            // one as timeOut = 0.
                            if (!TextUtils.isEmpty(result.getResultMsg())) {
                                bundle.putInt("timeOut", 1);
                            } else {
                                bundle.putInt("timeOut", 0);
                            }
                            bundle.putBoolean("isGroup", isGroup);
                            bundle.putString("mToUserId", friendId);
                            intent.putExtras(bundle);

                            // Result code 1 in a group, or on a packet sent by someone else in a
                            // private chat, leads to the claim flow. A private packet the user
                            // sent themselves skips this block; because its status is 1, the next
                            // block is skipped too, so it goes straight to the details page.
                            if (status == 1 && (isGroup || !isSelf)) {
                                // 群组红包直接打开详情页
                                if (isGroup && message.getFileSize() != 1) {
                                    context.startActivity(intent);
                                    return;
                                }
                                // filePath "3" is not claimed here; the raw message content goes
                                // to the list listener instead.
                                if ("3".equals(message.getFilePath())) {
                                    handleRedPacketContent(message.getContent());
                                } else {

                                    // The dialog shows the sender id, sender name, greeting and
                                    // packet id taken from the server's packet, not from the local
                                    // message.
                                    RedDialogBean bean = new RedDialogBean(data.getPacket().getUserId(),
                                            data.getPacket().getUserName(),
                                            data.getPacket().getGreetings(),
                                            data.getPacket().getId());
                                    redDialog = new RedDialog(context, bean, new RedDialog.OnRedClickListener() {
                                        @Override
                                        public void onLookDetails() {
                                            // 点开查看领取详情
                                            openRedPacketDetail(id);
                                        }

                                        @Override
                                        public void onOpen() {
                                            // 弹窗领取红包
                                            requestRedPacket(data.getPacket().getYopRedPacketId());
                                        }
                                    }, isSelf);
                                    redDialog.show();
                                }
                                return;
                            }


                            // When the code is not 1 but the packet's list of user ids already
                            // holds the logged-in user, the group message is marked claimed
                            // locally and in the DAO, then rebound so the bubble dims before the
                            // details page opens.
                            if (status != 1 && isGroup && data.getPacket() != null && data.getPacket().getUserIds().contains(loginUserId)) {
                                message.setFileSize(2);
                                ChatMessageDao.getInstance().markRedPacketReceived(loginUserId, friendId, message.getPacketId());
                                bindContent(message);
                            }
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, result.getResultMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    // 交给列表监听处理
    private void handleRedPacketContent(String yopId) {
        // The listener owns what happens with filePath "3" packets; this holder only forwards the
        // message content.
        listener.onRedPacketContent(yopId);
    }

    //领取红包详情 获取消息
    private void openRedPacketDetail(String id) {

        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", CoreManager.getSession(context).accessToken);
        params.put("id", id);

        String urlOpen = CoreManager.getConfig(context).openRedPacketUrl;

        HttpManager.newGetRequest()
                .url(urlOpen)
                .params(params)
                .build()
                .execute(new JsonCallback<OpenRedpacket>(OpenRedpacket.class) {

                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context, String.valueOf(e), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(ObjectResult<OpenRedpacket> result) {
                        if (result.getData() != null) {
                            OpenRedpacket data = result.getData();

                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(context, RedDetailsActivity.class);

                            bundle.putSerializable("openRedpacket", data);
                            bundle.putInt("redAction", 0);
                            // The timeOut flag follows the same rule as in openRedPacket.
                            if (!TextUtils.isEmpty(result.getResultMsg())) {
                                bundle.putInt("timeOut", 1);
                            } else {
                                bundle.putInt("timeOut", 0);
                            }
                            bundle.putBoolean("isGroup", true);
                            bundle.putString("mToUserId", friendId);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, result.getResultMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void initContentViews(View itemView) {
        contentText = itemView.findViewById(R.id.chat_text);
        typeText = itemView.findViewById(R.id.tv_type);
        // warpView is the bubble container, and bindContent dims it and attaches the click handler
        // to it.
        warpView = itemView.findViewById(R.id.chat_warp_view);
        image = itemView.findViewById(R.id.iv_image);
    }

    @Override
    public void bindContent(ChatMessage message) {
        // The content is run through ContentUtil.formatContent and then EmojiTextFormatter before
        // display.
        CharSequence msg = EmojiTextFormatter.format(ContentUtil.formatContent(message.getContent()), true);
        // filePath "1" selects the usual_gift label and "2" selects red_envelope; any other value,
        // including null, selects mes_gift.
        String typeStr = TextUtils.equals(message.getFilePath(), String.valueOf(1)) ? getString4(R.string.usual_gift)
                : TextUtils.equals(message.getFilePath()
                , String.valueOf(2)) ? getString4(R.string.red_envelope) : getString4(R.string.mes_gift);

        // fileSize 2 is the claimed mark set by openRedPacket and requestRedPacket, and it is
        // shown as 60% opacity. Any other value restores full opacity, so a recycled view does not
        // stay dimmed.
        if (this.message.getFileSize() == 2) {
            warpView.setAlpha(0.6f);
        } else {
            warpView.setAlpha(1.0f);
        }

        contentText.setText(msg);
        typeText.setText(typeStr);


        // Bubble clicks reach the base holder's click handling through SafeClickListener and are
        // not bound by the base class here.
        warpView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                RedPacketHolder.super.onClick(view);
            }
        });

    }

    //领取红包
    private void requestRedPacket(String yopId) {
        final String id = message.getObjectId();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        String urlReceive;

        //获取链接
        if (TextUtils.isEmpty(yopId)) {
            urlReceive = CoreManager.getConfig(context).receiveRedPacketUrl;
        } else {
            if (YeepayTransferHelper.isAccountReady(context)) {
                urlReceive = CoreManager.getConfig(context).receiveYopRedPacketUrl;
            } else {
                // When the account is not ready, no request is made and the dialog stays open.
                return;
            }
        }

        HttpManager.newGetRequest()
                .url(urlReceive)
                .params(params)
                .build()
                .execute(new JsonCallback<OpenRedpacket>(OpenRedpacket.class) {

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request only closes the dialog; no error is shown.
                        if (redDialog != null) {
                            redDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(ObjectResult<OpenRedpacket> result) {
                        if (redDialog != null) {
                            redDialog.dismiss();
                        }
                        if (result.getData() != null) {
                            // A successful claim is recorded in memory and in the DAO, then
                            // rebound so the bubble dims at once.
                            message.setFileSize(2);
                            ChatMessageDao.getInstance().markRedPacketReceived(loginUserId, friendId, message.getPacketId());
                            bindContent(message);
                            OpenRedpacket data = result.getData();

                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(context, RedDetailsActivity.class);

                            bundle.putSerializable("openRedpacket", data);
                            // redAction 1 marks the details page as opened right after a claim,
                            // while the other paths pass 0.
                            bundle.putInt("redAction", 1);
                            bundle.putInt("timeOut", 0);
                            bundle.putBoolean("isGroup", isGroup);
                            bundle.putString("mToUserId", friendId);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                            CoreManager.onRedPacketReceived();
                            // 非群聊中领取他人的红包时发送领取事件
                            if (!TextUtils.equals(loginUserId, data.getPacket().getUserId()) && !isGroup) {
                                EventBus.getDefault().post(new EventRedReceived(data));
                            }
                        } else {
                            Toast.makeText(context, result.getResultMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    public int getItemLayout(boolean isMine) {
        // isMine selects the outgoing layout, otherwise the incoming one.
        return isMine ? R.layout.chat_from_item_redpacket : R.layout.chat_to_item_redpacket;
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
        // Returns false because the bubble's click listener is attached in bindContent.
        return false;
    }
}
