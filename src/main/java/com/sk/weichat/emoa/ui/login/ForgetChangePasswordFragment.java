/*
 * Last step of password recovery: the user types a new password into newPasswordEdit and again
 * into codeEdit. The finish button is enabled only once both entries match and reach the minimum
 * length. Submitting first fetches the server's RSA public key and encrypts the new password with
 * it. It then calls modifyPassword with the account and the verification code that came in as
 * fragment arguments. On a success code the activity result is set to 200 and the screen closes,
 * and FindPasswordFragment then closes its own screen as well.
 */
package com.sk.weichat.emoa.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ForgetChangePasswordFragmentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.RsaPublicKeyResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.utils.crypto.RsaUtils;

import java.util.Map;

public class ForgetChangePasswordFragment extends BaseFragment {

    ForgetChangePasswordFragmentBinding binding;
    /**
     * Verification code from the arguments, sent with modifyPassword; it is not the text in
     * codeEdit.
     */
    private String code;
    private String account;
    HttpClient httpManager;
    HttpAPI api;
    /**
     * Replaced by the key from the response on each submit.
     */
    private String rsaPublicKey = "";
    /**
     * Both fields must be at least this long; read from the MIN argument.
     */
    private int minLength;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forget_change_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on creation through newInstance, which puts all three arguments.
        code = getArguments().getString("CODE");
        account = getArguments().getString("ACCOUNT");
        minLength = getArguments().getInt("MIN");
        httpManager = HttpClients.getHttpClient();
        api = httpManager.createService(HttpAPI.class);
        /// 输入新密码主界面
        // 新密码输入框的文字变化监听
        binding.newPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit of either field, so the button always reflects both
                // fields.
                updateButtonState();
                if (TextUtils.isEmpty(editable)) {
                    binding.newPasswordClear.setVisibility(View.INVISIBLE);
                } else {
                    binding.newPasswordClear.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // 输入的内容变化的监听
            @Override
            public void afterTextChanged(Editable editable) {
                updateButtonState();
                if (TextUtils.isEmpty(editable)) {
                    binding.codeClear.setVisibility(View.INVISIBLE);
                } else {
                    binding.codeClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // 点击事件
        binding.setClickListener(v -> {
            switch (v.getId()) {
                // 清除第一个EditView
                case R.id.forget_change_password_edit_clear:
                    binding.newPasswordEdit.setText("");
                    break;
                // 清除第二个EditView
                case R.id.forget_change_password_edit_again_clear:
                    binding.codeEdit.setText("");
                    break;
                // 点击完成按钮
                case R.id.forget_change_password_btn:
                    submitNewPassword();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Two chained requests: the public-key request must return code 0 before the password is
     * encrypted and sent. A non-zero code ends the flow silently, and an encryption exception only
     * prints its stack trace.
     */
    private void submitNewPassword() {
        httpManager.request(api.getPublicKey(), new LoadingHttpCallback<HttpResult<RsaPublicKeyResponse>>(getContext(), "正在修改...") {
            @Override
            public void onSucceed(HttpResult<RsaPublicKeyResponse> result) {
                if (result.getCode() == 0) {
                    rsaPublicKey = result.getResult().getRsaPublicKey();
                    try {
                        // 加密新密码
                        String newPassword = RsaUtils.encrypt(rsaPublicKey, binding.newPasswordEdit.getText().toString());
                        // 发送请求验证
                        httpManager.request(api.modifyPassword(account, newPassword, code),
                                new LoadingHttpCallback<HttpResult<Map<String, Object>>>(getContext(), "正在发送...") {
                                    @Override
                                    public void onSucceed(HttpResult<Map<String, Object>> result) {
                                        // Shows the server's message whether or not the change
                                        // succeeded.
                                        showToast(result.getMsg());
                                        if (result.getCode() == 0) {
                                            // 200 tells the earlier recovery screen that the
                                            // password was changed.
                                            getActivity().setResult(200);
                                            getActivity().finish();
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static ForgetChangePasswordFragment newInstance(String account, String code,int min) {
        Bundle args = new Bundle();
        ForgetChangePasswordFragment fragment = new ForgetChangePasswordFragment();
        // Keys match the ones onViewCreated reads back.
        args.putString("CODE", code);
        args.putString("ACCOUNT", account);
        args.putInt("MIN",min);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Enabled only when both fields are non-empty, equal and at least minLength long. With
     * minLength 6, 'abc12' typed twice stays disabled, while 'abc123' typed twice enables the
     * button.
     */
    private void updateButtonState() {
        // 获取 EditText 中的内容
        String content1 = binding.newPasswordEdit.getText().toString();
        String content2 = binding.codeEdit.getText().toString();

        // 检查两个 EditText 的内容是否符合条件
        if (!TextUtils.isEmpty(content1) && !TextUtils.isEmpty(content2) && content1.equals(content2) && content1.length() >= minLength && content2.length() >= minLength) {
            // 启用按钮
            binding.titleText.setEnabled(true);
            binding.titleText.setClickable(true);
            binding.titleText.setBackground(getResources().getDrawable(R.drawable.shape_login_btn));
        } else {
            // 禁用按钮
            binding.titleText.setEnabled(false);
            binding.titleText.setClickable(false);
            binding.titleText.setBackground(getResources().getDrawable(R.drawable.shape_login_can_not_btn));
        }
    }
}
