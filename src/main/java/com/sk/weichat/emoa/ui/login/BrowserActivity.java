/*
 * In-app web page viewer: startBrowser packs a URL and title into the launch intent, and initData
 * attaches the WebView's two clients and loads that URL. The WebViewClient shows and hides the
 * progress bar and updates the status layout. The WebChromeClient reports load progress and swaps
 * in the title that was passed in. Every StatusAction method hands off to StatusActionHelper with
 * this activity, which exposes its status view through getStatusLayout.
 */
package com.sk.weichat.emoa.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.sk.weichat.R;
import com.sk.weichat.emoa.base.common.action.StatusAction;
import com.sk.weichat.emoa.base.common.action.StatusActionHelper;
import com.sk.weichat.databinding.BrowserActivityBinding;
import com.sk.weichat.emoa.base.common.activity.NoLognActivity;
import com.sk.weichat.emoa.widget.StatusLayout;

public final class BrowserActivity extends NoLognActivity<BrowserActivityBinding> implements StatusAction {

    public static void startBrowser(Context context, String url, String title) {
        // A null or empty URL launches nothing; the title may be anything.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Intent browser = new Intent(context, BrowserActivity.class);
        browser.putExtra("URL", url);
        browser.putExtra("TITLE", title);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(browser);
        // The slide transition is applied only for activity callers, since
        // overridePendingTransition belongs to Activity.
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(R.anim.right_in_activity, R.anim.left_out_activity);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.browser_activity;
    }

    @Override
    protected void initData() {

        // Set up before the clients are attached, so it exists before any page callback reaches it
        // through hideLoading or setRetryListener.
        initStatusLayout();

        binding.webView.setWebViewClient(new BrowserWebViewClient());
        binding.webView.setWebChromeClient(new BrowserChromeClient());
        // URL extra placed by startBrowser, which never launches with an empty one.
        binding.webView.loadUrl(getIntent().getStringExtra("URL"));
    }

    @Override
    protected void initView() {

    }

    private void reloadPage() {
        binding.webView.reload();
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private class BrowserChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Ignores the page's own title: whenever the page reports a non-null title, the screen
            // shows the TITLE extra instead.
            if (title != null) {
                setTitle(getIntent().getStringExtra("TITLE"));
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100 and is shown as is.
            binding.progressBar.setProgress(newProgress);
        }
    }

    private class BrowserWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only registers a retry listener that reloads the page; this callback does not itself
            // switch the status layout to an error view.
            setRetryListener(v -> reloadPage());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hidden again at the end of each load, together with the loading status.
            binding.progressBar.setVisibility(View.GONE);
            hideLoading();
        }
    }


    // 状态相关

    @Override
    public StatusLayout getStatusLayout() {
        // Status view offered to StatusActionHelper, which gets this activity in each delegated
        // call below.
        return binding.statusLayout;
    }

    @Override
    public void initStatusLayout() {
        StatusActionHelper.initStatusLayout(this);
    }

    @Override
    public void showEmpty(int resId) {
        StatusActionHelper.showEmpty(this, resId);
    }

    @Override
    public void showError(@DrawableRes int iconId, @StringRes int strId, View.OnClickListener listener) {
        StatusActionHelper.showError(this, iconId, strId, listener);
    }

    @Override
    public void showEmptyMessage(int iconId, String msg) {
        StatusActionHelper.showEmptyMessage(this, iconId, msg);
    }

    @Override
    public void showErrorMessage(@DrawableRes int iconId, String msg, View.OnClickListener listener) {
        StatusActionHelper.showErrorMessage(this, iconId, msg, listener);
    }

    @Override
    public void showCustomError(Drawable iconId, CharSequence msg, View.OnClickListener listener) {
        StatusActionHelper.showCustomError(this, iconId, msg, listener);
    }

    @Override
    public void setRetryListener(View.OnClickListener listener) {
        StatusActionHelper.setRetryListener(this, listener);
    }

    @Override
    public void hideLoading() {
        StatusActionHelper.hideLoading(this);
    }

    @Override
    public void showAnimation(@RawRes int id) {
        StatusActionHelper.showAnimation(this, id);
    }

    @Override
    public void hideStatus() {
        StatusActionHelper.hideStatus(this);
    }
}
