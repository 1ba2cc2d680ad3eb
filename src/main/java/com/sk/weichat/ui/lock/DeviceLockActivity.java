/*
 * Full-screen app lock prompt built with SimpleScreen, with a masked numeric field and a confirm
 * button. The typed code goes to AppLockManager.checkCode, which compares its MD5 with the saved
 * one. A match finishes the screen; a miss shows a toast and keeps the prompt open.
 */
package com.sk.weichat.ui.lock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.SimpleScreen;
import com.sk.weichat.util.ToastUtil;

/**
 * Asks for the app lock's code; the right code closes it, back leaves the app.
 */
public class DeviceLockActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, DeviceLockActivity.class);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public DeviceLockActivity() {
        noLoginRequired();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = SimpleScreen.setUp(this, getString(R.string.app_lock));
        EditText code = new EditText(this);
        code.setId(R.id.lock_code);
        // Digits only, masked as a password.
        code.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        column.addView(code);
        Button unlock = new Button(this);
        unlock.setId(R.id.lock_unlock);
        unlock.setText(R.string.sure);
        column.addView(unlock);
        unlock.setOnClickListener(v -> {
            if (AppLockManager.checkCode(code.getText().toString())) {
                finish();
            } else {
                // The field keeps the wrong code, so the user can correct it without retyping
                // everything.
                ToastUtil.showToast(this, R.string.tip_lock_code_wrong);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The activity is not finished here, so the lock is still on top when the task is brought
        // back.
        moveTaskToBack(true);
    }
}
