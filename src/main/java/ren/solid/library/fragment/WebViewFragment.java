/*
 * Base fragment that hosts a WebView with a progress bar and loads the address each subclass
 * returns from getUrl. initViews applies the settings and attaches two clients before loading;
 * followed links stay in the same view, and page progress drives the bar. Lifecycle calls are
 * passed on to the WebView, and canGoBack and goBack let an activity send back presses into the
 * page history.
 */
package ren.solid.library.fragment;

import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import ren.solid.library.R;
import ren.solid.library.fragment.base.BaseFragment;

public abstract class WebViewFragment extends BaseFragment {
    protected WebView webView;
    protected ProgressBar progressBar;

    /**
     * Needs webView already found, so it is called from initViews; it only configures and loads
     * nothing.
     */
    private void initWebSettings() {
        WebSettings settings = webView.getSettings();
        webView.requestFocusFromTouch();
        // 设置js内核支持
        settings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //缩放操作
        settings.setSupportZoom(true); //支持缩放
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件,若为false则该WebView不可缩放
        settings.setDisplayZoomControls(false);

        //其他细节操作
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新布局
        settings.supportMultipleWindows();  //多窗口
        settings.setAllowFileAccess(true);  //设置可以访问文件
        settings.setNeedInitialFocus(true); //当WebView调用requestFocus时为WebView设置节点
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void initViews() {
        progressBar = (ProgressBar) getContentView().findViewById(R.id.progressbar);
        webView = (WebView) getContentView().findViewById(R.id.webView);
        // Settings and clients are attached before loadUrl so the first page already uses them and
        // reports its progress to the bar.
        initWebSettings();
        webView.setWebViewClient(new UrlOverrideClient());
        webView.setWebChromeClient(new ProgressChromeClient());
        progressBar.setMax(100);
        webView.loadUrl(getUrl());
    }

    public boolean canGoBack() {
        // Returns false until initViews has assigned webView.
        return webView != null && webView.canGoBack();
    }

    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }

    class UrlOverrideClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading in the same view and returning true keeps followed links inside this
            // fragment rather than passing them to another app.
            view.loadUrl(url);
            return true;
        }
    }

    class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.e("onProgressChanged", newProgress + "");
            progressBar.setProgress(newProgress);
            // The bar hides only at exactly 100 and shows again on any lower value, so a new
            // navigation brings it back.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These null checks cover lifecycle calls that arrive before initViews has assigned the
        // view.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    protected abstract String getUrl();
}
