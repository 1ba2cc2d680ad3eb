package com.sk.weichat.helper;

import android.content.Context;
import android.text.TextUtils;

import com.sk.weichat.MyApplication;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.util.Md5Util;
import com.sk.weichat.util.TimeUtils;

import java.util.Map;

/**
 * The session side of messaging requests: the access token and the request signature, and the
 * sign-in from a stored session.
 */
public final class LoginSecureHelper {

    /**
     * The stored session is gone or no longer accepted; the user must sign in again.
     */
    public static class LoginTokenOvertimeException extends Exception {
        public LoginTokenOvertimeException() {
            super("登录已过期");
        }
    }

    public interface FailureCallback {
        void onFailure(Exception exception);
    }

    private LoginSecureHelper() {
    }

    /**
     * Adds the session's access_token (unless the caller set one) and, for a signed request,
     * salt (the time) and secret (MD5 of salt and token).
     */
    public static void addSecureParams(Context context, Map<String, String> params, Boolean encrypt) {
        String token = CoreManager.requireSelfStatus(context).accessToken;
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (!params.containsKey("access_token")) {
            params.put("access_token", token);
        }
        if (Boolean.TRUE.equals(encrypt)) {
            String salt = String.valueOf(TimeUtils.currentTimeMillis());
            params.put("salt", salt);
            params.put("secret", Md5Util.md5(salt + token));
        }
    }

    /**
     * Signs in from the stored user and session: onSuccess when both are there, otherwise
     * onFailure with LoginTokenOvertimeException.
     */
    public static void autoLogin(Context context, CoreManager coreManager, FailureCallback onFailure, Runnable onSuccess) {
        if (LoginHelper.isUserValid(coreManager.getSelf())
                && !TextUtils.isEmpty(coreManager.getSelfStatus().accessToken)) {
            onSuccess.run();
        } else {
            onFailure.onFailure(new LoginTokenOvertimeException());
        }
    }

    /**
     * Forgets the session (on sign-out).
     */
    public static void reset() {
        CoreManager.getInstance(MyApplication.getContext()).setAccessToken(null);
    }
}
