package com.sk.weichat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The messaging server's address: its API root (imApiUrl, from the signed-in user's company) and
 * the config URL derived from it. The root is kept across launches.
 */
public class AppConfig {

    private static final String PREFS = "im_config";
    private static final String KEY_IM_API_URL = "imApiUrl";

    /**
     * The messaging API root, e.g. "http://host:8092/".
     */
    public static String imApiUrl;

    private AppConfig() {
    }

    /**
     * The URL that answers the messaging server's configuration (ConfigBean). The current root is
     * remembered; when none is set, the remembered one is used.
     */
    public static String getConfigUrl(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (TextUtils.isEmpty(imApiUrl)) {
            imApiUrl = prefs.getString(KEY_IM_API_URL, null);
        } else {
            prefs.edit().putString(KEY_IM_API_URL, imApiUrl).apply();
        }
        if (TextUtils.isEmpty(imApiUrl)) {
            return "";
        }
        return (imApiUrl.endsWith("/") ? imApiUrl : imApiUrl + "/") + "config";
    }
}
