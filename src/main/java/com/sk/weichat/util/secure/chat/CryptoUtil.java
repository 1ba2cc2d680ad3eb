package com.sk.weichat.util.secure.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.sk.weichat.AppLog;
import com.sk.weichat.MyApplication;
import com.sk.weichat.util.AesUtil;
import com.sk.weichat.util.Md5Util;

/**
 * The secure chat's own keys: the server keeps the private keys encrypted with the login
 * password; they are decrypted here and kept on the device per user.
 */
public final class CryptoUtil {

    private static final String PREFS = "secure_chat_keys";

    private CryptoUtil() {
    }

    private static SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String decryptWithPassword(String password, String encrypted) {
        try {
            return AesUtil.decrypt(encrypted, Md5Util.md5(password));
        } catch (Exception e) {
            AppLog.error("私钥解密失败", e);
            return null;
        }
    }

    public static String decryptDhPrivateKey(String password, String encrypted) {
        return decryptWithPassword(password, encrypted);
    }

    public static String decryptRsaPrivateKey(String password, String encrypted) {
        return decryptWithPassword(password, encrypted);
    }

    public static void saveDhPrivateKey(String userId, String key) {
        prefs().edit().putString("dh_private_" + userId, key).apply();
    }

    public static void saveRsaPrivateKey(String userId, String key) {
        prefs().edit().putString("rsa_private_" + userId, key).apply();
    }

    public static void saveRsaPublicKey(String userId, String key) {
        prefs().edit().putString("rsa_public_" + userId, key).apply();
    }

    /**
     * Marks the group chat keys of the account for a fresh sync; with force the earlier sync
     * time is dropped too.
     */
    public static void syncRoomKeys(String account, boolean force) {
        SharedPreferences.Editor editor = prefs().edit().putBoolean("room_keys_dirty_" + account, true);
        if (force) {
            editor.remove("room_keys_synced_" + account);
        }
        editor.apply();
    }
}
