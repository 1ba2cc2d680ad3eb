/*
 * Handles the reply that carries an RSA public key. With code 0 it keeps that key in
 * fragment.phone, encrypts the code field's text with it, and sends the phone field's number plus
 * that ciphertext through sendChangeMobileCode. When the second reply also has code 0, it opens
 * ChangeMobileCodeActivity for a result under request code 10021, passing the same number and
 * ciphertext.
 */
package com.sk.weichat.emoa.ui.setting.person;

import android.content.Context;

import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.RsaPublicKeyResponse;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.utils.crypto.RsaUtils;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.Map;

// 请求发送验证码
class ChangeMobileSendCodeCallback extends LoadingHttpCallback<HttpResult<RsaPublicKeyResponse>> {

    final ChangeMobileFragment fragment;

    ChangeMobileSendCodeCallback(ChangeMobileFragment frag, Context context, String message) {
        super(context, message);
        fragment = frag;
    }

    @Override
    public void onSucceed(HttpResult<RsaPublicKeyResponse> data) {
        if (data.getCode() == 0) {
            //获取到服务器公钥后取到新手机号码，发送修改手机验证码
            fragment.phone = data.getResult().getRsaPublicKey();
            try {
                // Any exception from the encryption or from building the request is printed.
                // Nothing further happens, so the user sees no dialog or message for it.
                String passwordEncrypt = RsaUtils.encrypt(fragment.phone,
                        fragment.binding.codeInput.getText().toString());
                fragment.requestHelper.request(
                        fragment.api.sendChangeMobileCode(
                                fragment.binding.phoneInput.getText().toString(),
                                passwordEncrypt),
                        new LoadingHttpCallback<HttpResult<Map<String, Object>>>(fragment.getContext(), "正在提交...") {
                            @Override
                            public void onSucceed(HttpResult<Map<String, Object>> data) {
                                // The server message is shown whatever the code; only code 0 moves
                                // on to the code entry screen.
                                DialogUtils.showMessage(data.getMsg());
                                if (data.getCode() == 0) {
                                    //跳转验证码页面
                                    fragment.startActivityForResult(ChangeMobileCodeActivity
                                            .newIntent(fragment.getContext(),
                                                    fragment.binding.phoneInput.getText()
                                                            .toString(), passwordEncrypt), 10021);
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
