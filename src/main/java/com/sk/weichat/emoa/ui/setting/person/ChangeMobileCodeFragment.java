/*
 * Runs the second step of changing the mobile number: it takes the new number and password from
 * its arguments, shows a 60-second resend countdown, lets the user request a code and submits the
 * code they enter. The countdown starts as soon as the view exists and keeps the resend text
 * disabled until it finishes. The submit view is enabled only while the code field has text. A
 * submit posts the current user's identity, the new number and the code as one JSON body. Server
 * replies go to callback classes that receive this fragment, and showSuccessDialog ends the flow
 * by setting a result and finishing the activity.
 */
package com.sk.weichat.emoa.ui.setting.person;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ChangeMobileCodeBinding;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.app.common.AppGlobals;

import java.util.HashMap;
import java.util.Map;

public class ChangeMobileCodeFragment extends Fragment {
    ChangeMobileCodeBinding binding;

    /**
     * Created and started in onViewCreated and cancelled in onDestroy, so no tick updates the
     * binding after the fragment is gone.
     */
    CodeCountDownTimer countDownTimer;
    private HttpAPI api;
    private HttpClient requestHelper;
    /**
     * mobile and password are filled in onCreate from the arguments that newInstance sets; they
     * stay null if no arguments were set.
     */
    String mobile;
    String password;
    // 显示成功修改提示
    final void showSuccessDialog() {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_change_phone_success, null, false);
        mDialogBuilder.setView(view);
        TextView moreReuslt = view.findViewById(R.id.dialog_change_phone_return_me);
        // Only this view's click closes the flow: it sets result code 10021 on the host activity
        // and finishes it, so whoever started the activity for a result sees that code.
        moreReuslt.setOnClickListener(v -> {
            getActivity().setResult(10021);
            getActivity().finish();
        });
        mDialogBuilder.show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            mobile=getArguments().getString("mobile");
            password=getArguments().getString("password");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_mobile_code, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requestHelper = HttpClients.getHttpClient();
        api = requestHelper.createService(HttpAPI.class);
        // 60 000 ms with 1 000 ms ticks: the resend text counts down about once a second from
        // roughly 60 until onFinish restores it.
        countDownTimer=new CodeCountDownTimer(1000*60,1000);
        countDownTimer.start();

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty code enables the submit view; the length is not checked, so a
                // single digit is enough.
                if (!TextUtils.isEmpty(editable)) {
                    binding.textViewSecond.setBackground(getResources().getDrawable(R.drawable.shape_login_btn));
                    binding.textViewSecond.setEnabled(true);
                    binding.textViewSecond.setClickable(true);
                } else {
                    binding.textViewSecond.setBackground(getResources().getDrawable(R.drawable.shape_login_can_not_btn));
                    binding.textViewSecond.setEnabled(false);
                    binding.textViewSecond.setClickable(false);
                }
            }
        });
        binding.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.setting_change_mobile_code_btn:
                    // The submit is still guarded here: an empty code shows an inline error and
                    // nothing is sent.
                    if (TextUtils.isEmpty(binding.editText.getText())) {
                        binding.editText.setError("请输入验证码");
                        return;
                    }
                    // The body nests the code under "passenger" next to the user's account, user
                    // id, person id and the new number; for example, entering 1234 sends passenger
                    // = {VerifyCode=1234}.
                    Map<String, Object> param = new HashMap<>();
                    param.put("account", AppGlobals.currentUser.getPersonAccount());
                    param.put("userId", AppGlobals.currentUser.getUserId());
                    param.put("id", AppGlobals.currentUser.getPersonId());
                    param.put("mobilePhone", mobile);

                    Map<String, String> map = new HashMap<>();
                    map.put("VerifyCode", binding.editText.getText().toString());
                    param.put("passenger", map);

                    // ImageUtils.toJsonRequestBody turns the map into a JSON body, which is posted
                    // to the updatePersonInfo path. The callback gets this fragment and the
                    // loading text to show.
                    requestHelper.request(api.changePersonData("base/user/updatePersonInfo", ImageUtils.toJsonRequestBody(param)),
                            new ChangeMobileCodeVerifyCallback(ChangeMobileCodeFragment.this, getContext(),"正在修改..."));
                    break;
                case R.id.btn_get_code:
                    // Asks the server to send a new code, using the number and password passed in
                    // from the first step.
                    requestHelper.request(api.sendChangeMobileCode(mobile, password),
                            new ChangeMobileCodeCallback(ChangeMobileCodeFragment.this, getContext(),"正在获取..."));
                    break;
            }
        });


    }

    /**
     * Both values go into the arguments bundle, so they survive fragment recreation and are read
     * back in onCreate.
     */
    public static ChangeMobileCodeFragment newInstance(String phone,String password) {
        ChangeMobileCodeFragment fragment = new ChangeMobileCodeFragment();
        Bundle bundle=new Bundle();
        bundle.putString("mobile",phone);
        bundle.putString("password",password);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Drives the countdown on the resend text. Both callbacks touch binding, so the timer must
     * only run while the view exists.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.textView.setEnabled(true);
            binding.textView.setClickable(true);
            binding.textView.setTextColor(Color.parseColor("#53A8FF"));
            binding.textView.setBackground(getResources().getDrawable(R.drawable.shape_login_getcode_bg)
            );
            binding.textView.setText("获取验证码");
        }

        @Override
        public void onTick(long millis) {
            binding.textView.setEnabled(false);
            binding.textView.setClickable(false);
            binding.textView.setTextColor(Color.parseColor("#E0E0E0"));
            binding.textView.setBackground(getResources().getDrawable(R.drawable.shape_login_getcode_unbg)
            );
            // Integer division truncates, so a tick with 42 500 ms left shows 42.
            long second = millis / 1000;
            binding.textView.setText(second + "秒重新获取");
        }
    }
}
