/*
 * Runs the fingerprint step of enabling fingerprint login. On the first onResume, when
 * FingerprintHelper reports fingerprint as available, it creates an AES key in the Android
 * keystore that needs user authentication, builds a CBC cipher from that key, and starts a
 * fingerprint prompt. A successful scan plays an animation and then opens the
 * password-verification route with request code 10012. If that screen answers 10012, the
 * open-success view returns the entered password with result 10011. If it answers 10013, a dialog
 * offers another fingerprint attempt. Authentication is cancelled in onPause.
 */
package com.sk.weichat.emoa.ui.setting.system

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.View
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.launcher.ARouter
import com.sk.weichat.R
import com.sk.weichat.databinding.FingerLoginBinding
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.utils.FingerprintHelper
import com.sk.weichat.emoa.widget.dialog.AlertDialog
import com.sk.weichat.emoa.widget.dialog.DialogUtils
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class OpenFingerLoginActivity : AppActivity<FingerLoginBinding>() {

    /**
     * Set only by initKey. initCipher dereferences it with !!, so initKey must run first.
     */
    var keyStore: KeyStore? = null
    var cipher: Cipher? = null

    private val defaultKeyName = "default_key"
    /**
     * Makes key creation and the automatic prompt happen only on the first onResume. Later
     * resumes, such as coming back from the password screen, do not prompt again. Retries then
     * come only from tapping set_result or the retry dialog.
     */
    private var shouldAuthenticate = true

    override fun getLayoutId(): Int {
        return R.layout.open_finger_login_activity
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initCipher() {
        try {
            val it = keyStore!!
            // Reads the key that initKey just generated under the same alias. If the alias has no
            // key, the cast fails and the catch block rethrows.
            val key = it.getKey(defaultKeyName, null) as SecretKey
            cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES
                        + "/"
                        + KeyProperties.BLOCK_MODE_CBC
                        + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
            // Encrypt mode only needs the key, with no IV given, so the cipher creates its own IV.
            // Because the key requires user authentication, this cipher can only be used after a
            // successful fingerprint check bound to it.
            cipher?.init(Cipher.ENCRYPT_MODE, key)
        } catch (e: Exception) {
            // Any keystore or cipher failure is rethrown unchecked and is not handled in this
            // class.
            throw RuntimeException(e)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            // Loading with null is required before the Android keystore can be queried.
            keyStore?.load(null)
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )

            // Generating under an existing alias replaces that key, so each call to initKey
            // produces a fresh key.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    defaultKeyName,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            )
            keyGenerator.generateKey()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun authenticate() {
        FingerprintHelper.startAuthentication(this,
            cipher, object : FingerprintHelper.FingerprintCallback {

                override fun onStart() {
                    binding.setResult.text = "验证指纹"
                }

                override fun onFailed() {
                    binding.setResult.text = "验证失败,请重试"
                }

                // Any error shows the system text as a toast, sets the status line, and opens a
                // dialog whose only button closes the activity.
                override fun onError(errorCode: Int, errString: CharSequence) {
                    DialogUtils.showToast(errString.toString())
                    binding.setResult.text = "失败次数过多停止响应"
                    AlertDialog(this@OpenFingerLoginActivity, AlertDialog.STYLE_DEFAULT).builder()
                        .setTitle("多次验证失败")
                        .setMsg("失败次数过多,请稍后重试")
                        .setPositiveButton("关闭", object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                finish()
                            }
                        })
                        .show()
                }

                override fun onHelp(helpCode: Int, helpString: CharSequence) {
                    DialogUtils.showToast(helpString.toString())
                }

                override fun onSucceeded(result: FingerprintManager.AuthenticationResult) {
                    binding.fingerLottie.visibility = View.VISIBLE
                    binding.fingerImage.visibility = View.GONE
                    binding.fingerLottie.playAnimation()
                    // The listener is added after playAnimation and removes itself in
                    // onAnimationEnd. It therefore handles only this animation's end before
                    // navigating. The 10012 passed here must match the request code checked in
                    // onActivityResult.
                    binding.fingerLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.fingerLottie.removeAnimatorListener(this)
                            binding.setResult.text = "验证成功"
                            ARouter.getInstance().build("/system/verifyloginpwd")
                                .navigation(this@OpenFingerLoginActivity, 10012)
                        }
                    })
                }

            })
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        // A tap on set_result starts a new prompt with the cipher built in onResume.
        binding.listener = object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.set_result -> {
                        authenticate()
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.fingerImage.visibility = View.VISIBLE
        binding.fingerLottie.visibility = View.GONE
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must be 10012. The password is read from data
        // only when the success view is clicked, and the !! throws if the password screen returned
        // no intent.
        if (requestCode == 10012 && resultCode == 10012) {
            binding.openSuccess.visibility = View.VISIBLE
            binding.openSuccess.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val intent = Intent()
                    intent.putExtra("pwd", data!!.getStringExtra("pwd"))
                    setResult(10011, intent)
                    finish()
                }
            })
        } else if (requestCode == 10012 && resultCode == 10013) {
            binding.fingerImage.visibility = View.VISIBLE
            binding.fingerLottie.visibility = View.GONE
            AlertDialog(this, AlertDialog.STYLE_DEFAULT).builder()
                .setTitle("重新验证")
                .setMsg("请重启验证指纹")
                .setNegativeButton("取消", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        finish()
                    }
                })
                .setPositiveButton("重试", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        authenticate()
                    }
                })
                .show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the pending prompt whenever the activity leaves the foreground, including when the
        // password screen opens.
        FingerprintHelper.cancelAuthentication()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        // FingerprintHelper receives a listener that finishes this activity. The prompt proceeds
        // only when the check returns true.
        val isOk = FingerprintHelper.checkFingerprintAvailable(this, CancellationSignal.OnCancelListener {
            finish()
        })
        if (isOk && shouldAuthenticate) {
            shouldAuthenticate = false
            // The order matters: initKey creates the keystore and key, initCipher reads them, and
            // authenticate uses the resulting cipher.
            initKey()
            initCipher()
            authenticate()
        }
    }
}
