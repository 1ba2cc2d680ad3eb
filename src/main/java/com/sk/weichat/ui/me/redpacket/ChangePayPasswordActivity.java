/*
 * Pay password screen with two masked numeric fields and a save button. A tap first checks that
 * the first entry is exactly six digits, then that the second entry matches it, and shows a toast
 * for each failure. On success it records a per-user flag, shows a success toast and closes.
 */
package com.sk.weichat.ui.me.redpacket;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.SimpleScreen;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;

/**
 * Sets the pay password: six digits, typed twice.
 */
public class ChangePayPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = SimpleScreen.setUp(this, getString(R.string.set_pay_password));
        EditText first = password(column, R.id.pay_password_first);
        EditText second = password(column, R.id.pay_password_second);
        Button save = new Button(this);
        save.setId(R.id.pay_password_save);
        save.setText(R.string.sure);
        column.addView(save);
        save.setOnClickListener(v -> {
            String a = first.getText().toString();
            // matches needs the whole text to fit, so "12345" and "1234567" fail and "123456"
            // passes.
            if (!a.matches("\\d{6}")) {
                ToastUtil.showToast(this, R.string.tip_pay_password_six_digits);
            } else if (!a.equals(second.getText().toString())) {
                ToastUtil.showToast(this, R.string.tip_pay_password_mismatch);
            } else if (coreManager.getSelf() != null) {
                // Only the flag isPayPasswordSet plus the user id is written, as true; this code
                // does not save the digits themselves.
                PreferenceUtil.putBoolean(this, "isPayPasswordSet" + coreManager.getSelf().getUserId(), true);
                ToastUtil.showToast(this, R.string.update_success);
                finish();
            }
        });
    }

    /**
     * Both fields share this setup; each one is added to the column in the order of the calls.
     */
    private EditText password(LinearLayout column, int id) {
        EditText edit = new EditText(this);
        edit.setId(id);
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edit.setHint(R.string.input_pay_password);
        column.addView(edit);
        return edit;
    }
}
