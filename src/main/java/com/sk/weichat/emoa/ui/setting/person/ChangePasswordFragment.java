/*
 * Changes the login password. The user fills three fields (current password, new password and
 * repeat) through an in-app keyboard window, and the submit then runs a chain of two requests.
 * submitPasswordChange checks the fields locally, fetches an RSA public key, encrypts the current
 * and new passwords with it and sends both to the change-password API. On success it saves the
 * mobile number and new password in the login history, opens the sign-in screen and finishes. The
 * three fields share one touch listener and one focus listener. setupListeners installs them from
 * onViewCreated, after the HTTP client is ready.
 */
package com.sk.weichat.emoa.ui.setting.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.FragmentChangePasswordBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.session.LoginHistoryDao;
import com.sk.weichat.emoa.data.vo.RsaPublicKeyResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.ui.login.SignInActivity;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.crypto.RsaUtils;
import com.sk.weichat.util.KeyboardUtils;

import java.util.Map;

import ren.solid.library.view.window.SoftKeyboardCustomWindow;

/**
 * 个人信息设置修改密码界面
 */
public class ChangePasswordFragment extends BaseFragment {
    FragmentChangePasswordBinding binding;
    private SoftKeyboardCustomWindow keyboardWindow;
    private HttpClient requestHelper;
    private HttpAPI api;
    /**
     * Holds the key from the latest successful getPublicKey reply; a new key is fetched on every
     * submit.
     */
    private String rsaPublicKey = "";
    private View.OnTouchListener touchListener;
    private View.OnFocusChangeListener focusListener;

    private void setupListeners() {
        // As submitPasswordChange uses them, confirmPasswordInput holds the current password,
        // newPasswordInput the new one and oldPasswordInput the repeated new one. Each clear
        // button empties the field for its own role.
        binding.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.setting_change_password_old_clear:
                    binding.confirmPasswordInput.setText("");
                    break;
                case R.id.setting_change_password_new_clear:
                    binding.newPasswordInput.setText("");
                    break;
                case R.id.setting_change_password_again_clear:
                    binding.oldPasswordInput.setText("");
                    break;
                case R.id.setting_change_password_btn:
                    submitPasswordChange();
                    break;
            }
        });

        // All three fields turn off the system keyboard, so input goes through the custom window.
        binding.confirmPasswordInput.setShowSoftInputOnFocus(false);
        binding.newPasswordInput.setShowSoftInputOnFocus(false);
        binding.oldPasswordInput.setShowSoftInputOnFocus(false);

        // This listener is shared by all three fields and casts the view, so each field must be an
        // AppCompatEditText. Returning false lets the field still take focus and place the cursor.
        touchListener = (view, motionEvent) -> {
            showKeyboard((AppCompatEditText) view);
            return false;
        };

        // When a field gains focus, the single shared window moves to it; when a field loses
        // focus, the window is dismissed.
        focusListener = (v, b) -> {
            if (b) {
                showKeyboard((AppCompatEditText) v);
            } else {
                hideKeyboard();
            }
        };

        binding.confirmPasswordInput.setOnTouchListener(touchListener);
        binding.newPasswordInput.setOnTouchListener(touchListener);
        binding.oldPasswordInput.setOnTouchListener(touchListener);

        binding.confirmPasswordInput.setOnFocusChangeListener(focusListener);
        binding.newPasswordInput.setOnFocusChangeListener(focusListener);
        binding.oldPasswordInput.setOnFocusChangeListener(focusListener);
    }

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    /**
     * Only dismisses the window; it is kept for reuse until onDestroy clears it.
     */
    private void hideKeyboard() {
        if (keyboardWindow != null)
            keyboardWindow.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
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
        setupListeners();
    }

    public void submitPasswordChange() {
        // Checks run in the order current, new, repeat and stop at the first empty field with an
        // inline error on it. After that, the repeat must equal the new password exactly.
        if (TextUtils.isEmpty(binding.confirmPasswordInput.getText())) {
            binding.confirmPasswordInput.setError("输入原密码");
            return;
        }
        if (TextUtils.isEmpty(binding.newPasswordInput.getText())) {
            binding.newPasswordInput.setError("输入新密码");
            return;
        }
        if (TextUtils.isEmpty(binding.oldPasswordInput.getText())) {
            binding.oldPasswordInput.setError("再次输入新密码");
            return;
        }
        if (!TextUtils.equals(binding.oldPasswordInput.getText(), binding.newPasswordInput.getText())) {
            showToast("两次密码输入不一致");
            return;
        }

        // If the key reply's code is not 0, the chain stops and this code shows no message.
        requestHelper.request(api.getPublicKey(), new LoadingHttpCallback<HttpResult<RsaPublicKeyResponse>>(getContext(), "正在修改...") {
            @Override
            public void onSucceed(HttpResult<RsaPublicKeyResponse> result) {
                if (result.getCode() == 0) {
                    rsaPublicKey = result.getResult().getRsaPublicKey();
                    try {
                        // Both passwords are encrypted with the same freshly fetched key. If
                        // encryption throws, the stack trace is printed and no change request is
                        // sent.
                        String oldPassword = RsaUtils.encrypt(rsaPublicKey, binding.confirmPasswordInput.getText().toString());
                        String newPassword = RsaUtils.encrypt(rsaPublicKey, binding.newPasswordInput.getText().toString());
                        requestHelper.request(api.changePassword(oldPassword, newPassword),
                                new LoadingHttpCallback<HttpResult<Map<String, Object>>>(ChangePasswordFragment.this.getContext(), "正在修改...") {
                                    @Override
                                    public void onSucceed(HttpResult<Map<String, Object>> result) {
                                        // The server message is shown whether or not the change
                                        // succeeded.
                                        ChangePasswordFragment.this.showToast(result.getMsg());
                                        if (result.getCode() == 0) {
                                            // Records the current user's mobile number with the
                                            // new password as typed, the same text that was just
                                            // encrypted, in the login history.
                                            LoginHistoryDao.getInstance().recordLogin(AppGlobals.currentUser.getPersonMobile(),
                                                    binding.newPasswordInput.getText().toString(),"");

                                            LogUtils2.log("ChangePasswordFragment", "重置密码 打开LoginActivity");
                                            //重置密码成功，返回登录页面重新登陆
                                            startActivity(SignInActivity.Companion.newIntent(ChangePasswordFragment.this.getContext(), true));
                                            getActivity().finish();
                                        }
                                    }
                                }
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Lazily creates one window and moves it to whichever field asked for it, then hides any
     * system keyboard that field opened.
     */
    private void showKeyboard(AppCompatEditText input) {
        if (keyboardWindow == null) {
            keyboardWindow = new SoftKeyboardCustomWindow(getActivity());
        }
        keyboardWindow.show(input);
        KeyboardUtils.hideSoftInput(input, getActivity());
    }
}
