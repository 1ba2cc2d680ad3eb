/*
 * Collects an amount and an optional remark for a transfer to the user given by the userId and
 * nickName extras, then sends it by the chosen payment route. The money field uses keyboardHelper
 * with the same input rules as the receipt screen. On the default route the pay password feeds
 * submitTransfer, whose server reply goes to TransferMoneyCallback; the subscribers for
 * TransferSuccessEvent and YeepayEvent, registered in onCreate, also lead to sendTransferMessage.
 * That method builds the chat message once from the shared money and remark fields, posts it as an
 * EventTransfer and closes the screen.
 */
package com.sk.weichat.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sk.weichat.R;
import com.sk.weichat.bean.Transfer;
import com.sk.weichat.bean.event.EventTransfer;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.helper.PayTypeHelper;
import com.sk.weichat.helper.LoadingDialogHelper;
import com.sk.weichat.helper.PayPasswordHelper;
import com.sk.weichat.helper.YeepayTransferHelper;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.ui.me.redpacket.ChangePayPasswordActivity;
import com.sk.weichat.ui.tool.ViewSafetyHelper;
import com.sk.weichat.ui.yeepay.TransferSuccessEvent;
import com.sk.weichat.ui.yeepay.YeepayEvent;
import com.sk.weichat.util.EventBusHelper;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.money.MoneyFormatter;
import com.sk.weichat.util.EditTextUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.VerifyDialog;
import com.sk.weichat.view.KeyboardHelper;

import app.http.HttpManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 转账
 * <p>
 * 点击转账后进入的页面
 */
public class TransferMoneyActivity extends BaseActivity {

    private ImageView avatarIv;
    private TextView nameTv;
    private TextView moneyLabelTv;
    TextView descLabelTv;
    TextView editDescTv;

    private EditText moneyEdit;
    KeyboardHelper keyboardHelper;
    private String userId;
    private String nickName;
    private String money;
    String remark;
    private boolean windowFocused = false;
    /**
     * Set by the first sendTransferMessage call and never cleared, so a second completion path,
     * such as an event arriving after the callback, cannot send a duplicate message.
     */
    private boolean sending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transfer_money);

        userId = getIntent().getStringExtra("userId");
        nickName = getIntent().getStringExtra("nickName");

        initActionBar();
        initView();
        initEvent();
        initEditListeners();

        checkPayPassword();
        EventBusHelper.register(this);

    }

    private void checkPayPassword() {
        // A missing preference counts as set because the default is true; only an explicit false
        // redirects to setting a pay password and finishes this screen.
        boolean isSetPassword = PreferenceUtil.getBoolean(this, "isPayPasswordSet" + coreManager.getSelf().getUserId(), true);
        if (!isSetPassword) {
            ToastUtil.showToast(this, R.string.tip_no_pay_password);
            startActivity(new Intent(this, ChangePayPasswordActivity.class));
            finish();
        }
    }

    private void initEditListeners() {
        moneyEdit.setFocusable(true);
        // Gaining focus hides the system input method, and keyboardHelper.show is also posted to
        // the view's queue so it runs after the current focus handling has finished.
        moneyEdit.setOnFocusChangeListener((view, b) -> {
            if (keyboardHelper != null && windowFocused) {
                keyboardHelper.refresh(!b);
            } else {
                if (windowFocused) {
                    keyboardHelper.show();
                }
            }

            if (b) {
                moneyEdit.post(() -> {
                    keyboardHelper.show();
                });
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(moneyEdit.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
            }
        });
        moneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same normalisation as the receipt screen: ".5" becomes "0.5", "05" becomes "5",
                // and each setText call re-runs this watcher until neither rule applies.
                String temp = editable.toString();
                if (temp.startsWith(".")) {
                    moneyEdit.setText("0" + temp);
                } else {
                    if (temp.startsWith("0") && !temp.contains(".") && temp.length() > 1) {
                        moneyEdit.setText(temp.substring(1, temp.length()));
                    }
                }
            }
        });

        moneyEdit.setOnClickListener(view -> {
            if (keyboardHelper != null) {
                keyboardHelper.show();
            }
        });
    }


    private void initActionBar() {
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_center);
        tvTitle.setText(getString(R.string.transfer_money));
    }

    private void initEvent() {
        editDescTv.setOnClickListener(v -> {
            final VerifyDialog dialog = new VerifyDialog(mContext);
            dialog.setContent(getString(R.string.transfer_money_desc),
                    getString(R.string.transfer_desc_max_length_10),
                    remark, 10, new TransferVerifyListener(this));
            dialog.setPositiveButtonText(R.string.sure);
            // The custom keyboard is dismissed and the dialog window requests a visible soft
            // input, so the remark, capped at 10 characters by the dialog arguments, is typed with
            // the system keyboard.
            keyboardHelper.dismiss();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            dialog.show();
        });

        ViewSafetyHelper.applyStyle(this, findViewById(R.id.transfer_btn));
        findViewById(R.id.transfer_btn).setOnClickListener(view -> {
            money = moneyEdit.getText().toString().trim();

            // isEmpty is checked first, so parseDouble never sees an empty string; zero or
            // negative amounts show the prompt and stop.
            if (TextUtils.isEmpty(money) || Double.parseDouble(money) <= 0) {
                Toast.makeText(mContext, getString(R.string.transfer_input_money),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // The formatted value replaces the field, so the Yeepay call, submitTransfer and the
            // later chat message all use the same string.
            money = MoneyFormatter.format(money);
            // The chosen route decides who completes the transfer: YEEPAY hands off to
            // YeepayTransferHelper, DEFAULT asks for the pay password and only then calls
            // submitTransfer, and any other type does nothing.
            PayTypeHelper.selectPayType(mContext, type -> {
                switch (type) {
                    case YEEPAY:
                        YeepayTransferHelper.transfer(mContext, coreManager, userId, money, remark);
                        break;
                    case DEFAULT:
                        PayPasswordHelper.inputPassword(this, getString(R.string.transfer_money_to_someone, nickName),
                                money,
                                payPassword -> submitTransfer(money, remark, payPassword));
                        break;
                    default:
                        break;
                }
            });
        });
    }

    private void initView() {
        avatarIv = (ImageView) findViewById(R.id.tm_iv);
        nameTv = (TextView) findViewById(R.id.tm_tv);
        AvatarLoader.getInstance().displayAvatar(userId, avatarIv);
        nameTv.setText(nickName);

        moneyLabelTv = (TextView) findViewById(R.id.transfer_je_tv);
        moneyLabelTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        descLabelTv = (TextView) findViewById(R.id.transfer_desc_tv);
        editDescTv = (TextView) findViewById(R.id.transfer_edit_desc_tv);
        moneyEdit = (EditText) findViewById(R.id.et_transfer);
        // The field gets EditTextUtil's money input setup on top of the watcher rules added in
        // initEditListeners.
        EditTextUtil.setMoneyInput(moneyEdit);
        keyboardHelper = new KeyboardHelper(this, getWindow().getDecorView(), moneyEdit);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Becomes true on the first window focus callback regardless of hasFocus and stays true,
        // enabling the keyboardHelper calls in the focus listener.
        windowFocused = true;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onTransferSuccess(TransferSuccessEvent event) {
        // The event id becomes the object id of the chat message.
        sendTransferMessage(event.id);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onYeepayEvent(YeepayEvent event) {
        // The event id is checked through YeepayTransferHelper first; sendTransferMessage runs
        // only from its success callback.
        YeepayTransferHelper.checkTransferResult(mContext, coreManager, event.id, () -> sendTransferMessage(event.id));
    }

    /**
     * 发送转账消息
     */
    final void sendTransferMessage(String packetId) {
        if (sending) {
            return;
        }
        sending = true;
        ChatMessage message = new ChatMessage();
        // Content holds the formatted amount, filePath holds the remark and objectId holds the id
        // of the transfer.
        message.setType(29);
        message.setFromUserId(coreManager.getSelf().getUserId());
        message.setFromUserName(coreManager.getSelf().getNickName());
        message.setToUserId(userId);
        message.setContent(money);
        message.setFilePath(remark);
        message.setObjectId(packetId);
        // The balance refresh and the EventTransfer post both happen before finish, which closes
        // the screen after the single message.
        CoreManager.updateMyBalance();
        EventBus.getDefault().post(new EventTransfer(message));
        finish();
    }

    public void submitTransfer(final String money, final String transferRemark, String payPassword) {
        // Without a login nothing is sent and no feedback is shown.
        if (!coreManager.isLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("toUserId", userId);
        params.put("money", money);
        // The remark is left out of params when empty, but keySuffix still includes it, as "" if
        // null: userId "100", money "5.00" and no remark give "1005.00".
        if (!TextUtils.isEmpty(transferRemark)) {
            params.put("remark", transferRemark);
        }
        String keySuffix = "" + userId + money + (transferRemark == null ? "" : transferRemark);
        // securePay takes two callbacks: the first dismisses the loading dialog and shows the
        // returned message; the second sends the params securePay passes back as a GET to
        // sendTransferUrl, and TransferMoneyCallback calls sendTransferMessage on result code 1.
        PayPasswordHelper.securePay(this, payPassword, params, keySuffix,
                result -> {
                    LoadingDialogHelper.dismiss();
                    ToastUtil.showText(TransferMoneyActivity.this, getString(R.string.tip_pay_secure_place_holder, result.getMessage()));
                },
                (httpParams, t) -> HttpManager.newGetRequest().url(coreManager.getConfig().sendTransferUrl)
                        .params(httpParams)
                        .build()
                        .execute(new TransferMoneyCallback(this, Transfer.class)));
    }
}
