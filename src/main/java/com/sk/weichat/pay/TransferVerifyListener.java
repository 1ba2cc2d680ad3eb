/*
 * Fills the transfer screen's remark from the dialog and brings the amount keyboard back, whether
 * the dialog was sent or cancelled.
 */
package com.sk.weichat.pay;

import android.text.TextUtils;
import android.view.View;

import com.sk.weichat.R;
import com.sk.weichat.view.VerifyDialog;

/**
 * Takes the transfer's remark from the remark dialog and shows it; the amount keyboard comes back.
 */
class TransferVerifyListener implements VerifyDialog.ReasonInputListener {

    final TransferMoneyActivity activity;

    TransferVerifyListener(TransferMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void send(String text) {
        activity.remark = text;
        activity.descLabelTv.setText(text);
        activity.descLabelTv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // Empty text counts as no remark: the label hides and the button shows its first prompt
        // again.
        activity.editDescTv.setText(TextUtils.isEmpty(text) ? R.string.transfer_money_desc : R.string.transfer_modify);
        activity.keyboardHelper.show();
    }

    @Override
    public void cancel() {
        // Cancelling leaves the earlier remark and its label as they were.
        activity.keyboardHelper.show();
    }
}
