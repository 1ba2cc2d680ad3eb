/*
 * Web page fragment on top of BaseWebFragment; newInstance stores the URL and title as arguments
 * under "H5_URL" and "TITLE".
 */
package com.sk.weichat.emoa.ui.web;

import android.os.Bundle;
import android.view.KeyEvent;

import com.sk.weichat.emoa.base.common.fragment.BaseWebFragment;

public class WebFragment extends BaseWebFragment {
    public static WebFragment newInstance(String url, String title) {
        Bundle args = new Bundle();
        WebFragment fragment = new WebFragment();
        args.putString("H5_URL", url);
        args.putString("TITLE", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return super.handleKeyEvent(keyCode, event);
    }
}
