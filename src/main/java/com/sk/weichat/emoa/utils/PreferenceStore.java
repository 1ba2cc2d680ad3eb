/*
 * Static helpers that read and write single values in one private preferences file, fetched from
 * the application context on every call. Each write uses commit(), so it reaches storage on the
 * calling thread before the method returns. saveCompanyInfo instead writes the app's default
 * preferences, which clear() never touches. clear() empties the private file except for the four
 * keys it keeps.
 */
package com.sk.weichat.emoa.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sk.weichat.app.common.AppGlobals;

/**
 * 用户数据保存
 */
public class PreferenceStore {

    /**
     * Name of the private file that every getter, setter and clear() shares.
     */
    private static final String PREFS_NAME = "SolvimexData";
    /**
     * Keys in the private file; only this one, loginKey, appUrlKey and selectPlatformKey survive
     * clear().
     */
    public static String installIsFirstKey = "installIsFirst";
    public static String firstOpenCameraKey = "firstOpenCamer";
    public static String selectPlatformKey = "selectPlatform";
    public static String loginKey = "login";
    public static String appUrlKey = "APP_URL";
    public static String appUrlListKey = "APP_URL_LIST";//服务器地址列表 [{url,use}]
    public static String saveLoginKey = "isSaveLogin";
    public static String autoLoginKey = "AUTO_LOGIN";
    public static String receiveMessageKey = "RECEIVE_MESSAGE";//是否收到消息
    public static String showSecretEntranceKey = "SHOW_SECRET_ENTRANCE";
    public static String showNoticeKey = "SHOW_NOTICE";
    public static String showEcykqKey = "SHOW_ECYKQ";
    public static String bdAiMuteKey = "BD_AI_IS_MUTE";
    public static String fingerLoginAccountKey = "fingerLoginAccount";//指纹登录账号
    public static String noticeMsgKey = "noticeMsg";//通知
    public static String appCountOfLineKey = "appCountOfLine";

    public static String systemAlertWindowKey = "systemAlertWindow";//是否开启悬浮窗

    /**
     * Returns defValue when the key is absent; a key stored with a different type makes
     * SharedPreferences throw ClassCastException.
     */
    public static String getString2(String key, String defValue) {
        SharedPreferences settings = AppGlobals.getApp().getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
        return settings.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        SharedPreferences settings = AppGlobals.getApp().getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = settings.edit();
        ed.putString(key, value);
        // commit writes synchronously, and its boolean result is discarded.
        ed.commit();
    }

    public static boolean getBoolean2(String key, boolean defValue) {
        SharedPreferences settings = AppGlobals.getApp().getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
        return settings.getBoolean(key, defValue);
    }

    public static int getInt2(String key, int defValue) {
        SharedPreferences settings = AppGlobals.getApp().getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
        return settings.getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean val) {
        SharedPreferences settings = AppGlobals.getApp().getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = settings.edit();
        ed.putBoolean(key, val);
        ed.commit();
    }

    /**
     * Requires AppGlobals.currentUser to be set, since every value comes from it. The company name
     * and the auto-login flag are keyed per user by appending the mobile number, so this
     * autoLoginKey entry becomes AUTO_LOGIN followed by that number, a different key in a
     * different file from a plain AUTO_LOGIN entry.
     */
    public static void saveCompanyInfo() {
        SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit();
        ed.putString("APP_CODE", AppGlobals.currentUser.getOrgCode());
        ed.putString("SAVE_COMPANY" + AppGlobals.currentUser.getPersonMobile(), AppGlobals.currentUser.getOrgName());
        ed.putBoolean(autoLoginKey + AppGlobals.currentUser.getPersonMobile(), false);
        ed.putBoolean("FIRST", false);
        ed.commit();
    }

    public static void putInt(String key, int value) {
        SharedPreferences settings = AppGlobals.getApp().getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = settings.edit();
        ed.putInt(key, value);
        ed.commit();
    }


    /**
     * Drops the signed-in account's values (a company switch starts them afresh). What the app
     * reads before anyone signs in stays: the first-install flag, the agreement, the chosen
     * platform and its address.
     */
    public static void clear() {
        SharedPreferences settings = AppGlobals.getApp().getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = settings.edit();
        // Removals are queued on one editor and applied together by the single commit below, so
        // the key set from getAll is not changed while it is being iterated.
        for (String key : settings.getAll().keySet()) {
            // Keeps the install flag, login, app URL and selected platform; every other key,
            // including the URL list and the fingerprint login account, is removed.
            if (!key.equals(installIsFirstKey) && !key.equals(loginKey) && !key.equals(appUrlKey)
                    && !key.equals(selectPlatformKey)) {
                ed.remove(key);
            }
        }
        ed.commit();
    }
}
