/*
 * First step of password recovery: the user types an account, either an email address or a phone
 * number, and taps hintText to have a verification code sent. A text watcher enables that button
 * only for input that contains '@' or passes StringUtils.isPhoneNumber. On a click, the same rule
 * picks 'mail' or 'sms' before sendVerifyCode is called through the shared HttpClient. The screen
 * closes itself when a result code of 200 comes back.
 */
package com.sk.weichat.emoa.ui.login;

import android.content.Intent;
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
import com.sk.weichat.databinding.FindPasswordBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.StringUtils;

public class FindPasswordFragment extends BaseFragment {
    FindPasswordBinding binding;
    private HttpClient httpManager;
    private HttpAPI api;

    public static FindPasswordFragment newInstance() {
        Bundle args = new Bundle();
        FindPasswordFragment fragment = new FindPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the result ForgetChangePasswordFragment sets after the server accepts the new
        // password, so this host activity closes as well instead of staying on the first step.
        if (resultCode == 200) {
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Client and API are created before the listeners that use them are attached.
        httpManager = HttpClients.getHttpClient();
        api = httpManager.createService(HttpAPI.class);

        // 找回密码界面
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // 输入的内容变化的监听
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input hides the clear button and disables the send-code button.
                if (TextUtils.isEmpty(editable)) {
                    binding.clearButton.setVisibility(View.INVISIBLE);
                    binding.hintText.setBackground(getResources().getDrawable(R.drawable.shape_login_can_not_btn));
                    binding.hintText.setEnabled(false);
                    binding.hintText.setClickable(false);
                } else {
                    binding.clearButton.setVisibility(View.VISIBLE);
                    // 邮箱
                    if (editable.toString().contains("@")){
                        binding.hintText.setBackground(getResources().getDrawable(R.drawable.shape_login_btn));
                        binding.hintText.setEnabled(true);
                        binding.hintText.setClickable(true);
                    }else {
                        // 手机号码
                        if (StringUtils.isPhoneNumber(editable.toString())) {
                            binding.hintText.setBackground(getResources().getDrawable(R.drawable.shape_login_btn));
                            binding.hintText.setEnabled(true);
                            binding.hintText.setClickable(true);
                        } else {
                            binding.hintText.setBackground(getResources().getDrawable(R.drawable.shape_login_can_not_btn));
                            binding.hintText.setEnabled(false);
                            binding.hintText.setClickable(false);
                        }
                    }
                }
            }
        });
        // 清除EditText
        binding.clearButton.setOnClickListener(v  -> binding.passwordInput.setText(""));
        // 点击获取验证码
        binding.hintText.setOnClickListener(v -> {
            // Checked again on click, on top of the watcher disabling the button.
            if (binding.passwordInput.getText().length() == 0) {
                showToast("请输入您的用户名");
                return;
            }
            // 邮件的type是mail
            String type = "sms";
            // Same '@' rule as the watcher; everything else is sent as sms.
            if (binding.passwordInput.getText().toString().contains("@")) {
                type = "mail";
            }
            // The raw account text is sent; this inside the lambda is the fragment itself, which
            // the callback receives along with the loading text.
            httpManager.request(api.sendVerifyCode(binding.passwordInput.getText().toString(), type),
                    new FindPasswordCallback(this, getContext(), "正在发送..."));
        });
    }
}
