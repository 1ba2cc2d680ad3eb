/*
 * Runs the first step of changing the mobile number: the user types the login password through an
 * in-app keyboard window and enters a new number, then Next fetches a public key from the server.
 * The Next button is enabled only when the password is non-empty and the number passes
 * StringUtils.isPhoneNumber; both text watchers re-run that check on every edit. The password
 * field never opens the system keyboard. Focus or touch on it shows the custom window, and focus
 * on the number field dismisses it. The key reply goes to ChangeMobileSendCodeCallback, which
 * receives this fragment.
 */
package com.sk.weichat.emoa.ui.setting.person;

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
import androidx.fragment.app.Fragment;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ChangeMobileBinding;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.StringUtils;
import com.sk.weichat.util.KeyboardUtils;

import ren.solid.library.view.window.SoftKeyboardCustomWindow;

/**
 * 个人信息设置修改手机号码界面
 */
public class ChangeMobileFragment extends Fragment {
    ChangeMobileBinding binding;
    HttpAPI api;
    HttpClient requestHelper;
    String phone="";

    /**
     * Created lazily on the first showKeyboard and then reused; onDestroy dismisses it and drops
     * the reference so the window does not outlive the fragment.
     */
    private SoftKeyboardCustomWindow keyboardWindow;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10021 is handled, and resultCode is not checked. Any result under that
        // code sets 10020 on the host activity and finishes it, which closes the whole
        // change-mobile flow.
        if (requestCode==10021){
            getActivity().setResult(10020);
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_mobile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (keyboardWindow != null) {
            keyboardWindow.dismiss();
            keyboardWindow = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requestHelper = HttpClients.getHttpClient();
        api = requestHelper.createService(HttpAPI.class);


        binding.setClickListener(v -> {
            switch (v.getId()){
                case R.id.setting_change_mobile_password_clear:
                    binding.codeInput.setText("");
                    break;
                case R.id.setting_change_mobile_clear:
                    binding.phoneInput.setText("");
                    break;
                case R.id.setting_change_mobile_next:
                    // Empty fields are checked again on click and reported with an inline error;
                    // the phone format is checked only in updateNextButton.
                    if (TextUtils.isEmpty(binding.codeInput.getText())){
                        binding.codeInput.setError("请输入登录密码");
                        return;
                    }
                    if (TextUtils.isEmpty(binding.phoneInput.getText())){
                        binding.phoneInput.setError("请输入新手机号");
                        return;
                    }
                    // The field values are not sent with this call; the callback receives this
                    // fragment and the loading text to show while the key request runs.
                    requestHelper.request(api.getPublicKey(), new ChangeMobileSendCodeCallback(ChangeMobileFragment.this,getContext(),"正在提交..."));

                    break;
            }



        });

        // Turns off the system keyboard for the password field, so input for it goes only through
        // the custom window.
        binding.codeInput.setShowSoftInputOnFocus(false);
        // Returning false leaves the touch to the EditText, so it still takes focus and places the
        // cursor after the window is shown.
        binding.codeInput.setOnTouchListener((v, event) -> {
            showKeyboard();
            return false;
        });

        binding.codeInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showKeyboard();
            } else {
                hideKeyboard();
            }
        });

        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });

        // Moving to the number field dismisses the custom window, because that field keeps the
        // system keyboard.
        binding.phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    hideKeyboard();
                }
            }
        });

        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateNextButton();
            }
        });

    }
    public static ChangeMobileFragment newInstance() {
        return new ChangeMobileFragment();
    }
    private void showKeyboard() {
        if (keyboardWindow == null) {
            keyboardWindow = new SoftKeyboardCustomWindow(getActivity());
        }
        // Hides the system keyboard after the window is shown, in case it was already open for the
        // field.
        keyboardWindow.show(binding.codeInput);
        KeyboardUtils.hideSoftInput(binding.codeInput, getActivity());
    }

    private void hideKeyboard() {
        if (keyboardWindow != null)
            keyboardWindow.dismiss();
    }
    private void updateNextButton() {// 输入手机号，以及密码以后，才可点击提交，并且提交按钮样式会随之改变
        // For example, a non-empty password with a number that isPhoneNumber rejects keeps the
        // button disabled; once both conditions hold, it gets the active background and becomes
        // clickable.
        if (!TextUtils.isEmpty(binding.codeInput.getText()) && StringUtils.isPhoneNumber(binding.phoneInput.getText().toString())) {
            binding.submitText.setBackground(getResources().getDrawable(R.drawable.shape_login_btn));
            binding.submitText.setEnabled(true);
            binding.submitText.setClickable(true);
        } else {
            binding.submitText.setBackground(getResources().getDrawable(R.drawable.shape_login_can_not_btn));
            binding.submitText.setEnabled(false);
            binding.submitText.setClickable(false);
        }
    }
}
