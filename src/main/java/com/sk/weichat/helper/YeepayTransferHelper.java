package com.sk.weichat.helper;

import android.content.Context;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.util.ToastUtil;

/**
 * The Yeepay wallet (an outside payment service this build has no access to): no wallet is ever
 * open here, so every Yeepay path tells the user so and pays nothing.
 */
public final class YeepayTransferHelper {

    private YeepayTransferHelper() {
    }

    public static boolean isAccountReady(Context context) {
        return false;
    }

    /**
     * Whether the user's Yeepay wallet is open; says so when it is not.
     */
    public static boolean checkWalletOpened(Context context) {
        if (!isAccountReady(context)) {
            ToastUtil.showToast(context, R.string.tip_yeepay_wallet_not_open);
            return false;
        }
        return true;
    }

    public static void transfer(Context context, CoreManager coreManager, String toUserId, String money, String remark) {
        checkWalletOpened(context);
    }

    /**
     * Confirms a Yeepay transfer before onConfirmed; without a wallet there is none to confirm.
     */
    public static void checkTransferResult(Context context, CoreManager coreManager, String transferId, Runnable onConfirmed) {
        checkWalletOpened(context);
    }
}
