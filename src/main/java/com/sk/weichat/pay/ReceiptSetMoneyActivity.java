/*
 * Lets the user set a fixed amount and an optional note for receiving money, stored per account in
 * preferences. onCreate binds the views first, then wires the note dialog and save button, then
 * the edit listeners; the listeners use the keyboardHelper built in initView, so that order
 * matters. The money field is driven by keyboardHelper instead of the system input method. The
 * save button checks the text, writes it under keys ending in the user id, and closes the screen.
 */
package com.sk.weichat.pay;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ViewSafetyHelper;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.view.VerifyDialog;
import com.sk.weichat.view.KeyboardHelper;

/**
 * 收款
 */
public class ReceiptSetMoneyActivity extends BaseActivity {

    private TextView moneyLabelTv;
    TextView descLabelTv;
    TextView editDescTv;

    private EditText moneyEdit;
    String description;
    private String amount;
    KeyboardHelper keyboardHelper;
    /**
     * Becomes true on the first window focus callback, whatever hasFocus is, and is never reset;
     * until then the focus listener leaves keyboardHelper alone.
     */
    private boolean windowFocused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_input_money);

        initActionBar();
        initView();
        initEvent();
        initEditListeners();
    }

    private void initEditListeners() {
        // Gaining focus hides the system input method so keyboardHelper's keyboard is the one in
        // use; refresh receives the inverse of the focus flag.
        moneyEdit.setOnFocusChangeListener((view, b) -> {
            if (keyboardHelper != null && windowFocused) {
                keyboardHelper.refresh(!b);
            } else {
                if (windowFocused) {
                    keyboardHelper.show();
                }
            }
            if (b) {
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
                // setText re-enters this watcher, so the rules repeat until neither applies: ".5"
                // becomes "0.5", and "007" becomes "07" then "7". A lone "0" and "0.5" are left as
                // they are.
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
        tvTitle.setText(getString(R.string.receipt_set_money));
    }

    private void initEvent() {
        // The custom keyboard is dismissed and the dialog window asks for a visible soft input, so
        // the system keyboard is used for the note, which the dialog arguments cap at 10
        // characters.
        editDescTv.setOnClickListener(v -> {
            final VerifyDialog dialog = new VerifyDialog(mContext);
            dialog.setContent(getString(R.string.receipt_add_desc),
                    getString(R.string.transfer_desc_max_length_10),
                    description, 10, new ReceiptVerifyListener(this));
            dialog.setPositiveButtonText(R.string.sure);
            keyboardHelper.dismiss();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            dialog.show();
        });

        ViewSafetyHelper.applyStyle(this, findViewById(R.id.transfer_btn));
        findViewById(R.id.transfer_btn).setOnClickListener(view -> {
            // An empty or unparseable entry leaves amountTemp at 0, so the check below returns
            // without saving.
            amount = moneyEdit.getText().toString().trim();
            double amountTemp = 0;
            try {
                amountTemp = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                Toast.makeText(mContext, getString(R.string.transfer_input_money),
                        Toast.LENGTH_SHORT).show();
            }

            if (TextUtils.isEmpty(amount) || amountTemp <= 0) {
                Toast.makeText(mContext, getString(R.string.transfer_input_money),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // Only text that parsed reaches here, so it has at most one dot; a trailing one is
            // dropped, e.g. "12." is stored as "12".
            if (amount.endsWith(".")) {
                amount = amount.replace(".", "");
            }

            // Both keys end with the user id, so each account on the device keeps its own setting;
            // an empty description writes nothing and leaves any earlier stored value in place.
            PreferenceUtil.putString(mContext, "receipt_setting_money" + coreManager.getSelf().getUserId(), amount);
            if (!TextUtils.isEmpty(description)) {
                PreferenceUtil.putString(mContext, "receipt_setting_description" + coreManager.getSelf().getUserId(),
                        description);
            }

            finish();
        });
    }

    private void initView() {
        moneyLabelTv = (TextView) findViewById(R.id.transfer_je_tv);
        moneyLabelTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        descLabelTv = (TextView) findViewById(R.id.transfer_desc_tv);
        editDescTv = (TextView) findViewById(R.id.transfer_edit_desc_tv);
        moneyEdit = (EditText) findViewById(R.id.et_transfer);
        // Built on the decor view around moneyEdit; the listeners in initEditListeners rely on
        // this instance.
        keyboardHelper = new KeyboardHelper(this, getWindow().getDecorView(), moneyEdit);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        windowFocused = true;
    }
}
