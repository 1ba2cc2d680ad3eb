package com.sk.weichat.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sk.weichat.helper.LoginHelper;

/**
 * Base of the messaging screens: they read the messaging server's configuration and need a
 * signed-in messaging user, unless the screen says otherwise (in its constructor).
 */
public abstract class BaseActivity extends BaseLoginActivity {

    private boolean configRequired = true;
    private boolean loginRequired = true;

    /**
     * This screen runs before the configuration is there (start-up).
     */
    protected void noConfigRequired() {
        configRequired = false;
    }

    /**
     * This screen runs without a signed-in user (start-up, notification taps).
     */
    protected void noLoginRequired() {
        loginRequired = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (configRequired) {
            coreManager.getConfig();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen of the signed-in user closes once nobody is signed in (after sign-out).
        if (loginRequired && !LoginHelper.isUserValid(coreManager.getSelf())) {
            finish();
        }
    }
}
