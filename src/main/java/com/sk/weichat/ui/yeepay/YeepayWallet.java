package com.sk.weichat.ui.yeepay;

import android.content.Context;

import com.sk.weichat.helper.YeepayTransferHelper;

/**
 * Opens the user's Yeepay wallet (an outside payment service): none is ever open in this build,
 * which the user is told.
 */
public final class YeepayWallet {

    private YeepayWallet() {
    }

    public static void open(Context context) {
        YeepayTransferHelper.checkWalletOpened(context);
    }
}
