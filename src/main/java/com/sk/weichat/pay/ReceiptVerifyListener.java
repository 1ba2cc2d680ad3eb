/*
 * Fills the receipt screen's description from the dialog's text and returns focus to the amount
 * keyboard, whether the dialog was sent or cancelled.
 */
package com.sk.weichat.pay;

import android.text.TextUtils;
import android.view.View;

import com.sk.weichat.R;
import com.sk.weichat.view.VerifyDialog;

/**
 * Takes the receipt's description from the description dialog and shows it; the amount keyboard
 * comes back.
 */
class ReceiptVerifyListener implements VerifyDialog.ReasonInputListener {

    final ReceiptSetMoneyActivity activity;

    ReceiptVerifyListener(ReceiptSetMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void send(String text) {
        activity.description = text;
        activity.descLabelTv.setText(text);
        // Empty text clears the description, hides the label and turns the button back to its add
        // prompt.
        activity.descLabelTv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        activity.editDescTv.setText(TextUtils.isEmpty(text) ? R.string.receipt_add_desc : R.string.transfer_modify);
        activity.keyboardHelper.show();
    }

    @Override
    public void cancel() {
        activity.keyboardHelper.show();
    }
}
