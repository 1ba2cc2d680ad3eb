package com.sk.weichat.emoa.utils;

import android.content.Context;
import android.text.TextUtils;

import com.sk.weichat.MyApplication;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.widget.dialog.AlertDialog;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The app's H5 pages in the X5 web view: their settings, the session cookie they are signed in
 * with, and clearing and destroying a view. Several screens name the same step differently (the
 * aliases below).
 */
public final class WebViewSetup {

    private WebViewSetup() {
    }

    /**
     * JavaScript and DOM storage on, pages fit the screen, and the app's User-Agent.
     */
    public static void initSettings(Context context, WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        settings.setUserAgentString(settings.getUserAgentString() + " " + MyApplication.getUserAgent());
    }

    public static void applySettings(Context context, WebSettings settings) {
        initSettings(context, settings);
    }

    /**
     * Hands the signed-in session cookie to the pages of url's host before url is loaded.
     */
    public static void syncCookie(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (!TextUtils.isEmpty(AppGlobals.sessionCookie)) {
            cookieManager.setCookie(StringUtils.getHostUrl(url), AppGlobals.sessionCookie);
        }
        cookieManager.flush();
    }

    public static void logUrl(Context context, String url) {
        LogUtils2.log("WebViewSetup", "load " + url);
        syncCookie(context, url);
    }

    /**
     * Drops the view's cached pages and history (a null view leaves only the cookies cleared).
     */
    public static void clearCache(Context context, WebView webView) {
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
        }
        CookieManager.getInstance().removeSessionCookie();
    }

    public static void clearWebView(Context context, WebView webView) {
        clearCache(context, webView);
    }

    /**
     * Asks the user whether the page at origin may read the location, and hands the answer on.
     */
    public static void askGeolocation(Context context, String origin, GeolocationPermissionsCallback callback) {
        new AlertDialog(context, AlertDialog.STYLE_DEFAULT).builder()
                .setTitle("位置信息")
                .setMsg(origin + " 请求获取您的位置")
                .setNegativeButton("拒绝", o -> callback.invoke(origin, false, false))
                .setPositiveButton("允许", o -> callback.invoke(origin, true, false))
                .show();
    }

    public static void destroy(WebView webView) {
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
