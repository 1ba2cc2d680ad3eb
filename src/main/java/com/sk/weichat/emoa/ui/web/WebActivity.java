/*
 * Hosts a single WebFragment that shows the page named by the "H5_URL" extra, along with the
 * "TITLE" extra, and is the class that the toolbar-less web activities extend. Callers build the
 * launch intent with createIntent, and onCreateFragment reads the same two keys back. The fragment
 * gets the first chance at every key press, and keys it leaves unhandled go to the default
 * activity behavior.
 */
package com.sk.weichat.emoa.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.utils.LogUtils2;

public class WebActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * The title is stored as given, so a null title reaches the fragment as null.
     */
    public static Intent createIntent(Context context, String url,String title) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtra("H5_URL", url);
        intent.putExtra("TITLE",title);
        return intent;
    }

    @Override
    protected Fragment onCreateFragment() {
        // A loading title is set before the fragment is created.
        setTextTitle("加载中");
        LogUtils2.log("url",getIntent().getStringExtra("H5_URL"));
        return WebFragment.newInstance(getIntent().getStringExtra("H5_URL"), getIntent().getStringExtra("TITLE"));
    }

    @Override
    protected void setUpPresenters() {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (getFragment() instanceof WebFragment) {//如果该activity的布局嵌套了其他fragment则先交给该fragment处理
            // Returning true stops the event here, so the superclass never sees keys the fragment
            // consumed.
            if (((WebFragment) getFragment()).handleKeyEvent(keyCode, event)) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
