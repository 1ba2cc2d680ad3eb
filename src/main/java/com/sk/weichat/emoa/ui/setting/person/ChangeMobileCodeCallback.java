/*
 * Handles the reply to a request made from the code entry screen. It always shows the server
 * message and starts the fragment's countdown timer only when the reply code is 0.
 */
package com.sk.weichat.emoa.ui.setting.person;

import android.content.Context;

import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.Map;

/**
 * 请求成功后启动验证码倒计时
 */
class ChangeMobileCodeCallback extends LoadingHttpCallback<HttpResult<Map<String, Object>>> {

    final ChangeMobileCodeFragment fragment;

    ChangeMobileCodeCallback(ChangeMobileCodeFragment frag, Context context, String message) {
        super(context, message);
        fragment = frag;
    }

    @Override
    public void onSucceed(HttpResult<Map<String, Object>> data) {
        DialogUtils.showMessage(data.getMsg());
        // Any non-zero code leaves the timer as it was.
        if (data.getCode() == 0) {
            fragment.countDownTimer.start();
        }
    }
}
