package com.sk.weichat.helper;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.bean.PrivacySetting;
import com.sk.weichat.util.PreferenceUtil;

/**
 * The signed-in user's messaging settings, kept on the device as the server last sent them
 * (all off until then).
 */
public final class UserConfigHelper {

    private static final String KEY = "privacy_setting";

    private UserConfigHelper() {
    }

    public static PrivacySetting getSettings(Context context) {
        String json = PreferenceUtil.getString(context, KEY, null);
        if (!TextUtils.isEmpty(json)) {
            try {
                PrivacySetting setting = JSON.parseObject(json, PrivacySetting.class);
                if (setting != null) {
                    return setting;
                }
            } catch (Exception ignored) {
                // a damaged entry counts as none
            }
        }
        return new PrivacySetting();
    }

    public static PrivacySetting getUserConfig(Context context) {
        return getSettings(context);
    }

    public static void saveSettings(Context context, PrivacySetting setting) {
        PreferenceUtil.putString(context, KEY, JSON.toJSONString(setting));
    }
}
