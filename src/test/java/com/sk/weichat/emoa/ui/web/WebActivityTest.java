/*
 * Robolectric tests of the web container opened through the workbench's meeting app. setUp signs
 * in and opens the workbench, and each test opens the app with openApp(). The tests then act as
 * the page does, sending bridge messages through call() or driving the shadowed WebView's chrome
 * client and download listener. Results are read from the last URL the WebView loaded, since the
 * bridge answers the page by loading a javascript: URL. untilAnswered() matches that URL against
 * the latest callback id.
 */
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

    /**
     * Depth-first search that returns the first WebView in the tree, or null if there is none.
     */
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

    /**
     * Returns null when the top screen holds no WebView, so callers check for null before reading
     * the URL.
     */
    private String loadedUrl() {
        WebView web = webView(device.top().getWindow().getDecorView());
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    /** Opens the meeting app from the workbench grid and waits for its page to be loaded. */
    private void openApp() {
        device.until("the app in the grid", () -> device.shows("会议管理"));
        View tile = device.findText("会议管理");
        // Climbs from the text to the first ancestor with a click listener, the tile the grid
        // reacts to.
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        device.tap(tile);
        device.waitFor(WebActivity.class);
        // Waits for a load whose URL carries the session id, not just any first load.
        device.until("the page loaded", () -> loadedUrl() != null && loadedUrl().contains("tSessionId"));
    }

    @Test
    public void anAppOpensItsPageWithTheSessionId() {
        openApp();
        String url = loadedUrl();
        // The URL must be the server's mindex page at route a5 with a non-empty session id and no
        // further parameters; quoting keeps the dots and ? literal.
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(device.server.url() + "mindex.html#/a5?tSessionId=") + "[^&]+"));
        assertTrue(url, !url.endsWith("=null"));
    }

    /**
     * Per test instance, so callback ids restart at cb_1 in each test; untilAnswered reads the
     * latest value, so it must follow the call it waits on.
     */
    private int calls;

    /** The page calls a handler as WebViewJavascriptBridge.callHandler(handler, data, cb) prompts it. */
    private void call(String handler, String data) {
        View page = webView(device.top().getWindow().getDecorView());
        // The WebView found may sit inside the X5WebView, so the walk climbs until it reaches one.
        while (!(page instanceof X5WebView)) {
            page = (View) page.getParent();
        }
        X5WebView bridged = (X5WebView) page;
        com.alibaba.fastjson.JSONObject message = new com.alibaba.fastjson.JSONObject();
        message.put("handlerName", handler);
        message.put("data", data);
        // Pre-increment gives the first call the id cb_1.
        message.put("callbackId", "cb_" + ++calls);
        // Feeds the JSON straight to the bridge's prompt handler, the path the page's bridge
        // script takes through a JS prompt.
        bridged.getBridgeTiny().onJsPrompt(bridged, message.toJSONString());
    }

    private void untilAnswered(String answer) {
        device.until("the answer sent to the page", () ->
                ("javascript:WebViewJavascriptBridge._handleResponse(\"cb_" + calls + "\",\"" + answer + "\")").equals(loadedUrl()));
    }

    @Test
    public void theBridgeAnswersThePagesCall() {
        openApp();
        call("isHistoryCanBack", null);
        untilAnswered("false");
    }

    @Test
    public void aDialogPageHandsItsResultBackToThePage() {
        openApp();
        WebActivity web = (WebActivity) device.top();
        // Asks for a dialog 80 by 60 on the pick route; the fragment is looked up by its
        // openDialog tag once it is added.
        call("openDialog", "{\"width\":80,\"height\":60,\"url\":\"" + device.server.url() + "mindex.html#/pick\"}");
        device.until("the dialog", () -> web.getSupportFragmentManager().findFragmentByTag("openDialog") != null);
        WebDialogFragment dialog = (WebDialogFragment) web.getSupportFragmentManager().findFragmentByTag("openDialog");
        // the dialog's page closes itself with its result
        dialog.mWebView.getBridgeTiny().onJsPrompt(dialog.mWebView,
                "{\"handlerName\":\"dismissWindow\",\"data\":\"{\\\"id\\\":7}\",\"callbackId\":\"\"}");
        device.until("the result given to the page", () -> "javascript:onWindowCloseResult({\"id\":7})".equals(loadedUrl()));
    }

    @Test
    public void thePageGetsTheAddressAndTheScannedText() {
        android.location.Location at = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        // A simulated GPS fix is set before the app opens, so the address request finds a
        // location.
        at.setLatitude(34.7581);
        at.setLongitude(113.665);
        shadowOf((android.location.LocationManager) device.app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(at);
        openApp();
        call("getAddressInfo", null);
        untilAnswered(""); // the fix's address: Robolectric's geocoder knows none

        call("getScanInfo", null);
        // The scan screen's content view holds a form whose first child is an edit field; text
        // entered there and confirmed becomes the scan result sent to the page.
        android.view.ViewGroup form = (android.view.ViewGroup) ((android.view.ViewGroup) device.waitFor(
                com.yzq.zxinglibrary.android.CaptureActivity.class).findViewById(android.R.id.content)).getChildAt(0);
        ((android.widget.EditText) form.getChildAt(0)).setText("NO.20260101");
        device.click("确定");
        untilAnswered("NO.20260101");
    }

    @Test
    public void thePageOpensAChatWithAColleague() {
        openApp();
        // A single chat with a colleague's user id must open the chat screen.
        call("goToChat", "{\"chatType\":\"single\",\"id\":\"20000002\"}");
        device.waitFor(com.sk.weichat.ui.message.ChatActivity.class);
    }

    @Test
    public void historyBackWithNoHistoryClosesThePage() {
        openApp();
        WebActivity web = (WebActivity) device.top();
        call("historyBack", null);
        // isFinishing is polled, so the check passes as soon as finish() has been called.
        device.until("closed", web::isFinishing);
    }

    @Test
    public void aFileInputOfThePageTakesTheFileChosenInThePicker() throws Exception {
        // MediaFiles is installed and a Word document is put in Download before the app opens, so
        // the picker's file list can show it.
        com.sk.weichat.emoa.ui.file.MediaFiles.install();
        com.sk.weichat.emoa.ui.file.MediaFiles.put(device.app, "Download", "plan.docx", 20000, 6, "application/msword");
        openApp();
        // A one-slot array lets the lambda record the chosen URIs.
        android.net.Uri[][] chosen = new android.net.Uri[1][];
        WebView web = webView(device.top().getWindow().getDecorView());
        // the page's <input type="file" accept="application/msword"> is tapped
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris,
                new android.webkit.WebChromeClient.FileChooserParams() {
                    // Single-file mode accepting only the Word MIME type, with the remaining
                    // parameters null or false.
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[]{"application/msword"}; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    public android.content.Intent createIntent() { return null; }
                });
        device.waitFor(com.sk.weichat.emoa.ui.file.FileSelectActivity.class);
        // The picker's file tab, found by the app's own string, lists the document; its row is
        // tapped and the select button hands it to the page's callback.
        device.click(device.app.getString(com.sk.weichat.R.string.file));
        device.until("the documents", () -> device.shows("plan.docx"));
        device.tap(device.row("plan.docx"));
        device.click(com.sk.weichat.R.id.muc_file_select_btn);
        device.until("the page has the file", () -> chosen[0] != null);
        // The URI path must end in the file name, showing that the page received the document put
        // earlier.
        assertTrue(chosen[0][0].toString(), chosen[0][0].getPath().endsWith("/plan.docx"));
    }

    @Test
    public void aDownloadedAttachmentOpensInAViewer() {
        // Registers an activity that handles ACTION_VIEW for text/plain, so the downloaded file
        // has a viewer to resolve to.
        android.content.ComponentName viewer = new android.content.ComponentName("org.example.viewer", "org.example.viewer.View");
        shadowOf(device.app.getPackageManager()).addActivityIfNotPresent(viewer);
        android.content.IntentFilter text = new android.content.IntentFilter(android.content.Intent.ACTION_VIEW);
        text.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        try {
            // addDataType declares a checked exception, rethrown here unchecked.
            text.addDataType("text/plain");
        } catch (android.content.IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(device.app.getPackageManager()).addIntentFilterForActivity(viewer, text);
        openApp();
        WebView web = webView(device.top().getWindow().getDecorView());
        // the page links an attachment
        shadowOf(web).getDownloadListener().onDownloadStart(device.server.apiBaseUrl()
                + "ecoa/calendar/downloadByName?busiDataId=pl1&attachsName=%E4%BC%9A%E8%AE%AE%E8%AE%AE%E7%A8%8B.txt",
                "", "attachment", "text/plain", 30);
        // device.outside collects the intents sent to other apps; once the viewer is asked, the
        // file must exist in the download folder under the name carried by attachsName.
        device.until("the viewer asked to open it", () -> !device.outside.isEmpty());
        assertTrue(new java.io.File(com.sk.weichat.emoa.utils.StorageConfig.getDownloadPath(), "会议议程.txt").isFile());
    }

    @Test
    public void aDownloadTheServerSendsWithoutAFileNameFailsPlainly() {
        openApp();
        WebView web = webView(device.top().getWindow().getDecorView());
        // the page links a file that comes back without a Content-Disposition header
        shadowOf(web).getDownloadListener().onDownloadStart(device.server.url() + "mindex.html",
                "", "attachment", "text/html", 30);
        // The condition holds only on a poll where device.toasts() adds something and the gathered
        // list contains the failure text.
        java.util.List<String> toasts = new java.util.ArrayList<>();
        device.until("the failure told", () -> toasts.addAll(device.toasts()) && toasts.contains("下载失败"));
    }

    @Test
    public void thePageTitlesTheScreenAndItsToolbarTextAnswersIt() {
        openApp();
        // setTitle answers with an empty string, and the title then shows on the screen.
        call("setTitle", "{\"bool\":true,\"text\":\"会议室预订\"}");
        untilAnswered("");
        assertTrue(device.shows("会议室预订"));
        // The toolbar text is set in the given colour; tapping it sends an empty answer to the
        // latest callback, cb_2 here.
        call("setRightText", "{\"bool\":true,\"text\":\"提交\",\"color\":\"#333333\"}");
        device.until("the toolbar text", () -> device.shows("提交"));
        device.click("提交");
        untilAnswered("");
    }

    @Test
    public void thePageOpensALandscapePageThatClosesItself() {
        openApp();
        // call() reaches whichever screen is on top, so the closeWindow below goes to the
        // landscape page, which must finish itself.
        call("openHorizontalWeb", "{\"url\":\"" + device.server.url() + "mindex.html#/chart\"}");
        HorizontalWebActivity wide = device.waitFor(HorizontalWebActivity.class);
        device.until("its page", () -> loadedUrl() != null && loadedUrl().startsWith(device.server.url() + "mindex.html#/chart"));
        call("closeWindow", null);
        device.until("closed", wide::isFinishing);
    }
}
