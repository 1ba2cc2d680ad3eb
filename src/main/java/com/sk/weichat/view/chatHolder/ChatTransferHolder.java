/*
 * Row holder for money transfer messages. It shows a description and an amount, and dims the
 * bubble when fileSize is 2. A tap fetches the transfer record from the server and opens its
 * detail screen. isClickable returns false so the base bind attaches no click handler; bindContent
 * installs a SafeClickListener that calls the base onClick instead, which runs onContentClick and
 * then notifies the listener.
 */
package com.sk.weichat.view.chatHolder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.Transfer;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.pay.TransferMoneyDetailActivity;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.view.SafeClickListener;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import java.util.HashMap;

import okhttp3.Call;

class ChatTransferHolder extends BaseChatHolder {

    TextView descText;
    TextView moneyText;

    @Override
    public boolean hasFireView() {
        return true;
    }

    @Override
    public void initContentViews(View warpView) {
        descText = warpView.findViewById(R.id.chat_text_desc);
        moneyText = warpView.findViewById(R.id.chat_text_money);
        this.warpView = warpView.findViewById(R.id.chat_warp_view);
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getItemLayout(boolean isMySend) {
        return isMySend ? R.layout.chat_from_item_transfer : R.layout.chat_to_item_transfer;
    }

    @Override
    protected void onContentClick(View v) {
        loadTransferDetail();
    }

    @Override
    public boolean needsSendRead() {
        return true;
    }

    // 加载转账记录详情数据
    private void loadTransferDetail() {
        // Needs a logged-in status. The GET request goes to the configured v2 URL with the access
        // token and objectId as the transfer id.
        String access_token = CoreManager.requireSelfStatus(context).accessToken;
        String transferId = message.getObjectId();
        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", access_token);
        params.put("id", transferId);
        HttpManager.newGetRequest().url(CoreManager.requireConfig(context).v2)
                .params(params)
                .build()
                .execute(new JsonCallback<Transfer>(Transfer.class) {
                    @Override
                    public void onResponse(ObjectResult<Transfer> result) {
                        // Codes 1, 100301 and 100302 with non-null data open the detail screen.
                        // Any other code, or null data, shows the server's message; because ||
                        // binds last, null data fails even with an accepted code.
                        if (result.getResultCode() != 1 && result.getResultCode() != 100301 && result.getResultCode() != 100302
                                || result.getData() == null) {
                            Toast.makeText(context, result.getResultMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(context, TransferMoneyDetailActivity.class);
                            // The detail screen receives the packet id and the transfer data
                            // serialized as a JSON string.
                            intent.putExtra("messageId", message.getPacketId());
                            intent.putExtra("transfer_detail", JSON.toJSONString(result.getData()));
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void bindContent(ChatMessage message) {
        // this.message is the same object as the parameter, since bind assigns it first. fileSize
        // 2 sets 60% opacity; any other value restores full opacity on a reused row.
        if (this.message.getFileSize() == 2) {
            warpView.setAlpha(0.6f);
        } else {
            warpView.setAlpha(1f);
        }
        // With no filePath the description is built. Outgoing transfers name the friend by remark
        // name, falling back to nickname, and the text is left unchanged when there is no friend
        // record. Incoming transfers use a fixed string. When filePath is present, it is shown as
        // the description.
        if (TextUtils.isEmpty(message.getFilePath())) {
            if (message.getFromUserId().equals(loginUserId)) {// 我给对方转账
                Friend friend = FriendDao.getInstance().getFriend(loginUserId, message.getToUserId());
                if (friend != null) {
                    String userName = TextUtils.isEmpty(friend.getRemarkName()) ? friend.getNickName() : friend.getRemarkName();
                    descText.setText(getString3(R.string.transfer_money_to_someone2, userName));
                }
            } else {// 对方给我转账
                descText.setText(getString4(R.string.transfer_money_to_someone3));
            }
        } else {
            descText.setText(message.getFilePath());
        }
        // 金额没有小数部分时补上.00
        if (message.getContent().contains(".")) {
            moneyText.setText(message.getContent() + getString4(R.string.rmb));
        } else {
            moneyText.setText(message.getContent() + ".00" + getString4(R.string.rmb));
        }

        // Calling super.onClick reaches loadTransferDetail through onContentClick, except in
        // select mode, and then notifies the listener.
        warpView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                ChatTransferHolder.super.onClick(v);
            }
        });
    }
}
