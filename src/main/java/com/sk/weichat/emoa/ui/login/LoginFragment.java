/*
 * Drives the login screen in two modes: account plus password (loginType 0) and phone number plus
 * SMS code (loginType 1). Field listeners and one data-binding click listener keep the login and
 * get-code buttons enabled only when their inputs allow it, and doLogin passes the chosen
 * credentials to the presenter. The presenter calls back into showLoginHistory, onSmsLoginSucceed
 * and onConfigLoaded; onConfigLoaded fetches the server config, falls back to stored config, and
 * jumpToMain then opens MainActivity. The password field uses a custom keyboard window instead of
 * the system one, and a 60-second CodeTimer gates resending the SMS code. setPresenter must run
 * before onViewCreated, which calls the presenter straight away.
 */
package com.sk.weichat.emoa.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.AppConfig;
import com.sk.weichat.AppLog;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.ConfigBean;
import com.sk.weichat.databinding.FragmentLoginBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.entity.LoginHistory;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.utils.StringUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.Preconditions;
import com.sk.weichat.emoa.utils.PushUtil.LoginHelper;
import com.sk.weichat.emoa.widget.VerificationCodeView;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.emoa.widget.dialog.LoadingDialog;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.util.KeyboardUtils;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.TimeUtils;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import java.util.HashMap;

import okhttp3.Call;

import ren.solid.library.view.window.SoftKeyboardCustomWindow;

public class LoginFragment extends BaseFragment implements LoginContract.LoginView {

    private String tag = LoginFragment.class.getSimpleName();
    private int loginType = 0; // 0 是密码登录 1是验证码
    private LoginContract.LoginPresenter presenter;
    /**
     * Created in onViewCreated, started when an SMS code has been sent, and cancelled in
     * onDestroyView.
     */
    private CodeTimer codeTimer;
    /**
     * Created lazily by showKeyboard and dismissed whenever the password field loses focus or a
     * login starts.
     */
    private SoftKeyboardCustomWindow keyboardWindow;
    FragmentLoginBinding binding;
    private LoadingDialog loadingDialog;
    /**
     * Kept in a field so onDestroyView can remove the exact listener added in
     * registerKeyboardListener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * savedAccount and savedPassword hold the account-mode fields while the code mode is shown and
     * are written back when switching back.
     */
    private String savedAccount = "";

    private String savedPassword = "";

    /**
     * Carries the phone number between modes: filled from the account field if it looks like a
     * phone number, and from the phone field when leaving code mode.
     */
    private String savedPhone = "";
    /**
     * Set only by the verification code view's finish listener; a non-empty value is what enables
     * login in code mode.
     */
    private String verifyCode = "";

    /**
     * Read from the "clear" argument; when true, showLoginHistory leaves the fields empty even if
     * a history record exists.
     */
    private boolean clearHistory = false;

    /**
     * False until a CodeTimer countdown finishes; it decides whether entering code mode shows the
     * get-code row and the resend row again.
     */
    private boolean canResendCode = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (keyboardWindow != null) {
            hideKeyboard();
            keyboardWindow = null;
        }
    }

    @Override
    public void onDestroyView() {
        if (layoutListener != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                getActivity().getWindow().getDecorView().getViewTreeObserver()
                        .removeOnGlobalLayoutListener(layoutListener);
            } else {
                getActivity().getWindow().getDecorView().getViewTreeObserver()
                        .removeGlobalOnLayoutListener(layoutListener);
            }
        }
        super.onDestroyView();
        // Stops the countdown so its callbacks no longer touch the binding after the view is gone.
        codeTimer.cancel();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the presenter already set, since the result comes back through showLoginHistory
        // and that method writes to binding.
        presenter.loadLoginHistory();
        registerKeyboardListener();
        // 60000 ms total with a tick every 1000 ms; CodeTimer.onTick shows the remaining whole
        // seconds on the get-code button.
        codeTimer = new CodeTimer(60000, 1000);
        // getArguments is filled by newInstance; a fragment made another way would have no
        // arguments here.
        clearHistory = getArguments().getBoolean("clear");
        //登陆页面
        //1.账号
        binding.accountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.accountClear.setVisibility(View.VISIBLE);
                } else {
                    binding.accountClear.setVisibility(View.GONE);
                }
            }
        });
        binding.accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButton();
            }
        });
        //2.密码
        binding.passwordEdit.setShowSoftInputOnFocus(false);
        binding.passwordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showKeyboard();
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement work normally.
                return false;
            }
        });
        binding.passwordEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.passwordClear.setVisibility(View.VISIBLE);
                showKeyboard();
            } else {
                binding.passwordClear.setVisibility(View.GONE);
                if (keyboardWindow != null) {
                    keyboardWindow.dismiss();
                }
            }
        });
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButton();
            }
        });
        //3.手机号
        binding.phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.phoneClear.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneClear.setVisibility(View.GONE);
                }
            }
        });
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The get-code button is only restyled while its row is visible; it turns enabled
                // and blue only when the text passes StringUtils.isPhoneNumber.
                if (binding.layoutGetCode.getVisibility() == View.VISIBLE) {
                    if (StringUtils.isPhoneNumber(editable.toString())) {
                        binding.btnGetCode.setEnabled(true);
                        binding.btnGetCode.setClickable(true);
                        binding.btnGetCode.setTextColor(Color.parseColor("#53A8FF"));
                        binding.btnGetCode.setBackground(getResources().getDrawable(R.drawable.shape_login_getcode_bg));
                    } else {
                        binding.btnGetCode.setEnabled(false);
                        binding.btnGetCode.setClickable(false);
                        binding.btnGetCode.setTextColor(Color.parseColor("#6653A8FF"));
                        binding.btnGetCode.setBackground(getResources().getDrawable(R.drawable.shape_login_getcode_can_not_bg));
                    }
                }
            }
        });
        // Fires once a full code has been entered; the stored code then drives updateLoginButton
        // in code mode.
        binding.verificationCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onFinish(String content) {
                verifyCode = content;
                updateLoginButton();
            }
        });
        // One listener for every clickable view in the layout, dispatched by view id.
        binding.setClickListener(view1 -> {
            switch (view1.getId()) {
                case R.id.tv_login_type:
                    //更改登录类型
                    if (loginType == 0) {
                        // Entering code mode: the account fields are saved first so switching back
                        // restores them unchanged.
                        loginType = 1;
                        //从账号密码转成验证码之前记录账号密码
                        savedAccount = binding.accountEdit.getText().toString();
                        savedPassword = binding.passwordEdit.getText().toString();
                        //改名称
                        binding.tvLoginType.setText("账号密码登录");
                        // An account that passes isPhoneNumber becomes the prefilled phone number;
                        // otherwise the last savedPhone is kept.
                        if (StringUtils.isPhoneNumber(binding.accountEdit.getText().toString())) {
                            savedPhone = binding.accountEdit.getText().toString();
                        }
                        // Once a countdown has finished, the code entry is swapped back for the
                        // get-code row so a new code can be requested.
                        if (canResendCode) {
                            binding.verificationCodeView.setVisibility(View.GONE);
                            binding.layoutGetCode.setVisibility(View.VISIBLE);
                        }
                        binding.phoneEdit.setText(savedPhone);
                        binding.phoneEdit.setHint("请输入手机号码");
                        binding.layoutAccountLogin.setVisibility(View.GONE);
                        binding.layoutPhoneLogin.setVisibility(View.VISIBLE);
                        // The tip row is shown only while the code entry view is hidden.
                        if (binding.verificationCodeView.getVisibility() == View.VISIBLE) {
                            binding.layoutCodeTip.setVisibility(View.GONE);
                        } else {
                            binding.layoutCodeTip.setVisibility(View.VISIBLE);
                        }
                        // Login is disabled on every switch into code mode without calling
                        // updateLoginButton, so it stays off until the code view reports a
                        // finished code.
                        binding.btnLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_can_not_btn));
                        binding.btnLogin.setEnabled(false);
                        binding.btnLogin.setClickable(false);

                        binding.cbRememberPassword.setVisibility(View.GONE);
                        binding.layoutAgainGetCode.setVisibility(canResendCode ? View.VISIBLE : View.GONE);

                    } else {
                        // Leaving code mode: loginType is reset first so the watchers fired by the
                        // setText calls below recompute the button for account mode.
                        loginType = 0;
                        savedPhone = binding.phoneEdit.getText().toString();
                        //改名称
                        binding.tvLoginType.setText("验证码登录");
                        //重新恢复保存过的账号密码
                        binding.accountEdit.setText(savedAccount);
                        binding.passwordEdit.setText(savedPassword);
                        binding.accountEdit.setHint("请输入账号");
                        binding.passwordEdit.setHint("请输入密码");
                        binding.layoutAccountLogin.setVisibility(View.VISIBLE);
                        binding.layoutPhoneLogin.setVisibility(View.GONE);
                        binding.layoutCodeTip.setVisibility(View.GONE);
                        binding.layoutAgainGetCode.setVisibility(View.GONE);
                        binding.cbRememberPassword.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.btn_login:
                    doLogin();
                    break;
                case R.id.btn_get_code:
                    // Checks for empty input before the format check so each case gets its own
                    // message.
                    if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
                        showToast("手机号码不能为空");
                        return;
                    }
                    if (StringUtils.isPhoneNumber(binding.phoneEdit.getText().toString())) {
                        presenter.sendSmsCode(binding.phoneEdit.getText().toString());
                    } else {
                        showToast("请填入正确的手机号");
                        return;
                    }
                    break;
                case R.id.btn_login_again_get_code:
                    if (!StringUtils.isPhoneNumber(binding.phoneEdit.getText().toString())) {
                        showToast("请填入正确的手机号");
                        return;
                    }
                    presenter.sendSmsCode(binding.phoneEdit.getText().toString());
                    break;
                case R.id.login_name_edit_clear:
                    binding.accountEdit.setText("");
                    break;
                case R.id.login_password_clear:
                    binding.passwordEdit.setText("");
                    break;
                case R.id.login_phone_edit_clear:
                    binding.phoneEdit.setText("");
                    break;
                case R.id.login_forget:
                    startActivity(FindPasswordActivity.getIntent(getContext()));
                    break;
                case R.id.login_question:
                    // The request code is the one onActivityResult checks for.
                    startActivityForResult(LoginProblemActivity.getIntent(getContext()), 10011);
                    break;
            }
        });
    }

    private void hideKeyboard() {
        if (keyboardWindow != null) {
            keyboardWindow.dismiss();
        }
    }

    /**
     * Account mode needs both account and password to be non-empty; code mode checks only
     * verifyCode, not the phone field.
     */
    private void updateLoginButton() {
        if (loginType == 0) {
            if (TextUtils.isEmpty(binding.accountEdit.getText()) || TextUtils.isEmpty(binding.passwordEdit.getText())) {
                binding.btnLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_can_not_btn));
                binding.btnLogin.setEnabled(false);
                binding.btnLogin.setClickable(false);
            } else {
                binding.btnLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_btn));
                binding.btnLogin.setEnabled(true);
                binding.btnLogin.setClickable(true);
            }
        } else {
            if (TextUtils.isEmpty(verifyCode)) {
                binding.btnLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_can_not_btn));
                binding.btnLogin.setEnabled(false);
                binding.btnLogin.setClickable(false);
            } else {
                binding.btnLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_btn));
                binding.btnLogin.setEnabled(true);
                binding.btnLogin.setClickable(true);
            }
        }
    }

    private void showKeyboard() {
        // Reuses one window for the fragment's lifetime; the system keyboard is hidden right after
        // the window is shown so the two never overlap.
        if (keyboardWindow == null) {
            keyboardWindow = new SoftKeyboardCustomWindow(getActivity());
        }
        keyboardWindow.show(binding.passwordEdit);
        KeyboardUtils.hideSystemKeyboard(binding.passwordEdit, getActivity());
    }

    private void doLogin() {
        hideKeyboard();
        // Code mode with a code sends phone plus code and remember=false. Any other case,
        // including code mode with no code yet, goes through the account and password checks.
        if (loginType == 1 && !verifyCode.isEmpty()) {
            presenter.login(binding.phoneEdit.getText().toString(), verifyCode, loginType, false, coreManager);
        } else {
            if (TextUtils.isEmpty(binding.accountEdit.getText().toString())) {
                binding.accountEdit.setError("请输入用户名");
                return;
            }
            if (TextUtils.isEmpty(binding.passwordEdit.getText().toString())) {
                binding.passwordEdit.setError("请输入密码");
                return;
            }
            presenter.login(binding.accountEdit.getText().toString(), binding.passwordEdit.getText().toString(),
                    loginType, binding.cbRememberPassword.isChecked(), coreManager);
        }
    }

    // 监听布局变化，软键盘弹出时记录其高度
    private void registerKeyboardListener() {
        // Screen height is read once. A layout pass counts as keyboard-shown when screen height
        // minus the visible frame bottom is more than a third of it, and that difference is saved
        // under "KeyBoardHeight"/"height". Example: screen 1920, r.bottom 1100, difference 820 >
        // 640, so 820 is stored.
        final int screenheight;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenheight = dm.heightPixels;

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int heightdifference = screenheight - r.bottom;
                boolean iskeyboardshow;
                if (heightdifference > screenheight / 3) {
                    iskeyboardshow = true;
                } else {
                    iskeyboardshow = false;
                }
                if (iskeyboardshow) {
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("KeyBoardHeight", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("height", heightdifference);
                    editor.apply();
                }
                LogUtils2.debug(LoginFragment.class.getSimpleName(), "heightDifference:" + heightdifference + " iskeyboardshow: " + iskeyboardshow + " r.top: " + r.top + " screenheight:" + screenheight);
            }

        };
        // Added to the activity's decor view, which outlives this fragment's view, hence the
        // removal in onDestroyView.
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        // Rejects a null presenter at once rather than failing later in onViewCreated.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from LoginProblemActivity (request code 10011) makes a new
        // LoginPresenterImpl for this view.
        if (resultCode == Activity.RESULT_OK
                && requestCode == 10011) {
            new LoginPresenterImpl(LoginFragment.this);
        }
    }

    /**
     * Stores the flag under "clear", the key onViewCreated reads back into clearHistory.
     */
    public static LoginFragment newInstance(boolean clear) {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        args.putBoolean("clear", clear);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoginHistory(LoginHistory loginHistory) {
        // No history gives empty fields and an unchecked remember box. With a history record the
        // box is checked, and the fields are filled unless clearHistory is set, in which case they
        // stay empty.
        if (loginHistory == null) {
            binding.accountEdit.setText("");
            binding.passwordEdit.setText("");
            binding.cbRememberPassword.setChecked(false);
        } else {
            if (clearHistory) {
                binding.accountEdit.setText("");
                binding.passwordEdit.setText("");
            } else {
                binding.accountEdit.setText(loginHistory.getAccount());
                binding.passwordEdit.setText(loginHistory.getPassword());
            }
            binding.cbRememberPassword.setChecked(true);
        }
        // setText already fires the watchers; this call also covers the case where the text does
        // not change.
        updateLoginButton();
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void onSmsLoginSucceed(CodeBean codeBean) {
        codeTimer.start();
        binding.layoutGetCode.setVisibility(View.GONE);
        binding.layoutCodeTip.setVisibility(View.GONE);
        binding.verificationCodeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfigLoaded() {
        requestConfig();
    }

    /**
     * The loading dialog is created once and reused; every path in the callback dismisses it
     * before moving on to jumpToMain.
     */
    public void requestConfig() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
        String configUrl = AppConfig.getConfigUrl(getActivity());
        HashMap<String, String> params = new HashMap<>();
        AppLog.log("configUrl", configUrl);
        HttpManager.newGetRequest()
                .url(configUrl)
                .params(params)
                .build(true, true)
                .execute(new JsonCallback<ConfigBean>(ConfigBean.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure falls back to the config CoreManager already holds,
                        // which may be null; jumpToMain handles that.
                        LogUtils2.debug(tag, "获取网络配置失败");
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ConfigBean configBean = coreManager.getConfig();
                        jumpToMain(configBean);
                    }

                    @Override
                    public void onResponse(ObjectResult<ConfigBean> result) {
                        ConfigBean configBean = null;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        if (result != null) {
                            // Server time is synced from any non-null result, even one whose
                            // result code is not a success.
                            TimeUtils.syncServerTime(result.getCurrentTime());
                        }

                        if (result != null && result.getData() != null) {
                            // Result code 1 is the only success: a non-empty address is saved as
                            // "cluster_area", the config replaces the stored one, and
                            // isOpenCluster is set when the flag equals 1.
                            if (result.getResultCode() == 1) {
                                LogUtils2.debug(tag, "获取网络配置成功，使用服务端返回的配置并更新本地配置");
                                configBean = result.getData();
                                if (!TextUtils.isEmpty(configBean.getAddress())) {
                                    PreferenceUtil.putString(getActivity(), "cluster_area", configBean.getAddress());
                                }
                                coreManager.setConfig(configBean);
                                MyApplication.isOpenCluster = configBean.getIsOpenCluster() == 1;
                            } else {
                                LogUtils2.debug(tag, "获取网络配置失败，使用已经保存了的配置");
                                configBean = coreManager.getConfig();
                            }

                        } else {
                            LogUtils2.debug(tag, "获取网络配置失败，使用已经保存了的配置");
                            configBean = coreManager.getConfig();
                        }
                        jumpToMain(configBean);
                    }
                });
    }

    private void jumpToMain(ConfigBean configBean) {

        // A null config is retried from CoreManager.getSavedConfig; if that is also null, a tip is
        // shown and login stops on this screen.
        if (configBean == null) {
            LogUtils2.debug(tag, "获取网络配置失败，使用已经保存了的配置");
            configBean = CoreManager.getSavedConfig((Context) getActivity());
            if (configBean == null) {
                DialogUtils.showTip(getString(R.string.tip_get_config_failed));
                return;
            }
            coreManager.setConfig(configBean);
        }

        // The secure-chat flag is taken from whichever config was used, server-sent or saved.
        MyApplication.isOpenSecureChat = configBean.getIsOpenSecureChat() == 1;
        LogUtils2.debug(tag, "setConfig jump");
        LogUtils2.debug(tag, "alias = " + AppGlobals.currentUser.getUserId());
        LoginHelper.bindAlias(getContext());
        LogUtils2.debug(tag, "登录成功 打开MainActivity");
        DialogUtils.showTip("登录成功");
        // Passes the current account and password field text to MainActivity, whichever login mode
        // was used.
        startActivity(MainActivity.getIntentWithCredentials(getActivity(), binding.accountEdit.getText().toString(), binding.passwordEdit.getText().toString()));

    }



    /**
     * Inner class so its callbacks can reach binding, loginType and canResendCode on the fragment.
     */
    class CodeTimer extends CountDownTimer {
        public CodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick disables both the get-code and resend buttons and shows the remaining
            // seconds, e.g. 45300 ms left gives "45秒重新获取".
            canResendCode = false;
            binding.btnGetCode.setEnabled(false);
            binding.btnGetCode.setClickable(false);
            binding.btnLoginAgainGetCode.setClickable(false);
            binding.btnLoginAgainGetCode.setEnabled(false);
            binding.btnGetCode.setTextColor(Color.parseColor("#E0E0E0"));
            binding.btnGetCode.setBackground(getResources().getDrawable(R.drawable.shape_login_getcode_unbg));
            binding.btnGetCode.setText((millisUntilFinished / 1000) + "秒重新获取");
            // The resend row is only hidden in code mode; in account mode it is already hidden.
            if (loginType == 1) {
                binding.layoutAgainGetCode.setVisibility(View.GONE);
            }

        }
        @Override
        public void onFinish() {
            // When the countdown ends, resending is allowed again and the get-code button is
            // restored. The resend row reappears in code mode, and the code entry view stays
            // visible.
            canResendCode = true;
            binding.btnGetCode.setEnabled(true);
            binding.btnGetCode.setClickable(true);
            binding.btnGetCode.setTextColor(Color.parseColor("#53A8FF"));
            binding.btnGetCode.setBackground(getResources().getDrawable(R.drawable.shape_login_getcode_bg));
            binding.btnGetCode.setText("获取验证码");
            if (loginType == 1) {
                binding.layoutAgainGetCode.setVisibility(View.VISIBLE);
            }
            binding.btnLoginAgainGetCode.setClickable(true);
            binding.btnLoginAgainGetCode.setEnabled(true);
            binding.layoutGetCode.setVisibility(View.GONE);
            binding.layoutCodeTip.setVisibility(View.GONE);
            binding.verificationCodeView.setVisibility(View.VISIBLE);
        }
    }
}
