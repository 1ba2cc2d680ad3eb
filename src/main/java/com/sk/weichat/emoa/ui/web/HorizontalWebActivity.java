/*
 * Shows one web page in a WebFragment with the toolbar hidden. It is launched by an intent that
 * carries only the page address under the "H5_URL" extra. Key presses go to the fragment first and
 * reach the default activity handling only when the fragment declines them.
 */
package com.sk.weichat.emoa.ui.web;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public class HorizontalWebActivity extends WebActivity {

    /**
     * The extra key written here must match the one read back in onCreateFragment.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, HorizontalWebActivity.class);
        intent.putExtra("H5_URL", url);
        return intent;
    }

    @Override
    protected Fragment onCreateFragment() {
        setViewToolbar(View.GONE);
        setTextTitle("加载中");
        // An empty title is passed because this intent carries no title extra.
        return WebFragment.newInstance(getIntent().getStringExtra("H5_URL"),"");
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (getFragment() instanceof WebFragment) {//如果该activity的布局嵌套了其他fragment则先交给该fragment处理
            // A true result means the fragment consumed the key, so the default handling is
            // skipped.
            if (((WebFragment) getFragment()).handleKeyEvent(keyCode, event)) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
