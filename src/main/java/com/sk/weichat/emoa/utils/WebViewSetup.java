package com.sk.weichat.emoa.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.beltevio.jsbridge.view.X5WebView;
import com.sk.weichat.app.common.AppGlobals;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;

/**
 * Settings, cookies, cache and teardown shared by the app's X5 web views.
 */
public final class WebViewSetup {

    private static final String TAG = "WebViewSetup";

    private WebViewSetup() {
    }

    public static void initSettings(Context context, WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setGeolocationEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /** Hands the session cookie to the web view's cookie store for the host of url. */
    public static void syncCookie(Context context, String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(AppGlobals.sessionCookie)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String origin = uri.getScheme() + "://" + uri.getAuthority();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String cookie : AppGlobals.sessionCookie.split(";")) {
            if (!TextUtils.isEmpty(cookie.trim())) {
                cookieManager.setCookie(origin, cookie.trim());
            }
        }
        cookieManager.flush();
    }

    public static void logUrl(Context context, String url) {
        LogUtils2.d(TAG, "load url = " + url);
    }

    /** Drops the page that failed, so no broken page stays on screen. */
    public static void clearWebView(Context context, X5WebView webView) {
        if (webView != null) {
            webView.stopLoading();
            webView.loadUrl("about:blank");
        }
    }

    /** Clears the cached pages of a web view, or of all web views when it is null. */
    public static void clearCache(Context context, X5WebView webView) {
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
        } else {
            QbSdk.clearAllWebViewCache(context, true);
        }
    }

    public static void destroy(X5WebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.destroy();
    }
}
