/*
 * Shows a web page at the current user's H5 index URL, which is read once when the instance is
 * created.
 */
package com.sk.weichat.emoa.ui.main.affair;

import android.os.Bundle;

import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.base.common.fragment.BaseWebFragment;

public class AffairFragment extends BaseWebFragment {


    /**
     * AppGlobals.currentUser must be set before this call. The URL goes into the arguments under
     * the key "H5_URL".
     */
    public static AffairFragment newInstance() {
        Bundle args = new Bundle();
        AffairFragment fragment = new AffairFragment();
        fragment.firstLoadFlag = false;
        args.putString("H5_URL",
                AppGlobals.currentUser.getH5indexUrl());

        fragment.setArguments(args);
        return fragment;
    }
}
