package com.sk.weichat.pay;

import com.sk.weichat.bean.Transfer;
import com.sk.weichat.helper.LoadingDialogHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import okhttp3.Call;

/**
 * Handles the reply from the transfer endpoint. On result code 1 it passes the server transfer id
 * to sendTransferMessage; otherwise it shows the server message. The answer and an error close the
 * loading dialog.
 */
class TransferMoneyCallback extends JsonCallback<Transfer> {

    final TransferMoneyActivity activity;

    TransferMoneyCallback(TransferMoneyActivity activity, Class<Transfer> dataType) {
        super(dataType);
        this.activity = activity;
    }

    @Override
    public void onResponse(ObjectResult<Transfer> result) {
        LoadingDialogHelper.dismiss();
        // data is used only on the result code 1 path.
        Transfer data = result.getData();
        if (result.getResultCode() == 1) {
            String packetId = data.getId();
            activity.sendTransferMessage(packetId);
        } else {
            ToastUtil.showText(activity, result.getResultMsg());
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        LoadingDialogHelper.dismiss();
    }
}
