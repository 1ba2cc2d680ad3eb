/*
 * Runs the first step of a password login. On a successful public-key reply it stores the key on
 * the presenter, RSA-encrypts the account and password with that key, and sends the login request
 * with a LoginCallback. It also carries the login inputs, which LoginCallback reads back from it.
 */
package com.sk.weichat.emoa.ui.login;

import android.preference.PreferenceManager;

import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.RsaPublicKeyResponse;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.crypto.RsaUtils;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.ui.base.CoreManager;

class PublicKeyCallback extends LoadingHttpCallback<HttpResult<RsaPublicKeyResponse>> {
    final LoginPresenterImpl presenter;
    final int loginType;
    final String account;
    final String password;
    final String loginMessage;
    final boolean saveAccount;
    final CoreManager coreManager;

    PublicKeyCallback(final LoginPresenterImpl vo, BaseView view, String loadingMessage, int loginType, String account, String password, String loginMessage, boolean saveAccount, CoreManager coreManager) {
        super(view, loadingMessage);
        presenter = vo;
        this.loginType = loginType;
        this.account = account;
        this.password = password;
        this.loginMessage = loginMessage;
        this.saveAccount = saveAccount;
        this.coreManager = coreManager;
    }

    @Override
    public void onSucceed(HttpResult<RsaPublicKeyResponse> data) {
        // A non-zero code ends the login here, and no login request is sent.
        if (data.getCode() == 0) {
            presenter.rsaPublicKey = data.getResult().getRsaPublicKey();
            try {
                // For login type 0 only, any stored SMS session key is cleared before the login is
                // sent.
                if (loginType == 0) {
                    PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putString("SMS_KEY", "").commit();
                }
                // Both values are encrypted with the key that was just received. If encryption
                // fails, the exception is caught below and only its stack trace is printed, so no
                // login request goes out.
                String un = RsaUtils.encrypt(presenter.rsaPublicKey, account);
                String up = RsaUtils.encrypt(presenter.rsaPublicKey, password);
                LogUtils2.log("handleLogin", "account = " + account);
                presenter.apiClient.request(presenter.api.login(un, up, "", true), new LoginCallback(this, presenter.view, loginMessage));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
