/*
 * login sends a GET to the configured userLoginUrl, with the account as telephone and the
 * password's MD5, and reports back through the LoginListener. On a good answer it fills a new User
 * and stores it and the access token in CoreManager, and only then calls onLoginSuccess. Every
 * failure path calls onLoginFailure instead.
 */
package com.sk.weichat.ui.account;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.bean.User;
import com.sk.weichat.emoa.ui.login.LoginContract;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.util.Md5Util;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import java.util.HashMap;
import java.util.Map;

import app.http.HttpManager;
import okhttp3.Call;

/**
 * Signs the office user in to the messaging server (user/login with the account and the
 * password's MD5): the answer's user and access_token become CoreManager's self and session.
 */
public class LoginActivity extends BaseActivity {

    public LoginActivity() {
        // The sign-in runs before any messaging user exists, so BaseActivity must not close the
        // screen.
        noLoginRequired();
    }

    public void login(Context context, Context owner, String account, String password,
                      LoginContract.LoginListener listener) {
        CoreManager coreManager = CoreManager.getInstance(context);
        String url = coreManager.getConfig().userLoginUrl;
        // Without a configured URL or an account, no request is sent and failure is reported at
        // once.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(account)) {
            listener.onLoginFailure();
            return;
        }
        // A null password is hashed as the empty string, so the request always carries a password
        // field.
        String passwordMd5 = Md5Util.md5(password == null ? "" : password);
        Map<String, String> params = new HashMap<>();
        params.put("telephone", account);
        params.put("password", passwordMd5);
        HttpManager.newGetRequest().url(url).params(params).build()
                .enqueue(new JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(ObjectResult<JSONObject> result) {
                        JSONObject data = result.getData();
                        // Success needs resultCode 1, a data object and a non-empty userId;
                        // anything else counts as a failed sign-in.
                        if (result.getResultCode() != 1 || data == null || TextUtils.isEmpty(data.getString("userId"))) {
                            listener.onLoginFailure();
                            return;
                        }
                        User user = new User();
                        user.setUserId(data.getString("userId"));
                        user.setNickName(data.getString("nickName"));
                        // When the answer has no telephone, the typed account is used.
                        user.setTelephone(TextUtils.isEmpty(data.getString("telephone")) ? account : data.getString("telephone"));
                        user.setPassword(passwordMd5);
                        coreManager.setSelf(user);
                        // Self and token are both set before the listener runs, so code it starts
                        // finds a complete session.
                        coreManager.setAccessToken(data.getString("access_token"));
                        listener.onLoginSuccess();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        listener.onLoginFailure();
                    }
                });
    }
}
