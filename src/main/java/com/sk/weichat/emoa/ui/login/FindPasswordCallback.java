/*
 * Handles the server's reply to a verification-code request made from FindPasswordFragment. The
 * reply message is toasted in every case. Only on code 0 does it open the reset-password screen
 * with request code 200, passing the text of the fragment's passwordInput field and the returned
 * VerifyCodeInfo.
 */
package com.sk.weichat.emoa.ui.login;

import android.content.Context;

import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.VerifyCodeInfo;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;

class FindPasswordCallback extends LoadingHttpCallback<HttpResult<VerifyCodeInfo>> {
    final FindPasswordFragment fragment;
    FindPasswordCallback(FindPasswordFragment vo, Context context, String loadingMessage){
        super(context, loadingMessage);
        this.fragment = vo;

    }
    @Override
    public void onSucceed(HttpResult<VerifyCodeInfo> data) {
        fragment.showToast(data.getMsg());
        if(data.getCode() == 0){
            fragment.startActivityForResult(ResetPasswordActivity.getResetIntent(fragment.getContext(),fragment.binding.passwordInput.getText().toString(), data.getResult()),200);
        }
    }
}
