/*
 * Signs the user in with an SMS code. phone and lastTime arrive as route extras. initData starts a
 * countdown from lastTime, and each tick stores the seconds left back in lastTime, which controls
 * whether a resend tap is allowed. A full code, whether from the code view or the submit button,
 * goes to the presenter's login. The presenter reports back through the LoginView callbacks, and a
 * MessageLogin event closes the screen.
 */
package com.sk.weichat.emoa.ui.login

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sk.weichat.R
import com.sk.weichat.bean.event.MessageLogin
import com.sk.weichat.databinding.GetCodeActivityBinding
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.data.entity.LoginHistory
import com.sk.weichat.emoa.ui.main.MainActivity
import com.sk.weichat.emoa.utils.PushUtil
import com.sk.weichat.emoa.utils.countDownCoroutines
import com.sk.weichat.emoa.widget.VerificationCodeView
import com.sk.weichat.emoa.widget.dialog.DialogUtils
import com.sk.weichat.util.EventBusHelper
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import kotlinx.coroutines.Job

/**
 * Sign-in by SMS code: the code sent to phone is typed here and signs in (login type 1, the code
 * as password, the session key of the sent code in the cookies). The code can be sent again once
 * lastTime seconds have passed.
 */
@Route(path = "/user/getCode")
class GetCodeActivity : AppActivity<GetCodeActivityBinding>(), LoginContract.LoginView {

    @Autowired(name = "phone")
    @JvmField
    var phone: String? = null

    /**
     * The number of seconds left before a resend is allowed; set to 0 when the countdown finishes.
     */
    @Autowired(name = "lastTime")
    @JvmField
    var lastTime = 0

    private var presenter: LoginContract.LoginPresenter? = null
    private var countdownJob: Job? = null

    override fun getLayoutId(): Int = R.layout.get_code_activity

    override fun initView() {
        EventBusHelper.register(this)
        presenter = LoginPresenterImpl(this)
        binding.codeView.setOnCodeFinishListener(VerificationCodeView.OnCodeFinishListener { signIn(it) })
        binding.submitButton.setOnClickListener { signIn(binding.codeView.content) }
        binding.countdownText.setOnClickListener {
            // A resend is sent only after the countdown has ended and a phone number is known.
            // onSmsLoginSucceed then restarts the countdown.
            if (lastTime <= 0 && !TextUtils.isEmpty(phone)) {
                presenter?.sendSmsCode(phone)
            }
        }
    }

    override fun initData() {
        startCountdown(lastTime)
    }

    private fun signIn(code: String) {
        // A code shorter than CODE_LENGTH only shows the prompt; nothing is sent.
        if (code.length < VerificationCodeView.CODE_LENGTH) {
            DialogUtils.showMessage(getString(R.string.get_code_input))
            return
        }
        presenter?.login(phone, code, 1, false, coreManager)
    }

    private fun startCountdown(seconds: Int) {
        // The old job is cancelled first, so two countdowns never both write lastTime and the
        // label.
        countdownJob?.cancel()
        countdownJob = countDownCoroutines(seconds, lifecycleScope, onTick = {
            lastTime = it
            binding.countdownText.text = getString(R.string.get_code_countdown, it)
        }, onFinish = {
            lastTime = 0
            binding.countdownText.setText(R.string.get_code_again)
        })
    }

    override fun setPresenter(presenter: LoginContract.LoginPresenter?) {
        this.presenter = presenter
    }

    override fun showToast(msg: String?) {
        DialogUtils.showToast(msg)
    }

    override fun showError(error: String?) {
        DialogUtils.showMessage(error)
    }

    override fun showLoginHistory(history: LoginHistory?) {
    }

    override fun onSmsLoginSucceed(result: CodeBean) {
        // remainder from the reply becomes the new wait, in seconds, before the next resend.
        startCountdown(result.remainder)
    }

    override fun onConfigLoaded() {
        PushUtil.bind(this)
        // The typed code is passed on together with the phone as the credentials.
        startActivity(MainActivity.getIntentWithCredentials(this, phone, binding.codeView.content))
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onMessageLogin(event: MessageLogin?) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        countdownJob?.cancel()
    }
}
