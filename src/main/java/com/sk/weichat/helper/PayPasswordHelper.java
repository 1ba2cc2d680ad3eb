package com.sk.weichat.helper;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.util.Md5Util;
import com.sk.weichat.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The pay password: asking for it, and signing a payment request with it.
 */
public final class PayPasswordHelper {

    public interface PasswordCallback {
        void onPassword(String password);
    }

    public interface ErrorCallback {
        void onError(Throwable error);
    }

    public interface RequestCallback {
        void onRequest(Map<String, String> params, String secret);
    }

    private PayPasswordHelper() {
    }

    /**
     * Asks for the pay password of a payment of money; callback gets what was typed.
     */
    public static void inputPassword(Activity activity, String title, String money, PasswordCallback callback) {
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setHint(R.string.input_pay_password);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("¥" + money)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    String password = input.getText().toString().trim();
                    if (!TextUtils.isEmpty(password)) {
                        callback.onPassword(password);
                    }
                })
                .show();
    }

    /**
     * Signs the payment: adds time and secret (MD5 of the session token, the time, the request's
     * key suffix and the password's MD5) to params, shows the loading dialog and hands them to
     * request; a missing password or session goes to onError.
     */
    public static void securePay(Activity activity, String payPassword, Map<String, String> params, String keySuffix,
                                 ErrorCallback onError, RequestCallback request) {
        String token = CoreManager.requireSelfStatus(activity).accessToken;
        LoadingDialogHelper.show(activity);
        if (TextUtils.isEmpty(payPassword) || TextUtils.isEmpty(token)) {
            onError.onError(new IllegalStateException(activity.getString(R.string.tip_pay_password_required)));
            return;
        }
        String time = String.valueOf(TimeUtils.currentTimeSeconds());
        String secret = Md5Util.md5(token + time + keySuffix + Md5Util.md5(payPassword));
        Map<String, String> signed = new HashMap<>(params);
        signed.put("access_token", token);
        signed.put("time", time);
        signed.put("secret", secret);
        request.onRequest(signed, secret);
    }
}
