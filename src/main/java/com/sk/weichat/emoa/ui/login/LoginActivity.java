/*
 * Hosts the login screen as a single LoginFragment inside SingleFragmentActivity, passing it the
 * "clear" flag from the launching intent and pairing it with a LoginPresenterImpl. It subscribes
 * to EventBus while alive and finishes itself when a MessageLogin event arrives. The EventBus
 * registration in onCreate is matched by unregistration in onDestroy, which also tells
 * MyApplication the login page closed. Back is handled as press-twice-to-exit.
 */
package com.sk.weichat.emoa.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.event.MessageLogin;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.utils.AppManager;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class LoginActivity extends SingleFragmentActivity {

    /**
     * Only ever incremented, never reset, so once the first tip has been shown any later back
     * press exits the whole app.
     */
    private int backPressCount = 0;

    /**
     * The "clear" extra is read in onCreateFragment and handed to LoginFragment.newInstance, where
     * true blanks any remembered account and password.
     */
    public static Intent getClearIntent(Context context, boolean clear) {
        Intent intent = new Intent();
        intent.putExtra("clear", clear);
        intent.setClass(context, LoginActivity.class);
        return intent;
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // The first press only shows a tip; the second press calls AppManager.exitApp instead of
        // finishing just this activity.
        if (backPressCount > 0) {
            AppManager.exitApp();
        } else {
            backPressCount++;
            DialogUtils.showTip("再次按返回键退出");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("");
        setActionBarHomeAsUpEnable(true);
        // A plain intent from getIntent(Context) carries no "clear" extra, so the fragment gets
        // false.
        return LoginFragment.newInstance(getIntent().getBooleanExtra("clear", false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MyApplication.getInstance().onLoginPageClosed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils2.debug(TAG, "onNewIntent");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils2.debug(TAG, "onResume");
    }

    @Override
    protected void setUpPresenters() {
        // Casts the hosted fragment to LoginView, so getFragment must return the LoginFragment
        // created in onCreateFragment.
        new LoginPresenterImpl((LoginContract.LoginView) getFragment());
    }

    /**
     * Delivered on the main thread so finish() runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageLogin(MessageLogin messageLogin) {
        LogUtils2.debug(TAG, "helloEventBus MessageLogin 登录主页面成功，关闭登录页面！");
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fragment;
    }
}
