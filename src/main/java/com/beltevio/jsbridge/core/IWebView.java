package com.beltevio.jsbridge.core;

import android.content.Context;

/**
 * The web view the bridge talks to (X5WebView implements it).
 */
public interface IWebView {

    Context getContext();

    void loadUrl(String url);

    boolean post(Runnable action);
}
