/*
 * Lets the current user re-confirm their sign-in password with an on-screen custom keypad and
 * hands the confirmed password back to the calling screen. initView builds the HTTP client and
 * service, then opens the keypad. When the keypad reports done, savePwd fetches the server's RSA
 * public key and passes the encrypted mobile and password to login. On success the trimmed
 * password goes back with result code 10012. On failure a retry dialog appears, and the back key
 * returns result code 10013.
 */
package com.sk.weichat.emoa.ui.setting.system

import android.annotation.SuppressLint
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.sk.weichat.R
import com.sk.weichat.app.common.AppGlobals
import com.sk.weichat.databinding.VerifyLoginPwdActivityBinding
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.data.HttpClients
import com.sk.weichat.emoa.data.entity.HttpResult
import com.sk.weichat.emoa.data.vo.RsaPublicKeyResponse
import com.sk.weichat.emoa.net.api.HttpAPI
import com.sk.weichat.emoa.net.http.HttpCallback
import com.sk.weichat.emoa.net.http.HttpClient
import com.sk.weichat.emoa.net.http.LoadingHttpCallback
import com.sk.weichat.emoa.utils.crypto.RsaUtils
import com.sk.weichat.emoa.widget.dialog.AlertDialog
import com.sk.weichat.emoa.widget.dialog.DialogUtils
import com.sk.weichat.util.KeyboardUtils
import com.sk.weichat.util.async.AsyncTaskRunner
import com.sk.weichat.util.async.TaskCallback
import ren.solid.library.view.window.SoftKeyboardCustomWindow

@Route(path = "/system/verifyloginpwd")
class VerifyLoginPwdActivity : AppActivity<VerifyLoginPwdActivityBinding>() {

    /**
     * Created on first use by showCustomSoft and reused afterwards; onDestroy dismisses it.
     */
    private var softKeyboardCustomWindow: SoftKeyboardCustomWindow? = null
    /**
     * Null until initView runs, so any request made before then is skipped silently by the safe
     * calls.
     */
    private var mHttpClient: HttpClient? = null
    private var httpAPI: HttpAPI? = null


    override fun getLayoutId(): Int {
        return R.layout.verify_login_pwd_activity
    }

    override fun initData() {
    }

    private fun reSetPassword() {
        // Cancel clears the field so a new password can be typed, while Retry runs the whole key
        // fetch and login again with the text that is still in the field.
        AlertDialog(
            this,
            AlertDialog.STYLE_DEFAULT
        ).builder().setTitle("密码错误").setMsg("登录密码错误,请重试").setNegativeButton("取消"
        ) { binding.etPwd.setText("") }.setPositiveButton(
            "重试"
        ) { savePwd() }.show()
    }

    /**
     * If the HTTP client or service is null, the safe calls send no request and nothing happens.
     * The password is trimmed, so leading and trailing spaces are never sent. Mobile and password
     * are encrypted with the server's public key, as the sign-in does.
     */
    private fun savePwd() {
        mHttpClient?.request(httpAPI?.publicKey, object : HttpCallback<HttpResult<RsaPublicKeyResponse>>() {
            override fun onSucceed(key: HttpResult<RsaPublicKeyResponse>?) {
                val rsa = key?.result?.rsaPublicKey ?: return
                login(RsaUtils.encrypt(rsa, AppGlobals.currentUser.personMobile),
                    RsaUtils.encrypt(rsa, binding.etPwd.text.toString().trim()))
            }
        })
    }

    /**
     * Receives values that are already RSA-encrypted; the plain text in the field is read again on
     * success because only the clear password is returned to the caller.
     */
    private fun login(mobile: String, password: String) {
        mHttpClient?.request(
            httpAPI?.login(mobile, password, "", true), object : LoadingHttpCallback<HttpResult<String>>(this, "正在验证...") {
                override fun onSucceed(result: HttpResult<String>?) {
                    // Only code 0 counts as success; a null result also takes the error path,
                    // where the toast gets a null message.
                    if (null != result && result.code == 0) {
                        val intent = Intent()
                        intent.putExtra("pwd", binding.etPwd.text.toString().trim())
                        // Sets the result before finish so the caller receives code 10012 together
                        // with the "pwd" extra.
                        setResult(10012, intent)
                        finish()
                    } else {
                        DialogUtils.showToast(result?.msg)
                        reSetPassword()
                    }

                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                }
            })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        mHttpClient = HttpClients.getHttpClient()
        httpAPI = mHttpClient?.createService(HttpAPI::class.java)
        // Schedules showCustomSoft after a delay of 1000, so the keypad appears without the user
        // tapping the field.
        AsyncTaskRunner.delay(1000, object : TaskCallback<Long?> {
            override fun onCall(aLong: Long?) {
                showCustomSoft()
            }
        })

        // Turning this off keeps the system keyboard from opening on focus, so only the custom
        // keypad is used.
        binding.etPwd.showSoftInputOnFocus = false
        binding.etPwd.setOnTouchListener { _, _ ->
            showCustomSoft()
            // Returning false lets the touch still reach the EditText, so it keeps its usual focus
            // and cursor handling.
            false
        }

    }

    private fun showCustomSoft() {
        if (softKeyboardCustomWindow == null) {
            softKeyboardCustomWindow = SoftKeyboardCustomWindow(this)
        }
        softKeyboardCustomWindow?.show(binding.etPwd)
        KeyboardUtils.hideSoftInput(
            binding.etPwd,
            this
        )
        softKeyboardCustomWindow?.setAutoSubmit(true)
        // The callback is set again on every show, and each new one replaces the previous one;
        // with auto-submit on, the done key ends in savePwd.
        softKeyboardCustomWindow?.setCallback(object :
            SoftKeyboardCustomWindow.KeyboardCallback {
            override fun onDone() {
                val pwd = binding.etPwd.text.toString().trim()
                // An input made only of spaces trims to empty, so it is rejected here and never
                // sent.
                if (pwd.length == 0) {
                    DialogUtils.showToast("密码不能为空")
                } else {
                    savePwd()
                }
            }

            override fun close(): String {
                return ""
            }
        })

    }


    override fun onBackPressed() {
        // The caller gets code 10013 with no data, which tells it apart from a confirmed password.
        setResult(10013)
        finish()
        super.onBackPressed()
    }

    override fun onDestroy() {
        softKeyboardCustomWindow?.dismiss()
        super.onDestroy()
    }
}
