package com.beltevio.jsbridge.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.beltevio.jsbridge.core.BridgeHandler;
import com.beltevio.jsbridge.core.BridgeTiny;
import com.beltevio.jsbridge.core.IWebView;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * The X5 web view with the JS bridge: handlers added here answer only this view's pages,
 * the rest come from {@link com.beltevio.jsbridge.core.Bridge}.
 */
public class X5WebView extends WebView implements IWebView {

    private final Map<String, BridgeHandler> localHandlers = new HashMap<>();
    private final BridgeTiny bridgeTiny = new BridgeTiny(localHandlers);

    public X5WebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public void addHandlerLocal(String name, BridgeHandler handler) {
        localHandlers.put(name, handler);
    }

    public BridgeTiny getBridgeTiny() {
        return bridgeTiny;
    }
}
