/*
 * Shows one transfer, passed in as JSON under TRANSFER_DETAIL_KEY, and lets the receiver accept
 * it. onCreate decides whether the current user is the sender, then updateStatusView picks the
 * icon, texts and button by status: 1 shows the sure button to the receiver, 2 shows the receipt
 * time, and any other value shows the out time, with texts worded for sender or receiver.
 * Accepting calls the receive endpoint chosen by whether the transfer has a trade number. On
 * success the local transfer is set to status 2, the view is redrawn and an EventTransfer carrying
 * MSG_TYPE_RECEIVED and the messageId is posted.
 */
package com.sk.weichat.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.Transfer;
import com.sk.weichat.bean.TransferReceive;
import com.sk.weichat.bean.event.EventTransfer;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.helper.YeepayTransferHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.redpacket.WxPayBlance;
import com.sk.weichat.ui.tool.ViewSafetyHelper;
import com.sk.weichat.ui.yeepay.YeepayWallet;
import com.sk.weichat.util.TimeUtils;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 转账详细信息
 * 1. 接收方的主动获取方式
 */
public class TransferMoneyDetailActivity extends BaseActivity {

    public static final String TRANSFER_DETAIL_KEY = "transfer_detail";
    /**
     * Type codes set on the ChatMessage wrapped in EventTransfer: RECEIVE when tip3 is tapped at
     * status 1, RECEIVED after this user accepts the transfer.
     */
    public static final int MSG_TYPE_RECEIVE = 10001;
    public static final int MSG_TYPE_RECEIVED = 10002;

    private ImageView statusIv;
    private TextView moneyTv;
    private TextView tip1Tv;
    private TextView tip2Tv;
    private TextView tip3Tv;

    private TextView timeTv1;
    private TextView timeTv2;
    private Button sureBtn;
    private Transfer transfer;
    private String payerName;
    private boolean isSender;
    /**
     * Read from the messageId extra and copied into the packetId of each posted EventTransfer.
     */
    private String messageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_money_detail);

        messageId = getIntent().getStringExtra("messageId");
        Transfer transfer = JSON.parseObject(getIntent().getStringExtra(TRANSFER_DETAIL_KEY), Transfer.class);
        this.transfer = transfer;
        // Missing or unparseable JSON ends onCreate here, before any view is bound or listener is
        // set.
        if (transfer == null) {
            return;
        }

        // Sender means the transfer's userId is the current user; only then is payerName filled,
        // from the friend's remark name, else the nickname, else the raw toUserId when no friend
        // record exists. For a receiver payerName stays null, and only the sender texts use it.
        isSender = TextUtils.equals(transfer.getUserId(), coreManager.getSelf().getUserId());
        if (isSender) {
            Friend friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), transfer.getToUserId());
            payerName = friend == null ? transfer.getToUserId()
                    : TextUtils.isEmpty(friend.getRemarkName()) ? friend.getNickName() : friend.getRemarkName();
        }

        initActionBar();
        initView();
        updateStatusView();
        initEvent();
    }

    private void updateStatusView() {
        // Hidden first so it appears only for a receiver at status 1; redrawing after acceptance
        // therefore removes it.
        sureBtn.setVisibility(View.GONE);
        moneyTv.setText("\uffe5" + transfer.getMoney());
        // Stored times are multiplied by 1000L before formatting, so a value of 5 becomes 5000;
        // the long literal keeps the product in long arithmetic.
        timeTv1.setText(getString(R.string.transfer_time, TimeUtils.formatTime(transfer.getCreateTime() * 1000L)));
        if (transfer.getStatus() == 1) {
            statusIv.setImageResource(R.drawable.ic_ts_status2);
            if (isSender) {
                tip1Tv.setText(getString(R.string.transfer_wait_receive1, payerName));
                tip2Tv.setText(getString(R.string.transfer_receive_status1));
                tip3Tv.setText(getString(R.string.transfer_receive_click_status1));
            } else {
                sureBtn.setVisibility(View.VISIBLE);
                tip1Tv.setText(getString(R.string.transfer_push_receive1));
                tip2Tv.setText(getString(R.string.transfer_push_receive2));
            }
        } else if (transfer.getStatus() == 2) {
            statusIv.setImageResource(R.drawable.ic_ts_status1);
            if (isSender) {
                tip1Tv.setText(getString(R.string.transfer_wait_receive2, payerName));
                tip2Tv.setText(getString(R.string.transfer_receive_status2));
                // This method only hides views and never shows them again, so anything set GONE
                // here stays hidden on later redraws.
                tip3Tv.setVisibility(View.GONE);
            } else {
                tip1Tv.setText(getString(R.string.transfer_push_receive3));
                tip2Tv.setVisibility(View.GONE);
                tip3Tv.setText(getString(R.string.transfer_receive_click_status2));
            }
            timeTv2.setText(getString(R.string.transfer_receive_time, TimeUtils.formatTime(transfer.getReceiptTime() * 1000L)));
        } else {
            statusIv.setImageResource(R.drawable.ic_ts_status3);
            tip1Tv.setText(getString(R.string.transfer_wait_receive3));
            if (isSender) {
                tip2Tv.setText(getString(R.string.transfer_receive_status3));
                tip3Tv.setText(getString(R.string.transfer_receive_click_status2));
            }
            // Any status other than 1 or 2 lands here and shows the out time in timeTv2.
            timeTv2.setText(getString(R.string.transfer_out_time, TimeUtils.formatTime(transfer.getOutTime() * 1000L)));
        }
    }

    private void initActionBar() {
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
    }

    private void initEvent() {
        tip3Tv.setOnClickListener(v -> {
            // 转入零钱 点击功能
            if (transfer.getStatus() == 1) {
                ChatMessage message = new ChatMessage();
                message.setType(MSG_TYPE_RECEIVE);
                message.setPacketId(messageId);
                EventBus.getDefault().post(new EventTransfer(message));
                finish();
                return;
            }
            if (TextUtils.isEmpty(transfer.getTradeNo())) {
                startActivity(new Intent(mContext, WxPayBlance.class));
            } else {
                YeepayWallet.open(mContext);
            }
        });
        sureBtn.setOnClickListener(v -> requestTransferReceive(transfer));
    }


    private void initView() {
        statusIv = (ImageView) findViewById(R.id.ts_status_iv);
        moneyTv = (TextView) findViewById(R.id.ts_money);
        tip1Tv = (TextView) findViewById(R.id.ts_tip1_tv);
        tip2Tv = (TextView) findViewById(R.id.ts_tip2_tv);
        tip3Tv = (TextView) findViewById(R.id.ts_tip3_tv);

        timeTv1 = (TextView) findViewById(R.id.ts_time1_tv);
        sureBtn = (Button) findViewById(R.id.ts_sure_btn);
        ViewSafetyHelper.applyStyle(this, sureBtn);
        timeTv2 = (TextView) findViewById(R.id.ts_time2_tv);
    }

    // 转账收取
    private void requestTransferReceive(Transfer transfer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", transfer.getId());
        String url;
        // An empty tradeNo selects the plain receive endpoint; a non-empty one needs an opened
        // Yeepay wallet, and when checkWalletOpened returns false no request is sent.
        if (TextUtils.isEmpty(transfer.getTradeNo())) {
            url = coreManager.getConfig().receiveTransferUrl;
        } else {
            if (!YeepayTransferHelper.checkWalletOpened(mContext)) {
                return;
            }
            url = coreManager.getConfig().yeepayReceiveTransferUrl;
        }

        HttpManager.newGetRequest().url(url)
                .params(params)
                .build()
                .execute(new JsonCallback<TransferReceive>(TransferReceive.class) {
                    // 对方已收款
                    @Override
                    public void onResponse(ObjectResult<TransferReceive> result) {
                        // Success needs both result code 1 and non-null data; anything else shows
                        // the server's message.
                        if (result.getResultCode() == 1 && result.getData() != null) {
                            TransferReceive transferReceive = result.getData();
                            handleReceiveResult(transferReceive);
                        } else {
                            Toast.makeText(TransferMoneyDetailActivity.this, result.getResultMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request shows the exception message and leaves the transfer and
                        // view unchanged.
                        Toast.makeText(TransferMoneyDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void handleReceiveResult(TransferReceive transferReceive) {
        // 更新本地转账的状态
        transfer.setStatus(2);
        transfer.setReceiptTime(transferReceive.getTime());

        // Hidden before redrawing; at status 2 updateStatusView sets tip1's text but never its
        // visibility, so it stays hidden.
        tip1Tv.setVisibility(View.GONE);
        updateStatusView();

        // 通知别人，当前转账收款成功
        ChatMessage message = new ChatMessage();
        message.setType(MSG_TYPE_RECEIVED);
        message.setPacketId(messageId);
        // Posted without finishing, so the screen stays open on the new state.
        EventBus.getDefault().post(new EventTransfer(message));

    }
}
