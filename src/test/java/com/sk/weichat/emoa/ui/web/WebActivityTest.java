package com.sk.weichat.emoa.ui.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.beltevio.jsbridge.view.X5WebView;
import com.sk.weichat.AppDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The web container as a user reaches it: a web app opened from the workbench.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        device.click("工作台");
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String loadedUrl() {
        WebView web = webView(device.top().getWindow().getDecorView());
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    /** Opens the meeting app from the workbench grid and waits for its page to be loaded. */
    private void openApp() {
        device.until("the app in the grid", () -> device.shows("会议管理"));
        View tile = device.findText("会议管理");
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        device.tap(tile);
        device.waitFor(WebActivity.class);
        device.until("the page loaded", () -> loadedUrl() != null && loadedUrl().contains("tSessionId"));
    }

    @Test
    public void anAppOpensItsPageWithTheSessionId() {
        openApp();
        String url = loadedUrl();
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(device.server.url() + "mindex.html#/a5?tSessionId=") + "[^&]+"));
        assertTrue(url, !url.endsWith("=null"));
    }

    @Test
    public void theBridgeAnswersThePagesCall() {
        openApp();
        View page = webView(device.top().getWindow().getDecorView());
        while (!(page instanceof X5WebView)) {
            page = (View) page.getParent();
        }
        X5WebView bridged = (X5WebView) page;
        // the message the page's WebViewJavascriptBridge.callHandler('isHistoryCanBack', cb) prompts
        bridged.getBridgeTiny().onJsPrompt(bridged, "{\"handlerName\":\"isHistoryCanBack\",\"data\":null,\"callbackId\":\"cb_1\"}");
        device.until("the answer sent to the page", () ->
                "javascript:WebViewJavascriptBridge._handleResponse(\"cb_1\",\"false\")".equals(loadedUrl()));
    }
}
