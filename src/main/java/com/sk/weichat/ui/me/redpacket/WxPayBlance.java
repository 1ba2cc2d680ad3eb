package com.sk.weichat.ui.me.redpacket;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.SimpleScreen;

/**
 * The wallet (change) screen. Payments run through an outside service this build has no access
 * to, so it shows that the wallet is not available.
 */
public class WxPayBlance extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = SimpleScreen.setUp(this, getString(R.string.my_wallet));
        SimpleScreen.addText(column, getString(R.string.wallet_not_available));
    }
}
