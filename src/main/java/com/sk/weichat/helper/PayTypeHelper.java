package com.sk.weichat.helper;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.sk.weichat.R;

/**
 * Picks how a payment is made: from the app's balance (DEFAULT), or through the Yeepay wallet when
 * the user has one ready (then the user chooses).
 */
public final class PayTypeHelper {

    public enum PayType {
        DEFAULT, YEEPAY
    }

    public interface PayTypeCallback {
        void onPayTypeSelected(PayType type);
    }

    private PayTypeHelper() {
    }

    public static void selectPayType(Context context, PayTypeCallback callback) {
        if (!YeepayTransferHelper.isAccountReady(context)) {
            callback.onPayTypeSelected(PayType.DEFAULT);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.select_pay_type)
                .setItems(new CharSequence[]{context.getString(R.string.pay_type_balance),
                        context.getString(R.string.pay_type_yeepay)}, (dialog, which) ->
                        callback.onPayTypeSelected(which == 0 ? PayType.DEFAULT : PayType.YEEPAY))
                .show();
    }
}
