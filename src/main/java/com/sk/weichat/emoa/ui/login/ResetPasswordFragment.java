/*
 * Lets the user enter a received verification code and then move on to choosing a new password. On
 * view creation it reads the account and VerifyCodeInfo from its arguments, shows where the code
 * was sent, and starts a 120-second countdown that locks the resend button. Resend asks the server
 * for a new code and restarts the countdown on success. Confirm opens ForgetChangePasswordActivity
 * with request code 200.
 */
package com.sk.weichat.emoa.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.sk.weichat.databinding.ResetPasswordBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.VerifyCodeInfo;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;

public class ResetPasswordFragment extends BaseFragment {
    /**
     * Created in onViewCreated and cancelled in onDestroyView, so no tick touches the binding
     * after the view is gone.
     */
    private CodeCountDownTimer codeTimer;
    ResetPasswordBinding binding;
    private HttpClient apiClient;
    private HttpAPI httpApi;
    private VerifyCodeInfo verifyCodeInfo;
    private String account;
    /**
     * The arguments use the same ACCOUNT and RESULT keys that onViewCreated and requestVerifyCode
     * read back.
     */
    public static ResetPasswordFragment newInstance(String account, VerifyCodeInfo verifyCodeInfo){
        Bundle args = new Bundle();
        ResetPasswordFragment f = new ResetPasswordFragment();
        args.putSerializable("RESULT", verifyCodeInfo);
        args.putString("ACCOUNT", account);
        f.setArguments(args);
        return  f;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==200){
            // ForgetChangePasswordFragment answers 200 after a successful change.
            if(resultCode == 200){
                // The reset activity passes 200 on to whichever screen started it, then closes.
                getActivity().setResult(200);
                getActivity().finish();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        codeTimer.cancel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiClient = HttpClients.getHttpClient();
        httpApi = apiClient.createService(HttpAPI.class);
        // Sets a two-minute countdown that fires a tick once per second.
        codeTimer = new CodeCountDownTimer(120000,1000);
        verifyCodeInfo = (VerifyCodeInfo) getArguments().getSerializable("RESULT");
        account = getArguments().getString("ACCOUNT");
        // An account containing @ gets the email wording and any other account gets the phone
        // wording; either way the shown address comes from verifyCodeInfo.getMobile().
        if(getArguments().getString("ACCOUNT").contains("@")){
            binding.cancelText.setText("请输入" + verifyCodeInfo.getMobile() +"邮箱中收到的验证码");
        }else{
            binding.cancelText.setText("验证码已发送到" + verifyCodeInfo.getMobile() +"的手机上");
        }
        // A code was already sent before this screen opened, so resending is locked from the
        // start.
        codeTimer.start();
        binding.titleText.setOnClickListener(v->{
            requestVerifyCode();
        });
        binding.confirmText.setOnClickListener(v->{
            // Empty input is ignored here as well as by the disabled button.
            if(!TextUtils.isEmpty(binding.inputEdit.getText())) {
                // If the returned mobile contains *, the typed account is sent instead; for
                // example, a masked number yields the account exactly as typed. The entered code
                // and getPwdLength go along to the change screen.
                startActivityForResult(ForgetChangePasswordActivity.createIntent(getContext(),verifyCodeInfo.getMobile().contains("*")?account:verifyCodeInfo.getMobile(), binding.inputEdit.getText().toString(), verifyCodeInfo.getPwdLength()), 200);
            }
        });
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button is enabled and given the active style only while the code
                // field has text.
                if(TextUtils.isEmpty(s)){

                    binding.confirmText.setClickable(false);
                    binding.confirmText.setEnabled(false);
                    binding.confirmText.setBackground(getResources().getDrawable(R.drawable.shape_login_can_not_btn));
                }else{
                    binding.confirmText.setClickable(true);
                    binding.confirmText.setEnabled(true);
                    binding.confirmText.setBackground(getResources().getDrawable(R.drawable.shape_login_btn));
                }
            }
        });
    }
    /**
     * Requests a new code of type "sms" for the argument account. The server message is toasted in
     * every case, and the countdown restarts only on code 0.
     */
    public void requestVerifyCode(){
        apiClient.request(httpApi.sendVerifyCode(getArguments().getString("ACCOUNT"),"sms"),new LoadingHttpCallback<HttpResult<VerifyCodeInfo>>(getContext(),"正在发送..."){

            @Override
            public void onSucceed(HttpResult<VerifyCodeInfo> data) {
                showToast(data.getMsg());
                if(data.getCode() == 0 ){
                    codeTimer.start();
                }
            }
        });
    }
    /**
     * Drives the resend button: each tick disables it and shows the seconds left, and finishing
     * re-enables it and restores its label and colours.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.titleText.setEnabled(true);
            binding.titleText.setClickable(true);
            binding.titleText.setTextColor(Color.parseColor("#53A8FF"));
            binding.titleText.setBackground(getResources().getDrawable(R.drawable.shape_login_getcode_bg));
            binding.titleText.setText("获取验证码");

        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.titleText.setEnabled(false);
            binding.titleText.setClickable(false);
            binding.titleText.setTextColor(Color.parseColor("#E0E0E0"));
            binding.titleText.setBackground(getResources().getDrawable(R.drawable.shape_login_getcode_unbg));
            // Integer division truncates, so 90500 ms left shows 90 seconds.
            binding.titleText.setText(millisUntilFinished/1000+"秒重新获取");
        }
    }
}
