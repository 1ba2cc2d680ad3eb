/*
 * Shows a web page inside the fragment using a bridge-enabled web view, and lets that page call
 * named native handlers and get answers back. The fragment reads the page URL from its arguments.
 * It loads the URL as given when it already carries a tSessionId; otherwise it first asks the
 * server for one and appends it. Bridge callbacks from the page are kept in fields and answered
 * later, from onActivityResult or from a location callback. File-chooser requests go to the
 * camera, the gallery or an in-app file selector, and the web view's upload callbacks are held
 * until a result comes back. The required call order is onCreateView (creates the binding), then
 * onViewCreated, which calls initViews and then loadWebContent.
 */
package com.sk.weichat.emoa.base.common.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.sk.weichat.LocationHelper;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.databinding.FragmentTbswebviewBinding;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.ui.file.FileSelectActivity;
import com.sk.weichat.emoa.ui.file.FileSelectCallback;
import com.sk.weichat.emoa.ui.file.FileSelectHelper;
import com.sk.weichat.emoa.ui.file.UpFileBean;
import com.sk.weichat.emoa.ui.web.FileDownloadApi;
import com.sk.weichat.emoa.ui.web.WebActivity;
import com.sk.weichat.emoa.ui.web.WebDialogFragment;
import com.sk.weichat.emoa.utils.FileIntentUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.StorageConfig;
import com.sk.weichat.emoa.utils.WebViewSetup;
import com.sk.weichat.emoa.utils.XXPermissionsUtil;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.helper.FriendHelper;
import com.sk.weichat.ui.base.BaseLoginActivity;
import com.sk.weichat.ui.message.MucChatActivity;
import com.sk.weichat.util.PermissionHelper;
import com.beltevio.jsbridge.core.BridgeHandler;
import com.beltevio.jsbridge.core.CallBackFunction;
import com.beltevio.jsbridge.core.IWebView;
import com.beltevio.jsbridge.view.X5WebView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.yzq.zxinglibrary.android.CaptureActivity;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.ResponseBody;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import retrofit2.Response;

/**
 * Fragment that hosts the web view and implements the permission callback, so location can be
 * retried after permissions are granted.
 */
public class BaseWebFragment extends BaseFragment implements PermissionHelper.PermissionCallback {

    private final String TAG = BaseWebFragment.class.getSimpleName();
    private String sessionId;
    private HttpClient httpRequester;
    private HttpAPI httpApi;

    LinearLayout contentLayout;
    RelativeLayout overlayLayout;
    GifImageView loadingGif;
    X5WebView webView;
    ProgressBar progressBar;
    /**
     * Single-URI upload callback used by the older openFileChooser path; it is set to null once
     * answered so a result is never delivered twice.
     */
    public ValueCallback<Uri> uploadCallback;
    /**
     * Multi-URI upload callback set by onShowFileChooser; when both callbacks are set, the result
     * paths check this one first.
     */
    public ValueCallback<Uri[]> uploadCallbacks;
    /**
     * Content or file URI that the camera writes into; onActivityResult reads it for a successful
     * result and then resets it.
     */
    private Uri cameraImageUri;
    private File cameraImageFile;

    /**
     * Pending bridge reply for getAddressInfo; requestLocation does nothing while this is null.
     */
    private CallBackFunction addressCallback;
    /**
     * Pending bridge reply for getScanInfo, answered once when the scan activity returns under
     * SCAN_REQUEST_CODE.
     */
    private CallBackFunction scanCallback;

    public boolean firstLoadFlag = true;

    /**
     * Shared by the gallery picker and the camera, so onActivityResult tells the two apart only by
     * whether cameraImageUri is set.
     */
    public final int fileChooserRequestCode = 300;
    public final int dialogRequestCode = 1000;
    private static final int SCAN_REQUEST_CODE = 10;

    private FragmentTbswebviewBinding binding;
    /**
     * When true, every back action calls the page's backEventListener instead of moving back in
     * history or finishing the activity.
     */
    private boolean backEventEnabled = false;

    boolean imageChooserOpened = false;
    boolean cameraChooserOpened = false;

    /**
     * Replaced in onViewCreated by the H5_URL argument, so the asset path here is only an initial
     * value.
     */
    private String homeUrl = "file:///android_asset/test.html";  // 加载的URL地址
    /**
     * Stays true until the first load reports 100 percent; after that, onProgressChanged never
     * shows the loading overlay again.
     */
    private boolean progressPending = true;

    /**
     * Accept type cached by the sendWvApiParams handler. On HarmonyOS it is read and cleared in
     * onShowFileChooser instead of the chooser's own accept types.
     */
    private String acceptType = "";     // 专门针对鸿蒙系统打开摄像头和相册做的缓存

    private static final String COOKIE_PREFS_KEY = "cookies_x";

    /**
     * getArguments() must be non-null and hold H5_URL. initViews creates the web view, so it must
     * run before loadWebContent.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the keyboard hidden at start and resizes the window when it opens, so page inputs
        // near the bottom stay visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        homeUrl = getArguments().getString("H5_URL");
        initViews();
        loadWebContent();
    }

    /**
     * Loads the loading GIF at double speed and sizes it relative to the overlay. Any failure is
     * only printed, so the overlay then shows without the animation.
     */
    private void initLoadingGif() {
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.gif_web_loading);
            gifDrawable.setSpeed(2.0F);
            loadingGif.setImageDrawable(gifDrawable);
            // Posted so that the overlay has been laid out first. For example, a 720x1200 overlay
            // gives a top margin of 300 and a width of 120.
            loadingGif.post(() -> {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) loadingGif.getLayoutParams();
                layoutParams.topMargin = overlayLayout.getHeight() / 4;
                layoutParams.width = overlayLayout.getWidth() / 6;
                loadingGif.setLayoutParams(layoutParams);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires up the bridge handlers, the clients, the settings and the download listener, then
     * starts the first load. Handlers are registered before any URL loads, so the page can call
     * them at once.
     */
    private void loadWebContent() {
        try {
            registerJsHandlers();
            setupWebClients();
            WebSettings webSettings = this.webView.getSettings();
            WebViewSetup.initSettings(getContext(), webSettings);

            this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            this.webView.setDownloadListener(new DownloadHandler());

            FloatingActionButton fab = new FloatingActionButton(getActivity());
            RelativeLayout.LayoutParams fabParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            fabParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            fabParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fab.setElevation(5.0f);
            }

            // Only a WebActivity host has a toolbar to show; the title comes from the TITLE
            // argument.
            if (this.getActivity() instanceof WebActivity) {
                WebActivity act = (WebActivity) getActivity();
                act.setViewToolbar(View.VISIBLE);
                act.setTextTitle(getArguments().getString("TITLE"));
            }

            WebViewSetup.logUrl(getContext(), homeUrl);
            // The session id is fetched only when the URL lacks one. A failed request or a
            // non-zero code still loads the plain URL, so the page always opens.
            if (this.homeUrl.contains("tSessionId")) {
                this.webView.loadUrl(this.homeUrl);
            } else {
                httpRequester.request(httpApi.getSeesionId(), new HttpCallback<HttpResult<JSONObject>>() {

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        webView.loadUrl(homeUrl);
                    }

                    @Override
                    public void onSucceed(HttpResult<JSONObject> json) {
                        if (json.getCode() == 0) {
                            JSONObject data = json.getResult();
                            sessionId = data.getString("tSessionId");
                            if (!homeUrl.contains("?")) {
                                webView.loadUrl(homeUrl + "?tSessionId=" + sessionId);
                            } else {
                                webView.loadUrl(homeUrl + "&tSessionId=" + sessionId);
                            }
                            Log.e("scan", "openUrl=111111" + homeUrl);
                        } else {
                            webView.loadUrl(homeUrl);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the page-navigation client and the chrome client. Several callbacks re-inject the
     * bridge script into the page at each event.
     */
    private void setupWebClients() {
        webView.setWebViewClient(new WebViewClient() {
            // Re-injects the bridge script whenever a resource loads.
            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
                LogUtils2.d(TAG, "mWebView.setWebViewClient onLoadResource s = " + s);
                if (BaseWebFragment.this.webView != null) {
                    BaseWebFragment.this.webView.getBridgeTiny().webViewLoadJs((IWebView) webView);
                }
            }

            // After the bridge is injected, sets window.mappType on the page if it is not already
            // set. The progress bar is then hidden.
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                LogUtils2.d(TAG, "mWebView.setWebViewClient onPageFinished->");
                if (BaseWebFragment.this.webView != null) {
                    BaseWebFragment.this.webView.getBridgeTiny().webViewLoadJs((IWebView) webView);
                }
                //系统原生方法调用 JS 函数
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    BaseWebFragment.this.webView.loadUrl(String.format("javascript:%s", "(function(){if (window.mappType === 'solvimex'){console.log(\"window.mappType === 'solvimex'\");}else{console.log(\"window.mappType = solvimex\"); window.mappType = 'solvimex'}})();"));
                } else {
                    BaseWebFragment.this.webView.loadUrl(String.format("javascript:%s", "(function(){if (window.mappType === 'solvimex'){console.log(\"window.mappType === 'solvimex'\");}else{console.log(\"window.mappType = solvimex\"); window.mappType = 'solvimex'}})();"));
                }
                // 加载完毕,取消加载进度
                BaseWebFragment.this.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                LogUtils2.d(TAG, "mWebView.setWebViewClient onPageStarted->");
                if (BaseWebFragment.this.webView != null) {
                    BaseWebFragment.this.webView.getBridgeTiny().webViewLoadJs((IWebView) webView);
                }
            }

            // On a load error the web view is cleared through WebViewSetup and the loading overlay
            // is hidden, so the overlay does not stay over an empty page.
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                WebViewSetup.clearWebView(getActivity(), BaseWebFragment.this.webView);
                setLoadingVisible(false);
            }

            @Override
            public void onReceivedLoginRequest(WebView webView, String s, String s1, String s2) {
                super.onReceivedLoginRequest(webView, s, s1, s2);
                LogUtils2.d(TAG, "onReceivedLoginRequest-> s --> " + s + " s1 -->" + s1 + " s2 -->" + s2);
            }

            // Every URL is intercepted by returning true. Those starting with "http" (which also
            // covers https) are loaded in this same view; any other scheme is not loaded at all.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                LogUtils2.d(TAG, "mWebView.setWebViewClient shouldOverrideUrlLoading->");
                if (BaseWebFragment.this.webView != null) {
                    BaseWebFragment.this.webView.getBridgeTiny().webViewLoadJs((IWebView) webView);
                }
                // Download links contain downloadById; showing the progress bar here lets
                // downloadFile report progress on it.
                if (s.contains("downloadById")) {
                    if (BaseWebFragment.this.webView != null) {
                        BaseWebFragment.this.progressBar.setVisibility(View.VISIBLE);
                    }
                }
                if (s.startsWith("http") || s.startsWith("https")) {
                    webView.loadUrl(s);
                    return true;
                } else {
                    return true;
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            // Lets WebViewSetup ask the user for geolocation access for the origin, then calls the
            // base implementation.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                WebViewSetup.askGeolocation(getActivity(), origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // Bridge messages arrive as JS prompts. The message goes to the bridge, and confirming
            // with "do" closes the prompt without showing a dialog. Returning true marks it
            // handled.
            @Override
            public boolean onJsPrompt(WebView mWebView, String url, String message, String defaultValue, JsPromptResult result) {
                LogUtils2.d(TAG, "mWebView.setWebChromeClient onJsPrompt->" + message);
                LogUtils2.d(TAG, " mWebView.getBridgeTiny().onJsPrompt(mWebView, message);");
                if (BaseWebFragment.this.webView != null) {
                    BaseWebFragment.this.webView.getBridgeTiny().onJsPrompt(BaseWebFragment.this.webView, message);
                }
                result.confirm("do");
                return true;
            }

            public void setUploadCallback(ValueCallback<Uri> uploadCallback) {
                BaseWebFragment.this.uploadCallback = uploadCallback;
                openGalleryPicker();
            }

            // Shows the overlay while the first load is under 100 percent. Reaching 100 hides it
            // and clears progressPending for good.
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progressPending && progress < 100) {
                    String loadingText = progress + "%" + "";
                    setLoadingVisible(true);
                } else {
                    setLoadingVisible(false);
                    progressPending = false;
                }
            }

            // An empty page title hides the WebActivity toolbar; any other title shows it. The
            // title text itself is not used.
            @Override
            public void onReceivedTitle(WebView view, String title) {

                if (getActivity() instanceof WebActivity) {
                    WebActivity act = (WebActivity) getActivity();
                    if (TextUtils.isEmpty(title)) {
                        act.setViewToolbar(View.GONE);
                    } else {
                        act.setViewToolbar(View.VISIBLE);
                    }
                }
            }

            public void setUploadCallbackLegacy(ValueCallback uploadCallback, String acceptType) {
                BaseWebFragment.this.uploadCallback = uploadCallback;
                openGalleryPicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadCallback, String acceptType, String capture) {
                BaseWebFragment.this.uploadCallback = uploadCallback;
                openGalleryPicker();
            }

            // Picks a picker and returns true, which tells the web view that filePathCallback will
            // be answered later. Both flags are reset first so that the previous chooser has no
            // effect.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadCallbacks = filePathCallback;
                cameraChooserOpened = false;
                imageChooserOpened = false;

                String[] acceptTypes = fileChooserParams.getAcceptTypes();

                if (!isHarmonyOs()) {
                    for (int i = 0; i < acceptTypes.length; i++) {
                        if (acceptTypes[i].startsWith("camera/*")) {
                            cameraChooserOpened = true;
                            openCamera();
                            break;
                        } else if (acceptTypes[i].startsWith("image/*") || acceptTypes[i].startsWith("photo/*")) {
                            imageChooserOpened = true;
                            openGalleryPicker();
                            break;
                        }
                    }
                    if (!cameraChooserOpened && !imageChooserOpened) {
                        showFileSelector();
                    }
                } else {
                    // On HarmonyOS the decision uses the accept type the page sent earlier through
                    // sendWvApiParams.
                    if (acceptType.startsWith("camera/*")) {
                        LogUtils2.d("openFileDialog", "打开相机新方法");
                        openCamera();
                    } else if (acceptType.startsWith("image/*") || acceptType.startsWith("photo/*")) {
                        LogUtils2.d("openFileDialog", "打开相册新方法");
                        openGalleryPicker();
                    } else {
                        showFileSelector();
                    }
                    // Cleared after each use, so a later chooser with no fresh sendWvApiParams
                    // call falls through to the file selector.
                    acceptType = "";
                }
                return true;
            }

        });
    }

    // 通过反射判断当前系统是否为鸿蒙
    public static boolean isHarmonyOs() {
        // Calls BuildEx.getOsBrand by reflection and compares the result with "harmony", ignoring
        // case. Any throwable, such as a missing class or method on other systems, gives false.
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {

        }
        return false;
    }

    // 打开相册
    private void openGalleryPicker() {
        // Opens a system chooser for openable images. The result comes back under
        // fileChooserRequestCode while cameraImageUri is null, so data.getData() is used.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), fileChooserRequestCode);
    }

    /**
     * Builds the HTTP client and API used by the session-id request and single chat. It creates
     * the web view in code and collects the views from the binding. The binding must already exist
     * from onCreateView.
     */
    private void initViews() {

        httpRequester = HttpClients.getHttpClient();
        httpApi = httpRequester.createService(HttpAPI.class);

        this.webView = new X5WebView(getActivity(), null);
        // The web view is inserted as the first child of the header layout and fills it.
        binding.mHeaderlayout.addView(webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = binding.progressView;
        contentLayout = binding.mWebBottomLinearLayout;
        overlayLayout = binding.bottomLayout;
        loadingGif = binding.gifLoading;

        if (getActivity() instanceof WebActivity) {
            ((WebActivity) getActivity()).mToolbar.setNavigationOnClickListener(v -> goBack());
        }
        initLoadingGif();
    }

    /**
     * With back events off, this steps back in web history, or finishes the activity when there is
     * no history. With them on, the page handles back through backEventListener, run on the UI
     * thread because web view calls must happen there.
     */
    public void goBack() {
        if (!this.backEventEnabled) {
            if (this.webView != null && this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                getActivity().finish();
            }
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:backEventListener()");
                }
            });
        }
    }

    /**
     * Registers the named handlers the page can call through the bridge. Each handler gets the
     * page's data string and a function for replying.
     */
    private void registerJsHandlers() {
        // Parses width, height and url from the JSON data and shows a dialog fragment targeting
        // this fragment. Its result returns through onActivityResult with dialogRequestCode.
        this.webView.addHandlerLocal("openDialog", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                if (TextUtils.isEmpty(data)) {
                    data = "";
                }
                LogUtils2.d(TAG, "openDialog  _data = " + data);
                JSONObject jObj = JSON.parseObject(data);
                WebDialogFragment dig = WebDialogFragment.newInstance(-1, jObj.getInteger("width"), jObj.getInteger("height"), jObj.getString("url"));
                dig.setTargetFragment(BaseWebFragment.this, dialogRequestCode);

                dig.show(getFragmentManager(), "openDialog");
            }
        });

        // Stores the reply function before requesting location, because requestLocation returns at
        // once when addressCallback is null.
        this.webView.addHandlerLocal("getAddressInfo", new BridgeHandler() {

            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                addressCallback = function;
                if (TextUtils.isEmpty(data)) {
                    data = "";
                }
                LogUtils2.d(TAG, "getAddressInfo  data = " + data);
                requestLocation(context);
            }
        });

        // Only caches the page's "accept" value for the next HarmonyOS file chooser; the page gets
        // no reply.
        this.webView.addHandlerLocal("sendWvApiParams", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                JSONObject jsonObj = JSON.parseObject(data);
                acceptType = jsonObj.getString("accept");
                LogUtils2.d("openFileDialog", jsonObj.toJSONString());
            }
        });


        // Starts the QR scanner. The scanned text is sent back through scanCallback when
        // SCAN_REQUEST_CODE returns.
        this.webView.addHandlerLocal("getScanInfo", new BridgeHandler() {

            @Override
            public void handler(Context context, String _data, CallBackFunction _callback) {
                scanCallback = _callback;
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                startActivityForResult(intent, SCAN_REQUEST_CODE);
            }
        });

        this.webView.addHandlerLocal("historyBack", new BridgeHandler() {

            @Override
            public void handler(Context context, String _data, CallBackFunction callback) {
                LogUtils2.d(TAG, "webViewBack  返回 = ");
                goBack();
            }
        });

        this.webView.addHandlerLocal("reload", new BridgeHandler() {

            @Override
            public void handler(Context context, String _data, CallBackFunction callback) {
                LogUtils2.d(TAG, "JSBridgeHandler RELOAD");
                webView.reload();
            }
        });

        // Replies with the string "true" or "false", not a boolean, telling the page whether web
        // history can go back.
        this.webView.addHandlerLocal("isHistoryCanBack", new BridgeHandler() {

            @Override
            public void handler(Context context, String _data, CallBackFunction callback) {
                LogUtils2.d(TAG, "isHistoryCanBack");
                if (webView == null || !webView.canGoBack()) {
                    callback.onCallBack("false");
                } else {
                    callback.onCallBack("true");
                }
            }
        });

        // Expects JSON with chatType and id. A chatType of "single" opens a one-to-one chat
        // through FriendHelper. Any other value is treated as a group room id.
        this.webView.addHandlerLocal("goToChat", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                JSONObject jsonObj = JSON.parseObject(data);
                String chatType = jsonObj.getString("chatType");
                String id = jsonObj.getString("id");
                if (chatType.equals("single")) {
                    FriendHelper.startSingleChat(BaseWebFragment.this.getActivity(), BaseWebFragment.this.httpRequester, BaseWebFragment.this.httpApi, id);
                } else {
                    // Looks up the room with the user's access token, then opens the group chat
                    // with the room's jid and name from the response.
                    Map<String, String> params = new HashMap<>();
                    params.put("roomId", String.valueOf(id));
                    params.put("access_token", coreManager.getSelfStatus().accessToken);
                    HttpManager.newGetRequest()
                            .url(coreManager.getConfig().ROOM_GET)
                            .params(params)
                            .build()
                            .execute(new JsonCallback<JsonObject>(JsonObject.class) {

                                @Override
                                public void onError(Call call, Exception e) {
                                    showToast("发起群聊失败，请重试！");
                                }

                                @Override
                                public void onResponse(ObjectResult<JsonObject> result) {
                                    // A result code of 1 with data counts as success; anything
                                    // else shows a failure toast that includes the server message.
                                    if (result.getResultCode() == 1 && result.getData() != null) {
                                        JSONObject resultObj = JSON.parseObject(result.getData().toString());
                                        LogUtils2.i("getRoomInfo>>>", resultObj.toJSONString());
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), MucChatActivity.class);
                                        intent.putExtra("userId", resultObj.getString("jid"));
                                        intent.putExtra("nickName", resultObj.getString("name"));
                                        intent.putExtra("new_msg_number", 0);
                                        startActivity(intent);
                                    } else {
                                        showToast("发起群聊失败，请重试！" + result.getResultMsg());
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Downloads the URL, takes the file name from the Content-disposition header and saves it
     * under the download path. It then opens the file, reusing an existing file of the same name
     * without writing it again.
     */
    public void downloadFile(String url) {
        FileDownloadApi.download(url, new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                LogUtils2.d("报错", Log.getStackTraceString(t));
                progressBar.setVisibility(View.GONE);
                showToast("下载失败");
            }

            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                // The name is the text after "=" in the second ";" part. For example, "attachment;
                // filename=a%20b.pdf" gives "a%20b.pdf", decoded to "a b.pdf". A missing header,
                // or one with no such part, fails at once.
                String disposition = response.headers().get("Content-disposition");
                String[] parts = disposition == null ? new String[0] : disposition.split(";");
                String[] pair = parts.length > 1 ? parts[1].split("=") : new String[0];
                if (pair.length < 2) {
                    progressBar.setVisibility(View.GONE);
                    showToast("下载失败");
                    return;
                }
                String filename = pair[1];
                try {
                    filename = URLDecoder.decode(filename, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                final File toFile = new File(StorageConfig.getDownloadPath() + File.separator + filename);
                // The decoded name could contain path segments, so the resolved file must lie
                // inside the download directory; otherwise nothing is written.
                if (!isInsideDownloadPath(toFile)) {
                    progressBar.setVisibility(View.GONE);
                    showToast("下载失败");
                    return;
                }
                // An existing file is opened as is, and the response body is not read.
                if (toFile.exists()) {
                    progressBar.setVisibility(View.GONE);
                    openFile(toFile.getPath());
                } else {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    try {
                        is = response.body().byteStream();
                        long total = response.body().contentLength();
                        File file = new File(StorageConfig.getDownloadPath());
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File newFile = new File(StorageConfig.getDownloadPath() + File.separator + filename);
                        if (!newFile.exists()) {
                            newFile.createNewFile();
                        }
                        fos = new FileOutputStream(newFile);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Percent of bytes written. For example, 1024 of 4096 bytes gives
                            // (1024/4096)*100 = 25.
                            int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            progressBar.setProgress(progress);
                        }
                        fos.flush();
                        // 下载完成
                        progressBar.setVisibility(View.GONE);
                        openFile(newFile.getPath());
                    } catch (Exception e) {
                        // Any failure while writing removes the partly written file, so a later
                        // attempt does not find it and open it as finished.
                        toFile.delete();
                        progressBar.setVisibility(View.GONE);
                        showToast("下载失败");
                    } finally {
                        try {
                            if (is != null) {
                                is.close();
                            }
                        } catch (IOException e) {
                        }

                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });

    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved before the prefix check.
     * An IOException counts as outside.
     */
    private static boolean isInsideDownloadPath(File file) {
        try {
            String base = new File(StorageConfig.getDownloadPath() + File.separator).getCanonicalPath();
            // The trailing separator stops a sibling such as "Download2" from matching the base
            // "Download".
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Guesses the MIME type from the extension and opens the file with an external app. If no app
     * can handle it, an error dialog is shown instead.
     */
    public void openFile(String path) {
        String type = "";
        // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole path
        // is used as the extension.
        String extension = path.substring(path.lastIndexOf(".") + 1);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (type == null) {
                // Retries in lower case, so "report.PDF" still maps through "pdf".
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            }
        }
        Intent intent = FileIntentUtils.createIntent(path, type);
        if (FileIntentUtils.canHandle(getContext(), intent)) {
            getContext().startActivity(intent);
        } else {
            DialogUtils.show("附件打开失败！");
        }

    }

    /**
     * 打开文件选择
     */
    public void showFileSelector() {
        // Opens the selector only when the read/write permission check returns true. The host
        // activity must be a BaseLoginActivity for the cast to work.
        boolean flag = XXPermissionsUtil.instance.requestReadAndWrite(getActivity());
        if (flag) {
            FileSelectActivity.startForResult(((BaseLoginActivity) getActivity()), new FileSelectCallback() {
                @Override
                public void onFilesSelected(List<UpFileBean> files) {
                    // Only the first selected file is passed back, as a file URI. The array
                    // callback is answered in preference to the single one.
                    if (files != null && files.size() > 0) {
                        if (uploadCallback == null && uploadCallbacks == null) {
                            return;
                        }
                        Uri result = Uri.fromFile(files.get(0).file);
                        if (uploadCallbacks != null) {

                            // 选中的第一个文件解析为Uri传递给uploadCallbacks.onReceiveValue
                            uploadCallbacks.onReceiveValue(new Uri[]{result});
                            uploadCallbacks = null;
                        } else {
                            if (uploadCallback != null) {//回调通知 WebView 文件选择已完成
                                uploadCallback.onReceiveValue(result);
                                uploadCallback = null;
                            }
                        }
                    }
                }

                // Registers this callback with FileSelectHelper so the selector's choice reaches
                // onFilesSelected.
                @Override
                public void onConfirm() {
                    FileSelectHelper.addListener(this);
                }

                // Unregisters the listener and answers the pending upload callback with null,
                // which closes the page's chooser without a file.
                @Override
                public void onCancel() {
                    FileSelectHelper.removeListener(this);
                    if (uploadCallbacks != null) {
                        uploadCallbacks.onReceiveValue(null);
                        uploadCallbacks = null;
                    } else if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(null);
                        uploadCallback = null;
                    }
                }
            });
        }

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sends each returned result to whichever pending consumer made the request: the dialog, a
     * file chooser, a scan, or a location retry.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == dialogRequestCode && resultCode == Activity.RESULT_OK) {
            String jsonVal = data.getStringExtra("JSON");
            // Passes the dialog's JSON to the page's onWindowCloseResult. Each percent sign is
            // escaped, so the javascript: URL keeps literal % characters in the JSON.
            webView.loadUrl(("javascript:onWindowCloseResult(" + jsonVal + ")").replace("%", "%25"));
        } else if (requestCode == fileChooserRequestCode) {
            // With no pending upload callback there is nothing to answer, so the result is
            // dropped.
            if (uploadCallback == null && uploadCallbacks == null) {
                return;
            }
            // On success the camera's output URI comes first. It is reset right away so a later
            // gallery pick does not reuse it.
            Uri result = resultCode == Activity.RESULT_OK ? cameraImageUri : null;
            cameraImageUri = null;
            // A gallery pick has no camera URI, so the picked content URI from the returned intent
            // is used.
            if (result == null && resultCode == Activity.RESULT_OK && data != null) {
                result = data.getData();
            }
            if (uploadCallbacks != null) {
                if (result != null) {
                    uploadCallbacks.onReceiveValue(new Uri[]{result});
                    cameraImageUri = null;
                } else {
                    // With no URI found, the web view's own parser builds the array from the
                    // result code and intent; for a cancel this gives no files.
                    uploadCallbacks.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                }
                uploadCallbacks = null;
            } else {
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // 处理扫描结果（在界面上显示）
            if (null != data) {
                // The scanned text is placed into the JavaScript call as is, without quotes.
                String scanData = data.getStringExtra("codedContent");
                webView.loadUrl("javascript:scanResult(" + scanData + ")");
            }
        } else if (requestCode == 9019) {
            // After returning from request 9019, location is requested again only if location is
            // now enabled.
            if (LocationHelper.isLocationEnabled(getContext())) {
                requestLocation(getContext());
            }
        } else if (requestCode == SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // An empty or missing scan result is sent to the page as an empty string, and the
            // callback is cleared after one reply.
            if (null != data) {
                String scanResult = data.getStringExtra("codedContent");
                if (TextUtils.isEmpty(scanResult)) {
                    scanResult = "";
                }
                if (scanCallback != null) {
                    scanCallback.onCallBack(scanResult);
                    scanCallback = null;
                }
            }
        }
    }

    /**
     * Inflates the view binding that initViews and the rest of the fragment read from.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentTbswebviewBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    /**
     * Hands the web view to WebViewSetup for teardown when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WebViewSetup.destroy(webView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Handles the toolbar home button the same way as goBack, and returns true to consume it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (!this.backEventEnabled) {
                if (this.webView != null && this.webView.canGoBack()) {
                    this.webView.goBack();
                } else {
                    getActivity().finish();
                }
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:backEventListener()");
                    }
                });
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Forwards permission results to PermissionHelper, which calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Always sends back handling to the page's backEventListener, whatever backEventEnabled is. It
     * runs on the UI thread so it can be called from any thread.
     */
    public void triggerBackEvent() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:backEventListener()");
            }
        });
    }

    /**
     * The visibility check avoids setting VISIBLE again when the overlay is already shown. A null
     * overlay is ignored.
     */
    private void setLoadingVisible(boolean visible) {
        if (overlayLayout != null) {
            if (visible) {
                if (overlayLayout.getVisibility() != View.VISIBLE) {
                    overlayLayout.setVisibility(View.VISIBLE);
                }
            } else {
                overlayLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Names the file from a yyyyMMdd_HHmmss timestamp with an IMG_ or VID_ prefix. Two captures
     * within the same second get the same name.
     */
    private static File createMediaFile(boolean isVideo) {
        File mediaStorageDir;
        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        mediaStorageDir = new File(dcimDir, "Camera");

        // If DCIM/Camera is missing and cannot be created, the file goes in the external storage
        // root instead.
        if (!mediaStorageDir.exists() || !mediaStorageDir.isDirectory()) {
            if (!mediaStorageDir.mkdirs()) {
                mediaStorageDir = Environment.getExternalStorageDirectory();
            }
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String prefix = isVideo ? "VID_" : "IMG_";
        String suffix = isVideo ? ".mp4" : ".jpg";
        return new File(mediaStorageDir, prefix + timeStamp + suffix);
    }

    /**
     * Starts a location request for the pending getAddressInfo reply. Only the first update is
     * sent to the page; after it, location stops and the callback is cleared.
     */
    private void requestLocation(Context context) {
        if (addressCallback == null) {
            return;
        }
        LocationHelper.startLocation(context, this, new LocationHelper.LocationCallback() {
            @Override
            public void onCancel() {
                LogUtils2.d(TAG, "getLocation onCancel！");
                if (addressCallback != null) {
                    addressCallback = null;
                }
            }

            // Reads the address from the application-wide LocationHelper, not from the callback
            // itself.
            @Override
            public void onUpdate() {
                MyApplication app = (MyApplication) context.getApplicationContext();
                LocationHelper locationHelper = app.getLocationHelper();
                String reportAddress = locationHelper.getAddress();
                LogUtils2.d(TAG, "onUpdate getLocation 返回地址信息： " + reportAddress);
                if (addressCallback != null) {
                    addressCallback.onCallBack(reportAddress);
                    locationHelper.stopLocation();
                    addressCallback = null;
                }
            }

        });
    }

    /**
     * Builds the URI array from a chooser result for the multi-URI callback, then clears it. Calls
     * with another request code, or with no pending callback, are ignored.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != fileChooserRequestCode || uploadCallbacks == null) {
            return;
        }

        Uri[] result = null;

        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();

            // Multiple selections arrive as clip data. For example, two items and no data string
            // give an array of length 2.
            if (clipData != null) {
                result = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    result[i] = clipData.getItemAt(i).getUri();
                }
            }

            // A data string, when present, replaces any clip-data array with that single URI.
            if (dataString != null) {
                result = new Uri[]{Uri.parse(dataString)};
            }
        }

        uploadCallbacks.onReceiveValue(result);
        uploadCallbacks = null;
    }

    /**
     * Starts the camera, writing into a new file. The result comes back under
     * fileChooserRequestCode and is read through cameraImageUri.
     */
    public void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Camera was found!

            File file = createMediaFile(false);
            cameraImageFile = file;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraImageUri = FileProvider.getUriForFile(this.getContext(), "com.solvimex.ecyapp.test.provider", file);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                cameraImageUri = Uri.fromFile(file);
            }
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // EXTRA_OUTPUT makes the camera write the full image to the prepared URI, so the
            // returned intent does not need to carry it.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            startActivityForResult(takePictureIntent, fileChooserRequestCode);
        } else {
            DialogUtils.show("打开相机失败,请先清除缓存");
        }
    }

    /**
     * Only the key-down event of Back is handled, so the matching key-up does not trigger a second
     * back. Returning true marks the key as consumed.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                goBack();
                return true;
            }
        }
        return false;
    }

    /**
     * When request 9018 is fully granted, location is requested again for any pending page
     * callback. A partial grant does nothing.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted) {
        if (requestCode == 9018) {
            if (isAllGranted) {
                requestLocation(getContext());
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms, boolean isAllGranted) {

    }

    /**
     * Sends every web view download to downloadFile using only the URL; the other download details
     * are not used.
     */
    private class DownloadHandler implements DownloadListener {
        private String downloadName = "";
        public DownloadHandler() {
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            LogUtils2.d("downloadweb", url);
            downloadFile(url);
        }

    }
}
