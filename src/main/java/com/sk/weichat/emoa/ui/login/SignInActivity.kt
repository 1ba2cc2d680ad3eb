/*
 * Runs the login screen: it fills the account fields from saved history or from a
 * fingerprint-linked account, and switches between password login and SMS-code login through
 * loginType. Text and focus listeners keep the login button's enabled state and the clear buttons
 * in step with the fields, while a custom on-screen keypad replaces the system keyboard for the
 * password. Login requests go to the LoginContract presenter, and results come back through the
 * LoginView overrides. onConfigLoaded then either opens the main screen or, when a route path was
 * supplied, returns the credentials to the caller. Fingerprint login needs a keystore key and
 * cipher created before authentication starts, and the event-bus registration, layout listener and
 * countdown are released in onDestroy.
 */
package com.sk.weichat.emoa.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sk.weichat.app.common.AppConfig
import com.sk.weichat.emoa.ui.splash.PlatformBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.sk.weichat.MyApplication
import com.sk.weichat.R
import com.sk.weichat.bean.event.MessageLogin
import com.sk.weichat.databinding.SignInActivityBinding
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.data.HttpClients
import com.sk.weichat.emoa.data.entity.HttpResult
import com.sk.weichat.emoa.data.entity.ListResponse
import com.sk.weichat.emoa.data.entity.LoginHistory
import com.sk.weichat.emoa.net.api.HttpAPI
import com.sk.weichat.emoa.net.http.HttpClient
import com.sk.weichat.emoa.ui.main.MainActivity
import com.sk.weichat.emoa.utils.AppManager
import com.sk.weichat.emoa.utils.FingerprintHelper
import com.sk.weichat.emoa.utils.ImageLoadUtils
import com.sk.weichat.emoa.utils.LogUtils2
import com.sk.weichat.emoa.utils.Preconditions
import com.sk.weichat.emoa.utils.PreferenceStore
import com.sk.weichat.emoa.utils.StringUtils
import com.sk.weichat.emoa.utils.countDownCoroutines
import com.sk.weichat.emoa.utils.PushUtil.LoginHelper
import com.sk.weichat.emoa.widget.dialog.AlertDialog
import com.sk.weichat.emoa.widget.dialog.DialogUtils
import com.sk.weichat.app.common.AppGlobals
import com.sk.weichat.util.EventBusHelper
import com.sk.weichat.util.KeyboardUtils
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlinx.coroutines.Job
import ren.solid.library.view.window.SoftKeyboardCustomWindow

/**
 * Reachable through the ARouter path "/user/signin"; the LoginView overrides below are the
 * presenter's way back into this screen.
 */
@Route(path = "/user/signin")
class SignInActivity : AppActivity<SignInActivityBinding>(), LoginContract.LoginView {

    /**
     * 是否需要打开清空密码和账号
     */
    private var clearOnStart = false

    /**
     * Kept in a field so onDestroy can remove the same listener instance that getKeyBoardHeigh
     * registered.
     */
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Replaced both in initView and by setPresenter; the click handlers use it with !!, so it must
     * be set before any button is pressed.
     */
    private var presenter: LoginContract.LoginPresenter? = null
    /**
     * Created lazily by showCustomSoft and reused, then dismissed by hideCustomSoft or when the
     * password field loses focus.
     */
    private var softKeyboardCustomWindow: SoftKeyboardCustomWindow? = null
    /**
     * Time of the last back press that showed the exit hint, in milliseconds; zero until the first
     * press.
     */
    private var exitTime = 0L
    /**
     * 0 shows the password row and logs in with account and password; 1 hides it so that the login
     * button requests an SMS code for the number typed in the user-name field.
     */
    private var loginType = 0

    /**
     * Values held while the other login mode is shown, so switching back can restore them;
     * tempAcount is also filled by the one-key login result.
     */
    private var tempAcount = ""
    private var tempPassword = ""
    private var tempPhone = ""

    /**
     * Countdown started by onSmsLoginSucceed; cancelled in onDestroy so that it cannot touch views
     * after the screen is gone.
     */
    private var mCountdownJob: Job? = null
    /**
     * Remaining count of the SMS countdown, updated on each tick; while it is nonzero,
     * updateLoginButton keeps the code-mode login button disabled.
     */
    private var lastTime = 0

    //获取平台
    private var httpClient3: HttpClient? = null
    /**
     * Both fields are rebuilt on each getPlatform call, so a platform change picks up whatever
     * HttpClients returns at that moment.
     */
    private var httpAPI: HttpAPI? = null
    /**
     * Password read from the fingerprint-account preference; it is used for fingerprint login and
     * as the fallback password handed on by onConfigLoaded.
     */
    private var fingerLoginPwd = ""

    /**
     * Injected by ARouter; when non-empty the screen returns credentials to its caller instead of
     * opening the main screen, and switching to code login is refused.
     */
    @Autowired(name = "path")
    @JvmField
    var path: String? = null

    override fun initView() {
        EventBusHelper.register(this)

        // Only takes effect when history exists: showLoginHistory then leaves both fields empty
        // instead of filling in the saved account.
        this.clearOnStart = this.intent.getBooleanExtra("clear", false)

        // The presenter has to exist before loadLoginHistory is called; onActivityResult builds a
        // new one in the same way after a platform change.
        this.presenter = LoginPresenterImpl(this)
        this.presenter!!.loadLoginHistory()

        // 获取平台
        getPlatform()
        getKeyBoardHeigh()

        // onConfigLoaded writes false under this key, so the agreement box starts checked after a
        // successful login, and unchecked on a first launch when the default true applies.
        binding.loginCb.isChecked = !PreferenceStore.getBoolean2(PreferenceStore.loginKey, true)

        // The two link words are located by indexOf in this exact text: the first falls at index 8
        // (span 8 to 12) and the second at index 15 (span 15 to 19); each span covers 4
        // characters, which matches their length.
        val title = StringBuilder().apply {
            append("我已阅读并同意 ")
            append("用户协议")
            append(" 和 ")
            append("隐私政策")
        }.toString()

        val spanStr = SpannableStringBuilder(title)
        title.indexOf("用户协议", 0, false).let {
            spanStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The page address is the base URL with its last six characters cut off,
                    // followed by the page file name.
                    BrowserActivity.startBrowser(this@SignInActivity, AppConfig.apiBaseUrl.substring(0, AppConfig.apiBaseUrl.length - 6) + "useragreement.html", "用户协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_blue_53A8ff)
                    ds.isUnderlineText = false
                }
            }, it, it + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        title.indexOf("隐私政策", 0, false).let {
            spanStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.startBrowser(this@SignInActivity, AppConfig.apiBaseUrl.substring(0, AppConfig.apiBaseUrl.length - 6) + "privacy2.html", "隐私政策")

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_blue_53A8ff)
                    ds.isUnderlineText = false
                }
            }, it, it + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.content.text = spanStr
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        binding.content.movementMethod = LinkMovementMethod.getInstance()

        initListener()
    }


    //获取平台: the platform list; the one whose address is in use shows its name and logo.
    fun getPlatform() {
        httpClient3 = HttpClients.getHttpClient()
        httpAPI = httpClient3?.createService(HttpAPI::class.java)
        val tempData = ArrayList<GetPlatformBean>()
        tempData.add(GetPlatformBean("1", "2"))
        httpAPI?.getPlatform(tempData)?.enqueue(object : Callback<HttpResult<ListResponse<PlatformBean>>> {
            override fun onResponse(
                call: Call<HttpResult<ListResponse<PlatformBean>>>,
                response: Response<HttpResult<ListResponse<PlatformBean>>>
            ) {
                // Matches only a platform whose url equals apiBaseUrl exactly; a missing body or
                // result, or no match, leaves the default name and logo untouched.
                val platform = response.body()?.result?.listdata
                    ?.firstOrNull { it.url == AppConfig.apiBaseUrl } ?: return
                binding.loginAppName.text = platform.name
                Glide.with(this@SignInActivity).load(ImageLoadUtils.getLogoGlideUrl(platform.id))
                    .into(binding.loginAppLogo)
            }

            override fun onFailure(call: Call<HttpResult<ListResponse<PlatformBean>>>, t: Throwable) {
                LogUtils2.log(TAG, "获取平台失败 " + t.message)
            }
        })
    }


    /**
     * Measures the keyboard height by comparing the window's visible frame with the screen height
     * on every layout pass, and stores the last height seen while the keyboard is open.
     */
    private fun getKeyBoardHeigh() {
        //软件显示窗口大小发生改变时会调用这个监听
        // 获取屏幕（窗口）高度
        val dm = DisplayMetrics()
        val mWindowManager = getWindowManager()
        //从默认显示器中获取显示参数保存到dm对象中
        mWindowManager.defaultDisplay.getMetrics(dm)
        val screenheight = dm.heightPixels
        onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            //获取当前窗口实际的可见区域
            window.decorView.getWindowVisibleDisplayFrame(r)
            val heightDifference = screenheight - r.bottom
            // A gap of more than a third of the screen counts as an open keyboard: with a
            // 1920-pixel screen and r.bottom at 1100, the gap is 820, which exceeds 640, so 820 is
            // saved.
            val iskeyboardshow = heightDifference > screenheight / 3
            //键盘弹出时保存键盘高度
            if (iskeyboardshow) {
                // Each open-keyboard layout overwrites the single "height" entry, so only the
                // latest measurement survives.
                val pref = getSharedPreferences("KeyBoardHeight", Activity.MODE_PRIVATE)
                val shared = pref.edit()
                shared.putInt("height", heightDifference)
                shared.apply()
            }
            LogUtils2.log(LoginFragment::class.java.simpleName, "heightDifference:" + heightDifference + " iskeyboardshow: " + iskeyboardshow + " r.top: " + r.top + " screenheight:" + screenheight)
        }
        //获取视图树、对视图树全局的布局发生改变的监听
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }


    private fun hideCustomSoft() {
        softKeyboardCustomWindow?.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.sign_in_activity
    }

    override fun showToast(pMessage: String?) {
        DialogUtils.showToast(pMessage)
    }

    private fun initListener() {
        // A checked toggle shows the password in plain text; unchecked masks it again.
        binding.showPwd.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.etLoginPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etLoginPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }


        // Each clear button is visible only while its field has focus.
        binding.etLoginUserName.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.loginNameEditClear.visibility = View.VISIBLE
            } else {
                binding.loginNameEditClear.visibility = View.GONE
            }
        }

        binding.etLoginUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                updateLoginButton()
            }
        })

        val chanel = "display"
        if (chanel == "online") {
            binding.bottomLine.visibility = View.GONE
            binding.loginQuestion.visibility = View.GONE
        }

        // The system keyboard stays off for the password field so that only
        // SoftKeyboardCustomWindow is used to enter it.
        binding.etLoginPassword.showSoftInputOnFocus = false
        // Returning false lets the touch continue into normal handling, so the field still gains
        // focus and places the cursor.
        binding.etLoginPassword.setOnTouchListener { _, _ ->
            showCustomSoft()
            false
        }

        binding.etLoginPassword.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.loginPasswordClear.visibility = View.VISIBLE
                showCustomSoft()
            } else {
                binding.loginPasswordClear.visibility = View.GONE
                softKeyboardCustomWindow?.dismiss()
            }
        }
        binding.etLoginPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                updateLoginButton()
            }
        })

        binding.etLoginUserPhone.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.loginPhoneEditClear.visibility = View.VISIBLE
            } else {
                binding.loginPhoneEditClear.visibility = View.GONE
            }
        }

        binding.etLoginUserPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // The get-code button reacts only while the phone layout is visible; a valid
                // number enables it with the active colour and background, anything else disables
                // it.
                if (binding.layoutEditPhone.visibility == View.VISIBLE) {
                    if (StringUtils.isPhoneNumber(editable.toString())) {
                        binding.btnGetCode.isEnabled = true
                        binding.btnGetCode.isClickable = true
                        binding.btnGetCode.setTextColor(Color.parseColor("#53A8FF"))
                        binding.btnGetCode.background = resources.getDrawable(R.drawable.shape_login_getcode_bg)
                    } else {
                        binding.btnGetCode.isEnabled = false
                        binding.btnGetCode.isClickable = false
                        binding.btnGetCode.setTextColor(Color.parseColor("#6653A8FF"))
                        binding.btnGetCode.background = resources.getDrawable(R.drawable.shape_login_getcode_can_not_bg)
                    }
                }
            }
        })

        // A single listener handles every button in the layout and dispatches by view id.
        binding.setClickListener(onClickListener)
    }

    /**
     * Mode 0 needs both user name and password non-empty. Mode 1 needs a non-empty user name in
     * phone-number format and no running countdown; for example, a valid number with lastTime at
     * 30 keeps the button disabled.
     */
    private fun updateLoginButton() {
        if (loginType == 0) {
            if (TextUtils.isEmpty(binding.etLoginUserName.text) || TextUtils.isEmpty(binding.etLoginPassword.text)) {
                binding.btnLogin.background = resources.getDrawable(R.drawable.shape_login_can_not_btn)
                binding.btnLogin.isEnabled = false
                binding.btnLogin.isClickable = false
            } else {
                binding.btnLogin.background = resources.getDrawable(R.drawable.shape_login_btn)
                binding.btnLogin.isEnabled = true
                binding.btnLogin.isClickable = true
            }
        } else {
            if (TextUtils.isEmpty(binding.etLoginUserName.text) || lastTime != 0 || !StringUtils.isPhoneNumber(binding.etLoginUserName.text.toString())) {
                binding.btnLogin.background = resources.getDrawable(R.drawable.shape_login_can_not_btn)
                binding.btnLogin.isEnabled = false
                binding.btnLogin.isClickable = false
            } else {
                binding.btnLogin.background = resources.getDrawable(R.drawable.shape_login_btn)
                binding.btnLogin.isEnabled = true
                binding.btnLogin.isClickable = true
            }
        }
    }

    /**
     * A property initialiser runs at construction, so this listener already exists when initView
     * calls initListener.
     */
    private val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.onekey_login -> ARouter.getInstance().build("/signin/onekey").navigation(this, REQ_ONE_KEY_LOGIN)

            R.id.btn_login -> {
                // The agreement check applies to the login button only; the other buttons work
                // without it.
                if (!binding.loginCb.isChecked) {
                    DialogUtils.showMessage("暂未同意用户协议和隐私政策")
                    return@OnClickListener
                }

                if (loginType == 0) {
                    loginBtnListener()
                } else {
                    // In code mode the phone number is read from the user-name field, not from
                    // etLoginUserPhone.
                    val phone = binding.etLoginUserName.text.toString()
                    if (StringUtils.isPhoneNumber(phone)) {
                        presenter!!.sendSmsCode(phone)
                    } else {
                        DialogUtils.showMessage("请输入正确的手机号码")
                    }
                }
            }

            R.id.login_password_clear -> binding.etLoginPassword.setText("")
            R.id.login_name_edit_clear -> binding.etLoginUserName.setText("")
            R.id.login_phone_edit_clear -> binding.etLoginUserPhone.setText("")
            R.id.btn_get_code -> {
                if (TextUtils.isEmpty(binding.etLoginUserPhone.text.toString())) {
                    DialogUtils.showMessage("手机号码不能为空")
                } else {
                    if (!StringUtils.isPhoneNumber(binding.etLoginUserPhone.text.toString())) {
                        DialogUtils.showMessage("请填入正确的手机号")
                    } else {
                        presenter!!.sendSmsCode(binding.etLoginUserPhone.text.toString())
                    }
                }
            }

            // Toggles between the two modes and saves the fields of the mode being left, so that
            // they can be restored when the user switches back.
            R.id.tv_login_type -> {
                if (loginType == 0) {
                    // When the screen was routed with a path, only password login is allowed.
                    if (!TextUtils.isEmpty(path)) {
                        DialogUtils.showMessage("请使用密码登录")
                        return@OnClickListener
                    }
                    loginType = 1
                    tempAcount = binding.etLoginUserName.text.toString()
                    tempPassword = binding.etLoginPassword.text.toString()
                    binding.llPwd.visibility = View.GONE
                    binding.pwdBottomLine.visibility = View.GONE
                    binding.btnLogin.text = "获取验证码"
                    binding.tvLoginType.text = "账号密码登录"
                } else {
                    loginType = 0
                    binding.llPwd.visibility = View.VISIBLE
                    binding.pwdBottomLine.visibility = View.VISIBLE
                    binding.btnLogin.text = "登录"
                    tempPhone = binding.etLoginUserPhone.text.toString()
                    binding.tvLoginType.text = "验证码登录"
                    // Restores the account and password saved at the last switch to code mode; if
                    // there was no such switch, both are empty.
                    binding.etLoginUserName.setText(tempAcount)
                    binding.etLoginPassword.setText(tempPassword)
                }
            }

            R.id.login_forget -> startActivity(FindPasswordActivity.getIntent(this))

            // Request code 10011 equals DEFIND_LOGIN, which onActivityResult expects back as both
            // request and result code.
            R.id.login_question -> startActivityForResult(Intent(this, PlatformSelectActivity::class.java), 10011)

            else -> {
            }
        }
    }

    /**
     * Builds the keypad window on first use, shows it over the password field, and then hides any
     * system keyboard that is already open.
     */
    private fun showCustomSoft() {
        if (softKeyboardCustomWindow == null) {
            softKeyboardCustomWindow = SoftKeyboardCustomWindow(this)
        }
        softKeyboardCustomWindow?.show(binding.etLoginPassword)
        KeyboardUtils.hideSoftInput(binding.etLoginPassword, this)
    }

    /**
     * Checks run in order and stop at the first empty field, setting an error on it; only mode 0
     * reaches the presenter, which also receives the cbPassword state.
     */
    private fun loginBtnListener() {
        hideCustomSoft()
        if (loginType != 1) {
            if (TextUtils.isEmpty(binding.etLoginUserName.text.toString())) {
                binding.etLoginUserName.error = "请输入用户名"
                return
            }
            if (TextUtils.isEmpty(binding.etLoginPassword.text.toString())) {
                binding.etLoginPassword.error = "请输入密码"
                return
            }
            presenter!!.login(
                binding.etLoginUserName.text.toString(),
                binding.etLoginPassword.text.toString(),
                loginType,
                binding.cbPassword.isChecked,
                coreManager
            )
        }
    }


    override fun setPresenter(pPresenter: LoginContract.LoginPresenter?) {
        presenter = Preconditions.checkNotNull(pPresenter)
    }

    override fun showError(pMsg: String?) {
        DialogUtils.showMessage(pMsg)
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun showLoginHistory(pHistory: LoginHistory?) {
        // A null history falls back to the fingerprint account preference, stored as JSON with
        // "account" and "pwd" keys; if it is empty, the user-name field is cleared.
        if (null == pHistory) {
            val accoutPwd = PreferenceStore.getString2(PreferenceStore.fingerLoginAccountKey, "")
            val fingerAvalable: Boolean
            if (accoutPwd.isNotEmpty()) {
                val map = Gson().fromJson<HashMap<String, String>>(
                    PreferenceStore.getString2(PreferenceStore.fingerLoginAccountKey, ""),
                    HashMap<String, String>().javaClass
                )
                // A missing "pwd" key turns into the text "null" here, because toString is called
                // on the null value.
                fingerLoginPwd = map["pwd"].toString()
                binding.etLoginUserName.setText(map["account"])
                fingerAvalable = FingerprintHelper.checkFingerprintAvailable(
                    this, FingerprintCancelListener
                )
                // Key creation, and with it the fingerprint prompt, starts only when
                // FingerprintHelper reports the sensor available.
                if (fingerAvalable) initKey()
            } else {
                binding.etLoginUserName.setText("")
            }
            binding.etLoginPassword.setText("")
            // The password field always starts empty on this branch, so a fingerprint login takes
            // its password from fingerLoginPwd.
            binding.cbPassword.isChecked = false

        } else {
            if (clearOnStart) {
                binding.etLoginUserName.setText("")
                binding.etLoginPassword.setText("")
            } else {
                binding.etLoginUserName.setText(pHistory.account)
                binding.etLoginPassword.setText(pHistory.password)
            }
            // A saved history marks the cbPassword box checked even when clearOnStart has emptied
            // the fields.
            binding.cbPassword.isChecked = true
        }
        updateLoginButton()
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun initKey() {
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            val builder = KeyGenParameterSpec.Builder("default_key", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            keyGenerator.init(builder.build())
            keyGenerator.generateKey()
            initCipher(keyStore)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun initCipher(store: KeyStore) {
        try {
            // Reads the key back by the same alias that initKey used, so both methods have to keep
            // the alias in step.
            val key = store.getKey("default_key", null) as SecretKey
            // The transformation has to match the block mode and padding the key was created with,
            // or init will reject the key.
            val cipher: Cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            onFingerprintClick(cipher)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun onFingerprintClick(cipher: Cipher) {
        // The cipher goes to the authentication request; because the key requires user
        // authentication, it is meant to be used only after a fingerprint succeeds.
        FingerprintHelper.startAuthentication(this, cipher, object : FingerprintHelper.FingerprintCallback {
            override fun onSucceeded(result: FingerprintManager.AuthenticationResult) {
                if (presenter != null) {
                    // Signs in with the name in the field and the stored fingerprint password,
                    // passing login type 1, the remember flag false, and a progress message.
                    presenter!!.login(binding.etLoginUserName.text.toString(), fingerLoginPwd, 1, false, "指纹登录中...", coreManager)
                }
            }

            override fun onFailed() {
                // Its only button uses EmptyClickListener, so pressing it runs no extra action.
                AlertDialog(this@SignInActivity, AlertDialog.STYLE_ERROR).builder()
                    .setTitle("多次验证失败")
                    .setMsg("失败次数过多,请稍后重试或者使用密码登录")
                    .setPositiveButton("关闭", EmptyClickListener).show()
            }

            override fun onError(error: Int, errString: CharSequence) {
                DialogUtils.showMessage(errString.toString())
            }

            override fun onHelp(help: Int, helpString: CharSequence) {
                DialogUtils.showMessage(helpString.toString())
            }

            override fun onStart() {}
        })
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun helloEventBus(pEvent: MessageLogin?) {
        LogUtils2.log(TAG, "helloEventBus MessageLogin 登录主页面成功，关闭登录页面！")
        finish()
    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must be 10011: the platform picker is started with it from login_question and
        // has to return it as its result code too.
        if (resultCode == DEFIND_LOGIN && requestCode == DEFIND_LOGIN) {
            // A new platform: the presenter is made again on its address (it hands itself to
            // setPresenter), and its name and logo are shown.
            LoginPresenterImpl(this)
            getPlatform()
        } else if (resultCode == REQ_ONE_KEY_LOGIN && requestCode == REQ_ONE_KEY_LOGIN) {
            // type must be present: a null data or a missing "type" extra throws at the !!, and a
            // missing "mobile" becomes the text "null".
            val type = data?.getStringExtra("type")
            tempAcount = data?.getStringExtra("mobile").toString()

            // A type starting with "1" opens password mode with the returned mobile as the
            // account; any other value opens code mode with that number.
            if (type!!.startsWith("1")) {
                loginType = 0
                binding.llPwd.visibility = View.VISIBLE
                binding.pwdBottomLine.visibility = View.VISIBLE
                binding.btnLogin.text = "登录"
                binding.tvLoginType.text = "验证码登录"
                binding.etLoginUserName.setText(tempAcount)
                binding.etLoginPassword.setText(tempPassword)
            } else {
                loginType = 1
                binding.llPwd.visibility = View.GONE
                binding.pwdBottomLine.visibility = View.GONE
                binding.btnLogin.text = "获取验证码"
                binding.tvLoginType.text = "账号密码登录"
                binding.etLoginUserName.setText(tempAcount)
            }
        }
    }

    override fun onBackPressed() {
        // A second press within 2000 ms exits the app; for example, presses at 0 ms and 1500 ms
        // exit, while a second press at 2500 ms only shows the hint again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            DialogUtils.showMessage("再次按返回键退出")
            exitTime = System.currentTimeMillis()
        } else {
            AppManager.exitApp()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the EventBusHelper.register call in initView, so that helloEventBus stops
        // receiving events.
        EventBus.getDefault().unregister(this)
        MyApplication.getInstance().cleanUp()

        onGlobalLayoutListener?.let {
            // The newer method name is used from Jelly Bean on, and the older deprecated one below
            // that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            } else {
                window.decorView.viewTreeObserver.removeGlobalOnLayoutListener(it)
            }
        }

        mCountdownJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops the fingerprint scan; it is started again only through
        // showLoginHistory.
        FingerprintHelper.cancelAuthentication()
    }

    override fun onConfigLoaded() {
        // Stores false under loginKey, which initView reads to pre-check the agreement box next
        // time.
        PreferenceStore.putBoolean(PreferenceStore.loginKey, false)
        LogUtils2.log(TAG, "alias = " + AppGlobals.currentUser.userId)
        LoginHelper.bindAlias(this)

        LogUtils2.log(TAG, "登录成功 打开MainActivity")
        DialogUtils.showMessage("登录成功")
        // An empty path opens the main screen; a non-empty path returns the typed name and
        // password to the caller with REQ_LOGIN_MAIN and closes.
        if (TextUtils.isEmpty(path)) {
            startActivity(MainActivity.getIntentWithCredentials(
                this,
                binding.etLoginUserName.text.toString(),
                binding.etLoginPassword.text.toString().ifEmpty { fingerLoginPwd }
            )
            )
        } else {
            val intent = Intent()
            intent.putExtra("userName", binding.etLoginUserName.text.toString())
            // This branch passes the field text as it is, with no fallback to fingerLoginPwd.
            intent.putExtra("password", binding.etLoginPassword.text.toString())
            setResult(REQ_LOGIN_MAIN, intent)
            finish()
        }
    }

    override fun onSmsLoginSucceed(response: CodeBean) {
        // The countdown starts from the remainder that the server sent; each tick updates
        // lastTime, and onFinish enables the login button again.
        lastTime = response.remainder
        mCountdownJob = countDownCoroutines(lastTime, this.lifecycleScope, onTick = {
            lastTime = it
        }, onFinish = {
            binding.btnLogin.background = resources.getDrawable(R.drawable.shape_login_btn)
            binding.btnLogin.isEnabled = true
            binding.btnLogin.isClickable = true
        })

        // The code-entry screen receives the remaining count and the number from the user-name
        // field, whichever button sent the SMS request.
        ARouter.getInstance().build("/user/getCode").withInt("lastTime", lastTime)
            .withString("phone", binding.etLoginUserName.text.toString()).navigation()
        // The button stays disabled until the countdown's onFinish runs.
        binding.btnLogin.background = resources.getDrawable(R.drawable.shape_login_can_not_btn)
        binding.btnLogin.isEnabled = false
        binding.btnLogin.isClickable = false
    }

    companion object {
        private const val REQ_ONE_KEY_LOGIN = 10001
        private const val DEFIND_LOGIN = 10011
        private const val REQ_LOGIN_MAIN = 10010

        /**
         * Without the "clear" extra, clearOnStart stays false and saved history fills the fields.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            SignInActivity()
            intent.setClass(context, SignInActivity::class.java)
            return intent
        }

        /**
         * The flag travels as the "clear" extra that initView reads into clearOnStart.
         */
        fun newIntent(context: Context, clear: Boolean): Intent {
            val intent = Intent()
            intent.putExtra("clear", clear)
            intent.setClass(context, SignInActivity::class.java)
            return intent
        }
    }

}
