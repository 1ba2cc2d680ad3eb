/*
 * Base64 text helpers built on the Android Base64 class.
 */
package com.sk.weichat.emoa.utils;

import android.util.Base64;

/**
 * Base64 text for binary data and back.
 */
public class EncodeUtils {

    private EncodeUtils() {
    }

    public static String encode(byte[] data) {
        // NO_WRAP puts the whole output on one line.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        // DEFAULT also accepts text that contains line breaks.
        return Base64.decode(data, Base64.DEFAULT);
    }
}
