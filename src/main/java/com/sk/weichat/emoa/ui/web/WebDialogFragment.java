/*
 * Shows a web page in a dialog window whose position, size and URL come from the arguments built
 * by newInstance. Once the view is bound, initWebView registers a "dismissWindow" bridge handler,
 * installs the page and browser clients, applies settings, writes session, skin and font cookies
 * for the URL's host, and then loads the page. The page closes the dialog through that handler,
 * which passes its JSON to the target fragment's onActivityResult. File inputs on the page open
 * the camera, and onActivityResult gives the photo URI to whichever file callback is pending, held
 * in fields shared by the clients and the result handler.
 */
package com.sk.weichat.emoa.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.base.common.activity.BaseActivity;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.utils.WebViewSetup;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.StorageConfig;
import com.sk.weichat.emoa.utils.DensityUtils;
import com.beltevio.jsbridge.core.Bridge;
import com.beltevio.jsbridge.core.BridgeHandler;
import com.beltevio.jsbridge.core.CallBackFunction;
import com.beltevio.jsbridge.core.IWebView;
import com.beltevio.jsbridge.view.X5WebView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import theme.skin.core.utils.SkinUtils;

import java.io.File;
import java.net.URI;

public class WebDialogFragment extends DialogFragment {


    private final String TAG = com.sk.weichat.emoa.ui.web.WebDialogFragment.class.getSimpleName();
    @BindView(R.id.webview)
    X5WebView mWebView;
    Unbinder unbinder;
    /**
     * Request code for the camera intent; onActivityResult compares against it to tell a photo
     * result apart from other results.
     */
    public final int requestCode = 300;
    /**
     * Set by openCamera just before the capture starts and read back in onActivityResult, so only
     * one capture can be pending at a time.
     */
    private Uri photoUri;
    private File photoFile;
    /**
     * Callback for the single-URI openFileChooser overloads; it is nulled after one delivery so a
     * later result cannot reach it again.
     */
    public ValueCallback<Uri> fileCallback;
    private boolean loaded = false;

    /**
     * Callback from onShowFileChooser; onActivityResult serves it before fileCallback and nulls it
     * after delivery.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public WebDialogFragment() {
    }

    private void setCookies(String url) {
        try {
            URI uri = new URI(url);
            CookieSyncManager.createInstance(getContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            String cookieValue = "" + AppGlobals.sessionCookie;
            String skin;
            // The green check runs first, then any skin whose name contains "blue"; every other
            // skin falls through to skinRed.
            if (SkinUtils.isGreenSkin(getContext())) {
                skin = "skinGreen";
            } else if (SkinUtils.getSkinName(getContext()).contains("blue")) {
                skin = "skinBlue";
            } else {
                skin = "skinRed";
            }
            int tag = BaseActivity.ThemeStorage.getSavedThemeTag(getActivity());
            String size = "";
            // Tags 0 to 2 map to the three text sizes; any other tag leaves size empty, so the
            // style value ends in a dash, for example "skinRed-".
            switch (tag) {
                case 0:
                    size = "textSmall";
                    break;
                case 1:
                    size = "textNormal";
                    break;
                case 2:
                    size = "textBig";
                    break;
            }
            // Reads text_size_normal from the saved theme as pixels and converts it to dp; sizeDP
            // stays 14 when no typed array comes back.
            int[] attributes = new int[]{R.attr.text_size_normal};
            TypedArray typedArray = getActivity().obtainStyledAttributes(BaseActivity.ThemeStorage.getSavedTheme(((Activity) getContext())), attributes);
            int sizeDP = 14;
            if (null != typedArray && typedArray.length() > 0) {
                float dimension = typedArray.getDimension(0, -1);
                LogUtils2.debug("BaseWebFragment", "sizePX = " + dimension);
                sizeDP = (int) DensityUtils.px2dp(getActivity(), dimension);
                LogUtils2.debug("BaseWebFragment", "sizeDP = " + sizeDP);
            }

            String fontSizeCookieValue = String.format("ECWEB-JWTSSO-STYLE=%s", skin + "-" + size);

            String fontSize = String.format("ECWEB-JWTSSO-FONTSIZE=%s", sizeDP);
            cookieManager.setCookie("http://" + uri.getHost(), cookieValue);
            cookieManager.setCookie("http://" + uri.getHost(), fontSizeCookieValue);
            cookieManager.setCookie("http://" + uri.getHost(), fontSize);
            // Flushing before initWebView calls loadUrl lets the first request for the page carry
            // these cookies.
            cookieManager.flush();
            typedArray.recycle();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void setWebClients() {
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
                LogUtils2.debug(TAG, "mWebView.setWebViewClient onLoadResource->");
                if (mWebView != null) {
                    mWebView.getBridgeTiny().webViewLoadJs((IWebView) webView);
                }
            }


            @Override
            public void onPageFinished(WebView webView, String s) {
                LogUtils2.debug(TAG, "mWebView.setWebViewClient onPageFinished->");
                super.onPageFinished(webView, s);
                if (mWebView != null) {
                    mWebView.getBridgeTiny().webViewLoadJs((IWebView) webView);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                LogUtils2.debug(TAG, "mWebView.setWebViewClient onPageStarted->");
                if (mWebView != null) {
                    mWebView.getBridgeTiny().webViewLoadJs((IWebView) webView);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils2.debug(TAG, "mWebView.setWebViewClient shouldOverrideUrlLoading->");
                if (mWebView != null) {
                    mWebView.getBridgeTiny().webViewLoadJs((IWebView) view);
                }
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                WebViewSetup.askGeolocation(getActivity(), origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                fileCallback = uploadFile;
                openCamera();

            }

            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                fileCallback = uploadFile;
                openCamera();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                fileCallback = uploadMsg;
                openCamera();
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
                LogUtils2.debug(TAG, "mWebView.setWebChromeClient onJsPrompt->" + message);
                LogUtils2.debug(TAG, " mWebView.getBridgeTiny().onJsPrompt(mWebView, message);");
                if (mWebView != null) {
                    mWebView.getBridgeTiny().onJsPrompt(mWebView, message);

                }
                jsPromptResult.confirm("do");
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                if (i < 100) {
                    String progress = i + "%";
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                if (getActivity() instanceof WebActivity) {
                    WebActivity webActivity = ((WebActivity) getActivity());
                    if (TextUtils.isEmpty(s)) {
                        webActivity.setViewToolbar(View.GONE);
                    } else {
                        webActivity.setViewToolbar(View.VISIBLE);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebDialogFragment.this.filePathCallback = filePathCallback;
                openCamera();
                return true;
            }
        });
    }

    /**
     * Names the photo file after the current time in milliseconds inside the image directory. From
     * API 24 a FileProvider content URI with read permission is used, because a plain file URI
     * passed to another app is rejected there.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        photoFile = new File(StorageConfig.getInstance().getImageDir() + "/" + System.currentTimeMillis() + ".jpg");
        // 兼容7.0操作
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(getContext(), "com.solvimex.ecyapp.test.provider", photoFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            photoUri = Uri.fromFile(photoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, requestCode);
    }

    private void registerDismissHandler() {
        // Registers "dismissWindow" on the shared Bridge.INSTANCE. The target fragment must be set
        // before the page calls it, because the result is sent to getTargetFragment() with
        // getTargetRequestCode().
        Bridge.INSTANCE.registerHandler("dismissWindow", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                try {
                    String _data = TextUtils.isEmpty(data) ? "" : data;
                    LogUtils2.debug(TAG, "openDialog  _data = " + _data);
                    // Data that does not parse as JSON throws here; the catch only prints it, so
                    // no result is sent and the dialog stays open.
                    JSON.parseObject(data);
                    Intent intentData = new Intent();
                    intentData.putExtra("JSON",data);
                    // The result is delivered first and the dialog dismissed afterwards, so the
                    // target fragment gets the JSON while this fragment is still attached.
                    getTargetFragment().onActivityResult(getTargetRequestCode() , Activity.RESULT_OK , intentData);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


    /**
     * The handler is registered and the clients are installed before the first load, so bridge
     * calls and prompts from the initial page are handled.
     */
    private void initWebView() {
        registerDismissHandler();
        WebSettings mWebSettings = mWebView.getSettings();
        setWebClients();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        //设置WebView布局
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置UTF-8编码
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //解决初始界面出现键盘阻挡
        mWebSettings.setNeedInitialFocus(false);
        //允许缩放
        mWebSettings.setSupportZoom(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadsImagesAutomatically(true);
        // With LOAD_NO_CACHE every page load goes to the network, so fresh cookies and content
        // apply each time the dialog opens.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDomStorageEnabled(true);
        FloatingActionButton fab = new FloatingActionButton(getActivity());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0new api
            fab.setElevation(5);
        }

        // The URL comes from the "URL" argument set by newInstance; the cookies are written before
        // the load.
        setCookies(getArguments().getString("URL"));
        mWebView.loadUrl(getArguments().getString("URL"));
    }





    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回选择图片回调
        if (requestCode == this.requestCode) {
            if (fileCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = resultCode == Activity.RESULT_OK ? photoUri : null;

            // When both callbacks are set, filePathCallback is served and fileCallback is left
            // untouched.
            if (filePathCallback != null) {
                if (result != null) {
                    filePathCallback.onReceiveValue(new Uri[]{result});
                } else {
                    filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                }
                filePathCallback = null;
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
        }


        // A result with request code 2 carries "codedContent", which is placed unchanged inside a
        // javascript: call to the page's scanResult function.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            String codedContent = data.getStringExtra("codedContent");
            mWebView.loadUrl("javascript:scanResult(" + codedContent + ")");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_web, container, false);
        unbinder = ButterKnife.bind(this, view);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A8A9A9")));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1;
        switch (getArguments().getInt("DIRECTION")) {
            case 1:
                attributes.gravity = Gravity.TOP;
                break;
            case 3:
                attributes.gravity = Gravity.BOTTOM;
                break;
            case 0:
                attributes.gravity = Gravity.LEFT;
                break;
            case 2:
                attributes.gravity = Gravity.RIGHT;
                break;
            default:
                attributes.gravity = Gravity.CENTER;
                break;
        }

        window.setAttributes(attributes);
        setCancelable(false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout(getArguments().getInt("WIDTH"), getArguments().getInt("HEIGHT"));
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView();
    }

    /**
     * Direction uses the gravity codes read in onCreateView; width and height are passed to
     * Window.setLayout unchanged in onStart.
     */
    public static WebDialogFragment newInstance(int direction, int width, int height, String url) {
        WebDialogFragment fragment = new WebDialogFragment();
        Bundle args = new Bundle();
        args.putInt("DIRECTION", direction);
        args.putInt("WIDTH", width);
        args.putInt("HEIGHT", height);
        args.putString("URL", url);
        fragment.setArguments(args);
        return fragment;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || filePathCallback == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * Exposes dismissWindow and setTitle as JavascriptInterface methods. dismissWindow sends the
     * JSON to the target fragment just as the bridge handler does, but without the parse check.
     */
    private class JsInterface {
        @JavascriptInterface
        public void dismissWindow(String json) {
                    Intent intentData = new Intent();
                    intentData.putExtra("JSON" , json);
                    getTargetFragment().onActivityResult(getTargetRequestCode() , Activity.RESULT_OK , intentData);

            dismiss();
        }

        @JavascriptInterface
        public void setTitle(String title) {
            // JavascriptInterface methods are called off the main thread, so the toolbar update is
            // posted to the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the runnable because the fragment may have detached
                    // between the post and the run; only WebActivity and MainActivity hosts show
                    // the title.
                    if (getActivity() != null) {
                        if (getActivity() instanceof WebActivity) {
                            WebActivity webActivity = ((WebActivity) getActivity());
                            webActivity.setViewToolbar(View.VISIBLE);
                            webActivity.setTextTitle(title);
                        } else if (getActivity() instanceof MainActivity) {
                            MainActivity mainActivity = ((MainActivity) getActivity());
                            mainActivity.setViewToolbar(View.VISIBLE);
                            mainActivity.setTitleHtml(title);
                        }

                    }
                }
            });
        }
    }

}
