/*
 * Finishes a password login once PublicKeyCallback has sent the encrypted credentials, and reads
 * the account, password, save flag and presenter back from that callback. On code 0 it stores the
 * returned token as the session cookie and decodes the user record from the token's middle
 * segment. It then fills the global user, organisation and IM settings, updates or clears the
 * saved login history, and asks the presenter to fetch the server config. Any other code shows the
 * server message in a dialog.
 */
package com.sk.weichat.emoa.ui.login;

import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.sk.weichat.AppConfig;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.session.LoginHistoryDao;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.emoa.utils.StringUtils;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.base.mvp.BaseView;

class LoginCallback extends LoadingHttpCallback<HttpResult<String>> {
    final PublicKeyCallback publicKeyCallback;
    LoginCallback(final PublicKeyCallback vo, BaseView view, String loadingMessage) {
        super(view, loadingMessage);
        publicKeyCallback = vo;
    }
    @Override
    public void onFailed(Throwable ex) {
        // After the base failure handling, the exception message is also sent to the login view's
        // showError.
        super.onFailed(ex);
        publicKeyCallback.presenter.view.showError(ex.getMessage());
    }

    @Override
    public void onSucceed(HttpResult<String> data) {
        if (data.getCode() == 0) {
            AppGlobals.currentLanguage = StringUtils.getHostUrl(com.sk.weichat.app.common.AppConfig.apiBaseUrl) + "mindex.html";
            AppGlobals.sessionCookie = "ECWEB-JWTSSO-TOKEN=" + data.getResult();
            AppGlobals.sessionId = data.getResult();
            PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putString("PREF_COOKIES", "ECWEB-JWTSSO-TOKEN=" + data.getResult()).commit();
            // Clears the session key that sendSmsCode stores, so a completed password login leaves
            // no SMS key behind.
            PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putString("SMS_KEY", "").commit();
            LogUtils2.log("httpAPI.login", "token received");
            // The token is split on dots and its second segment is kept; for "aaa.bbb.ccc",
            // strUser is "bbb". A token with no dot throws ArrayIndexOutOfBoundsException at this
            // point.
            String strUser = data.getResult().split("\\.")[1].replace("/-/g", "+").replace("/_/g", "/");
            // The segment is decoded as URL-safe Base64 and turned into the user JSON using the
            // platform's default charset.
            String userJson = new String(Base64.decode(strUser.getBytes(), Base64.URL_SAFE));
            LogUtils2.log("userinfo", userJson);
            Gson gson = new Gson();
            AppGlobals.currentUser = gson.fromJson(userJson, UserInfo.class);
            AppGlobals.currentUser.setStaffList(data.getStaffList());
            AppGlobals.appKey = AppGlobals.currentUser.getOrgCode();
            AppGlobals.currentUser.setOrganList(data.getOrgList());
            // The first organisation with a non-null IM API address sets AppConfig.imApiUrl; if
            // none has one, the earlier value stays in place.
            for (UserInfo.OrgCompany orgCompany : data.getOrgList()) {
                if (orgCompany.getImapi() != null) {
                    AppConfig.imApiUrl = orgCompany.getImapi();
                    break;
                }
            }
            LogUtils2.log("CONFIG_URL", "orgCompany.getCode = " + AppConfig.imApiUrl);
            // Starts false and is set true only by the loop below; the check after the loop forces
            // it back to false when no IM address is known.
            AppGlobals.isLoggedIn = false;
            if (AppGlobals.currentUser.getOrganList() != null && AppGlobals.currentUser.getOrganList().size() != 0) {
                for (UserInfo.OrgCompany orgCompany : AppGlobals.currentUser.getOrganList()) {
                    LogUtils2.log("httpAPI.login", "orgCompany.getCode = " + orgCompany.getCode());
                    // IM is on only when the user's own organisation has it, as at auto-login.
                    if (!TextUtils.isEmpty(orgCompany.getCode()) && orgCompany.getCode().equals(AppGlobals.appKey)) {
                        // If several organisations match the app key, the last one's root org id
                        // is the one that stays.
                        AppGlobals.tempPath = orgCompany.getRootOrgId();
                        if (orgCompany.isEim()) {
                            AppGlobals.isLoggedIn = true;
                        }
                    }
                }
            }
            if (AppConfig.imApiUrl == null) {
                AppGlobals.isLoggedIn = false;
            }
            LogUtils2.log("httpAPI.login", "AppConstants.isOpenImBusiness = " + AppGlobals.isLoggedIn);

            // The save choice is stored whether it is on or off. When it is on, the history entry
            // is keyed by the mobile number from the decoded token, not by the typed account.
            PreferenceStore.putBoolean(PreferenceStore.saveLoginKey, publicKeyCallback.saveAccount);
            if (publicKeyCallback.saveAccount) {
                LogUtils2.log("delete_user", "添加用户:   " + publicKeyCallback.account);
                LoginHistoryDao.getInstance().recordLogin(AppGlobals.currentUser.getPersonMobile(), publicKeyCallback.password, "");
                PreferenceStore.putString(PreferenceStore.fingerLoginAccountKey, "");
            } else {
                LogUtils2.log("delete_user", "删除用户:   " + publicKeyCallback.account);
                LoginHistoryDao.getInstance().clearHistory(AppGlobals.currentUser.getPersonMobile());
            }
            // The login ends by loading the server config; the view's onConfigLoaded is called
            // only once a config has been applied.
            publicKeyCallback.presenter.fetchServerConfig(publicKeyCallback.coreManager);
        } else {
            DialogUtils.showMessage(data.getMsg());
        }
    }
}
