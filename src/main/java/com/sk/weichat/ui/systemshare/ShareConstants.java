/*
 * Process-wide static share state: two flags, the last shared text, and two intent extra key
 * names.
 */
package com.sk.weichat.ui.systemshare;

public class ShareConstants {
    public static boolean authorized = false;
    public static boolean pendingShare = false;
    public static final String extraAuthorizationResult = "extra_authorization_result";
    public static final String extraShareContent = "extra_share_content";
    public static String lastShareText = null;
}
