package com.sk.weichat.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sk.weichat.emoa.ui.splash.LauncherActivity;

/**
 * Base of the messaging screens: they need the messaging core's configuration and a signed-in
 * user. A screen that opens without them goes back through the launcher and closes. Screens that
 * run before both exist (the splash, the notification proxy) turn the checks off in their
 * constructor with noConfigRequired() / noLoginRequired().
 */
public abstract class BaseActivity extends BaseLoginActivity {

    private boolean configRequired = true;
    private boolean loginRequired = true;

    protected void noConfigRequired() {
        configRequired = false;
    }

    protected void noLoginRequired() {
        loginRequired = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((configRequired && coreManager.getConfig() == null)
                || (loginRequired && !coreManager.isLogin())) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
