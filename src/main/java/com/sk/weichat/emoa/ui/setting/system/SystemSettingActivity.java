/*
 * Hosts the system settings fragment, handing it this activity through newInstance, and acts as
 * its logout host. A logout fires the server logout request without waiting for it, then clears
 * local session state, opens the sign-in screen and finishes the tracked activities. setPresenter
 * and showToast are empty, so neither affects behaviour.
 */
package com.sk.weichat.emoa.ui.setting.system;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sk.weichat.MyApplication;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.ui.login.SignInActivity;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.helper.LoginHelper;
import com.sk.weichat.helper.LoginSecureHelper;
import com.sk.weichat.manager.DbHelper;
import com.sk.weichat.ui.lock.AppLockManager;
import com.sk.weichat.util.Md5Util;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;
import ren.solid.library.device.ActivityStack;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SystemSettingActivity extends SingleFragmentActivity implements LogoutContracts.LogoutHost {

    @Override
    public void logout() {
        // Implements LogoutHost by delegating straight to performLogout.
        performLogout();
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SystemSettingActivity.class);
        return intent;
    }

    @Override
    protected void setUpPresenters() {

    }


    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("系统设置");
        return SystemSettingFragment.newInstance(this);
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresenter(LogoutContracts.LogoutCallback presenter) {
    }

    private void performLogout() {
        // This call only starts the request, and the local cleanup below runs at once, so the
        // session is cleared even if the server never answers.
        logoutFromServer();

        AppLockManager.reset();
        DbHelper.getInstance(this).clear();

        MyApplication.getInstance().loginState = 1;

        coreManager.logout();
        LoginHelper.clearLoginInfo(this);
        LoginSecureHelper.reset();
        AppGlobals.currentUser = null;
        LogUtils2.log("SystemSettingFragment", "点击按钮 退出重新登录LoginActivity");
        // Sign-in is started first, then every activity tracked by ActivityStack is finished.
        startActivity(SignInActivity.Companion.newIntent(this));
        ActivityStack.getInstance().finishAll();
    }

    /**
     * Skipped when there is no user or phone. The phone is sent through Md5Util.md5, with
     * areaCode fixed to 86 and the access token. The outcome is only logged, so a failure never
     * blocks local logout.
     */
    private void logoutFromServer() {
        // getSelf() is checked before getTelephone(), so a missing user returns early instead of
        // throwing.
        if (coreManager.getSelf() == null || TextUtils.isEmpty(coreManager.getSelf().getTelephone())) {
            LogUtils2.log("SystemSettingFragment", "userLogout getTelephone 为空！！！");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("telephone", Md5Util.md5(coreManager.getSelf().getTelephone()));
        // The token is read here, before performLogout reaches coreManager.logout(), so the
        // request still carries it.
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        params.put("areaCode", String.valueOf(86));
        params.put("deviceKey", "android");
        HttpManager.newGetRequest()
                .url(coreManager.getConfig().userLogoutUrl)
                .params(params)
                .build()
                .execute(new JsonCallback<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtils2.log("USER_LOGOUT", "onError 退出登录失败！");
                    }

                    @Override
                    public void onResponse(ObjectResult<String> result) {
                        LogUtils2.log("USER_LOGOUT", "onResponse 退出登录成功！");
                    }
                });
    }
}
