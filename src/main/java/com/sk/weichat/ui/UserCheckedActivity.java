/*
 * Started through start from any context, the screen reads MyApplication.userStatus once in
 * onCreate to pick its message. It offers one row that opens the sign-in route and closes this
 * screen.
 */
package com.sk.weichat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.SimpleScreen;

/**
 * Tells the user the messaging session ended (MyApplication.userStatus 2: it expired, 4: the
 * account signed in on another device) and offers signing in again.
 */
public class UserCheckedActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, UserCheckedActivity.class);
        if (!(context instanceof android.app.Activity)) {
            // Android needs a new task to start an activity from a context that is not an
            // activity, such as a service.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public UserCheckedActivity() {
        // The session has already ended when this screen shows, so BaseActivity must not close it
        // for lacking a valid user.
        noLoginRequired();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = SimpleScreen.setUp(this, getString(R.string.app_name));
        int status = MyApplication.getInstance().userStatus;
        // Only status 4 picks the conflict text; every other status, 2 included, gets the expired
        // text.
        SimpleScreen.addText(column, getString(status == 4 ? R.string.tip_login_conflict : R.string.tip_login_expired));
        SimpleScreen.addRow(column, getString(R.string.sign_in_again), v -> {
            ARouter.getInstance().build("/user/signin").navigation(this);
            finish();
        });
    }
}
