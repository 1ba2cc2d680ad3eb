/*
 * Provides the factory for the privacy-policy page. newInstance builds an AffairFragment whose
 * H5_URL argument holds the policy page address, and clears its firstLoadFlag before returning it.
 */
package com.sk.weichat.emoa.ui.login;

import android.os.Bundle;

import com.sk.weichat.emoa.base.common.fragment.BaseWebFragment;
import com.sk.weichat.emoa.ui.main.affair.AffairFragment;

public class PrivateFragment extends BaseWebFragment {

    public static AffairFragment newInstance() {
        Bundle args = new Bundle();
        AffairFragment affairFragment = new AffairFragment();
        affairFragment.firstLoadFlag = false;
        String url = "https://portal.example/oaxieyi.html";
        args.putString("H5_URL", url);
        affairFragment.setArguments(args);

        return affairFragment;
    }
}
