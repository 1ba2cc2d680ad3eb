/*
 * Answers two questions with platform helpers: whether the active network is connected, and
 * whether a string is a web address. In each pair, the second-named method only forwards to the
 * first, so both names give the same answer.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Patterns;

public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline, so
        // the method returns false instead of throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    /**
     * Whether url is a web address; with requireScheme it must start with http:// or https://.
     */
    public static boolean isValidUrl(String url, boolean requireScheme) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Surrounding spaces are trimmed first, so a pasted address with spaces around it is
        // judged by its text alone.
        String u = url.trim();
        if (requireScheme && !(u.startsWith("http://") || u.startsWith("https://"))) {
            return false;
        }
        // Without requireScheme, an address with no scheme can still pass, as long as the platform
        // web-address pattern matches the whole string.
        return Patterns.WEB_URL.matcher(u).matches();
    }

    public static boolean checkUrl(String url, boolean requireScheme) {
        return isValidUrl(url, requireScheme);
    }
}
