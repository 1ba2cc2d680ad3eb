/*
 * Runs the app's launch screen. On a first install it shows an agreement popup, lets the user
 * choose a server platform and plays bundled welcome pages. On later launches it plays splash
 * images found on disk behind a countdown. initConfig() is the shared entry after those first
 * steps: it gates the launch, asks for storage permission (which starts the splash image download)
 * and starts the pager. jump() decides where to go using loginFlag; while auto-login has no result
 * it starts toMainOrLogin(), then login(), then getConfig() and setConfig(), each ending in jump()
 * again until the flag is 1 or -1.
 */
package com.sk.weichat.emoa.ui.splash

import android.content.Intent
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.http.HttpManager
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.sk.weichat.AppLog
import com.sk.weichat.MyApplication
import com.sk.weichat.R
import com.sk.weichat.AppConfig
import com.sk.weichat.bean.ConfigBean
import com.sk.weichat.bean.event.MessageLogin
import com.sk.weichat.databinding.LauncherActivityBinding
import com.sk.weichat.emoa.Service.DownLoadSplashImageService
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.data.entity.HttpResult
import com.sk.weichat.emoa.data.entity.ListResponse
import com.sk.weichat.emoa.data.session.LoginHistoryDao
import com.sk.weichat.emoa.data.vo.RsaPublicKeyResponse
import com.sk.weichat.emoa.data.vo.UserInfo
import com.sk.weichat.emoa.net.http.HttpCallback
import com.sk.weichat.emoa.ui.login.GetPlatformBean
import com.sk.weichat.emoa.ui.login.PlatformDialog
import com.sk.weichat.emoa.ui.main.MainActivity
import com.sk.weichat.emoa.utils.FileUtils
import com.sk.weichat.emoa.utils.LiveDataBus
import com.sk.weichat.emoa.utils.LogUtils2
import com.sk.weichat.emoa.utils.PreferenceStore
import com.sk.weichat.emoa.utils.ScreenUtils2
import com.sk.weichat.emoa.utils.StringUtils
import com.sk.weichat.emoa.utils.countDownCoroutines
import com.sk.weichat.emoa.utils.crypto.RsaUtils
import com.sk.weichat.emoa.utils.PushUtil
import com.sk.weichat.emoa.widget.dialog.DialogUtils
import com.sk.weichat.emoa.widget.dialog.LoadingDialog
import com.sk.weichat.app.common.AppGlobals
import com.sk.weichat.ui.base.CoreManager
import com.sk.weichat.ui.notification.NotificationProxyActivity
import com.sk.weichat.util.EventBusHelper
import com.sk.weichat.util.PreferenceUtil
import com.sk.weichat.util.RomUtils
import com.sk.weichat.util.TimeUtils
import com.sk.weichat.util.async.AsyncTaskRunner
import com.sk.weichat.util.async.TaskCallback
import com.sk.weichat.xmpp.helloDemon.HuaweiMessageService
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import okhttp3.Call
import ren.solid.library.device.DeviceInfo
import ren.solid.library.utils.RootChecker
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.ArrayList

/**
 * One instance runs the whole start-up sequence; loginFlag and mCountdownJob carry state between
 * its asynchronous callbacks, so each callback re-reads them instead of receiving results
 * directly.
 */
class LauncherActivity : AppActivity<LauncherActivityBinding>() {

    /**
     * Assigned only in the first-install branch of initView(); being lateinit, reading it on any
     * other path would throw.
     */
    private lateinit var agreementDialog: AgreementDialog
    private var subscribe: Disposable? = null

    /**
     * Welcome-page adapter, created only by showImagePlayer() on first install; mCallback reads
     * its data size, which is why that callback is registered only on the same path.
     */
    private lateinit var mAdapter: LauncherResourceAdapter
    
    /**
     * Auto-login state read by jump(): 0 means no attempt has finished, 1 means login() succeeded,
     * -1 means the key request, login or auto-login check failed. The network callbacks that route
     * set it before calling jump().
     */
    private var loginFlag: Int = 0
    /**
     * URLs built by loadImage(); cleared each time a non-empty welcome setting arrives, then
     * passed to DownLoadSplashImageService as a string array list extra.
     */
    var downList = ArrayList<String>()

    override fun createImmersionBar(): ImmersionBar {
        // Hides the system bars so the splash fills the screen.
        return super.createImmersionBar().hideBar(BarHide.FLAG_HIDE_BAR)
    }

    override fun getLayoutId(): Int {
        return R.layout.launcher_activity
    }

    override fun initData() {
        // Bound through data binding to the layout's clickable views; the !! relies on the click
        // always passing its view.
        binding.clickListener = View.OnClickListener { p0 ->
            when (p0!!.id) {
                // The button shown on the last welcome page leaves at once.
                R.id.shape_button -> {
                    jump()
                }
                R.id.title_text -> {
                    // The skip text shown during the countdown; cancelling the job first keeps the
                    // countdown's own jump() from starting a second navigation.
                    mCountdownJob?.cancel()
                    jump()
                }
            }
        }
    }

    override fun initView() {
        LiveDataBus.instance.with("test", String::class.java)?.postValue("123456")
        if (RomUtils.isHuawei()) {//手机是 华为 手机
            // 初始化 华为 推送
            Log.e(TAG, "初始化推送: 华为推送")
            // Requests the push token on such devices on every launch, before the agreement check
            // below.
            HuaweiMessageService.requestToken(this)
        }
        ScreenUtils2.init(this)
        // Registration is what lets helloEventBus() close this screen when a MessageLogin event is
        // posted.
        EventBusHelper.register(this)
        // installIsFirstKey defaults to true, so a missing preference counts as a first install;
        // jump() writes it false on the first navigation.
        if (PreferenceStore.getBoolean2(PreferenceStore.installIsFirstKey, true)) {
            (XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(AgreementDialog(this)) as AgreementDialog)
                .also {
                    agreementDialog = it
                    // The first callback is acceptance, the second refusal.
                    it.setOnListener({
                        agreementDialog.dismiss()
                        "display".let {
                            // The fixed "display" value selects getPlatform(), so on acceptance
                            // the user picks a platform before initConfig() runs.
                            when (it) {
                                "display" -> {
                                    getPlatform()
                                }
                                "online" -> {
                                    initConfig()
                                }
                                else -> {
                                    getPlatform()
                                }
                            }
                        }
                    }, {
                        // Declining ends the launcher; installIsFirstKey stays true, so the popup
                        // appears again on the next launch.
                        finish()
                    })
            }.show()
        } else {
            // Later launches skip the agreement and platform choice and reuse the platform URL
            // stored by getPlatform().
            initConfig()
        }
    }

    /**
     * Runs the launch gates in order; each gate that finishes the activity returns at once, so no
     * permission request or pager starts on a closing screen.
     */
    fun initConfig() {
        // Restores the platform base URL chosen earlier; an empty stored value leaves apiBaseUrl
        // untouched. currentLanguage is the host URL plus "mindex.html", derived the same way in
        // login() and getPlatform().
        if(!TextUtils.isEmpty(PreferenceStore.getString2(PreferenceStore.appUrlKey,""))){
            com.sk.weichat.app.common.AppConfig.apiBaseUrl = PreferenceStore.getString2(PreferenceStore.appUrlKey,"")
            AppGlobals.currentLanguage = StringUtils.getHostUrl(com.sk.weichat.app.common.AppConfig.apiBaseUrl) + "mindex.html"
        }
        // 填充设备信息
        MyApplication.getInstance().setDeviceInfo(DeviceInfo.getDeviceInfo(MyApplication.getContext()))
        // 检查是否为 Root 手机
        if (RootChecker.isRooted()) {
            // A rooted device gets a message and the launch stops here.
            DialogUtils.showMessageRes(R.string.root_device_tip)
            finish()
            return
        }
        // 处理通知栏消息
        if (NotificationProxyActivity.hasLaunchExtras(intent)) {
            // An intent carrying notification extras is forwarded as is to
            // NotificationProxyActivity, which handles the tap instead of this splash.
            intent.setClass(this, NotificationProxyActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        // This flag is set when the launch only brings an existing task forward; finishing lets
        // the screens already running show instead of restarting the start-up flow.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        // Another activity already sits below this one in its task, so the app is running and this
        // launch is dropped.
        if (!isTaskRoot) {
            finish()
            return
        }
        // Channels are created before anything can notify; the permission request starts the
        // download in the background, while showImagePlayer() starts the visible flow without
        // waiting for the permission result.
        initMessageNotificationChannel()
        initPermission()
        showImagePlayer()
    }

    private fun initMessageNotificationChannel() {
        NotificationProxyActivity.createNotificationChannels(this.applicationContext)
    }
    
    //初始化权限
    private fun initPermission() {
        // Only the granted callback is overridden here, so a denial just skips loadImage() and the
        // splash flow continues.
        XXPermissions.with(this).permission(Permission.Group.STORAGE).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                loadImage()
            }
        })
    }

    private fun showImagePlayer() {
        // First install: three bundled welcome pages with an indicator and no countdown; the user
        // leaves through the button on the last page.
        if (PreferenceStore.getBoolean2(PreferenceStore.installIsFirstKey, true)) {
            mAdapter = LauncherResourceAdapter()
            binding.viewPager.adapter = mAdapter
            // Registered before the list is set, so the callback sees the pager from its first
            // page.
            binding.viewPager.registerOnPageChangeCallback(mCallback)
            val list = listOf(
                R.mipmap.welcome_1,
                R.mipmap.welcome_2,
                R.mipmap.welcome_3
            )
            mAdapter.setList(list)
            binding.indicator.setViewPager(binding.viewPager)
        } else {
            // 准备使用文件路径了
            val dir = File(FileUtils.getSplashDir())
            // list() returns null when the directory is missing or unreadable; then no adapter is
            // set, but the skip text and countdown still run, so the launch still advances.
            if (dir.list() != null) {
                val listFileName = mutableListOf<String>()
                val otherList = listOf(*dir.list())
                for (i in otherList.indices) {
                    // Non-image files are skipped; each name is appended directly to
                    // getSplashDir() as returned to form the path the adapter loads.
                    if (FileUtils.isSplashImageFile(otherList[i])) {
                        listFileName.add(FileUtils.getSplashDir() + otherList[i])
                    }
                }
                val otherAdapter = LauncherFileAdapter()
                binding.viewPager.adapter = otherAdapter
                otherAdapter.setList(listFileName)
            }
            binding.titleText.visibility = View.VISIBLE
            // The countdown is the automatic exit on this path.
            startCountDown()
        }

    }

    /**
     * Holds the running countdown so the skip click and onDestroy() can cancel it.
     */
    private var mCountdownJob: Job? = null
    private fun startCountDown() {
        // Runs in lifecycleScope, so the coroutine is cancelled with the activity; of the three
        // callbacks only the last does anything, calling jump().
        mCountdownJob = countDownCoroutines(3, lifecycleScope, {
        }, {

        }, {
            jump()
        })
    }

    /**
     * Routing decision, re-entered from clicks, the countdown and each auto-login callback.
     * Example: auto-login on and flag 0 leads to toMainOrLogin() and a return without finishing;
     * after the key and login succeed the flag is 1, and getConfig() then setConfig() call jump()
     * again, which opens MainActivity.
     */
    private fun jump() {
        if (PreferenceStore.getBoolean2(PreferenceStore.installIsFirstKey, true)) {
            // Cleared before navigating, so every later launch takes the splash-image path and
            // skips the agreement.
            PreferenceStore.putBoolean(PreferenceStore.installIsFirstKey, false)
            ARouter.getInstance().build("/user/signin").navigation()
        } else {
            val login = LoginHistoryDao.getInstance()
            if (login.autoLogin()) {
                if(loginFlag == 1){
                    // 自动登录成功了 打开MainActivity
                    LogUtils2.d(TAG, "登录成功 打开MainActivity")
                    DialogUtils.showMessage("登录成功")
                    // MainActivity receives the account and password of the latest login history
                    // entry.
                    startActivity(
                        MainActivity.getIntentWithCredentials(
                            this,
                            LoginHistoryDao.getInstance().findLatest().account,
                            LoginHistoryDao.getInstance().findLatest().password
                        )
                    )
                    finish()
                }else if(loginFlag == -1){
                    LogUtils2.d(TAG, "自动登录失败了 打开LoginActivity")
                    ARouter.getInstance().build("/user/signin").navigation()
                }else{
                    // No result yet: start the auto-login chain; the return skips finish(), so the
                    // splash stays up while the requests run.
                    toMainOrLogin()
                    return
                }
            }else{
                LogUtils2.d(TAG, "不是自动登录 打开LoginActivity")
                ARouter.getInstance().build("/user/signin").navigation()
            }
        }
        // Reached on every routed branch, so the launcher leaves the back stack once a destination
        // is opened.
        finish()
    }

    /**
     * Called from toMainOrLogin() inside a try block, so an exception thrown while building the
     * request sends the user to sign-in.
     */
    private fun login(rsaKey: String?) {
        // A quick check without the lock, repeated inside synchronized, so a caller that waited on
        // the lock does not start another login after one has succeeded.
        if (loginFlag == 1) {
            //跳转登录
            jump()
            return
        }
        synchronized(this@LauncherActivity) {
            if (loginFlag == 1) {
                //跳转登录
                jump()
                return
            }
            // The account and password are RSA-encrypted with the server's public key before they
            // are sent.
            val account: String = LoginHistoryDao.getInstance().findLatest().account
            val password: String = LoginHistoryDao.getInstance().findLatest().password
            LogUtils2.d("handleLogin", "account = $account")
            val realAccount = RsaUtils.encrypt(rsaKey,  account)
            val realPassword = RsaUtils.encrypt(rsaKey,  password)

            // httpClient is nullable; when it is null no request is made and no callback changes
            // loginFlag.
            httpClient?.request(
                httpApi!!.login(
                    realAccount,
                    realPassword,
                    AppGlobals.currentToken,
                    true
                ),
                object : HttpCallback<HttpResult<String>>() {
                    override fun onFailed(throwable: Throwable?) {
                        LogUtils2.d(TAG, "login onFailed")
                        // A network failure sends the user to sign-in.
                        loginFlag = -1
                        jump()
                    }

                    override fun onSucceed(t: HttpResult<String>?) {
                        // Code 0 means success; result holds the session token string.
                        if (t != null && t.code == 0) {
                            //用户信息
                            AppGlobals.currentLanguage = StringUtils.getHostUrl(com.sk.weichat.app.common.AppConfig.apiBaseUrl) + "mindex.html"
                            // The token is kept three ways: as a cookie string, as the raw session
                            // id, and under PREF_COOKIES in the default preferences, written with
                            // commit() so it is on disk before the next screen opens.
                            AppGlobals.sessionCookie = "ECWEB-JWTSSO-TOKEN=" + t.result
                            AppGlobals.sessionId = t.result
                            PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit()
                                .putString(
                                    "PREF_COOKIES",
                                    "ECWEB-JWTSSO-TOKEN=" + t.result
                                ).commit()
                            var payload: String? = null
                            // The token is split on dots and its second segment is Base64 URL-safe
                            // decoded into UserInfo JSON; for "aaa.bbb.ccc" the decoded part is
                            // "bbb".
                            val parts: Array<String>? = t.result?.split("\\.".toRegex())?.toTypedArray()
                            if (parts != null) {
                                payload = parts[1]
                                payload = payload.replace("/-/g", "+")
                                payload = payload.replace("/_/g", "/")
                            }
                            val decodeString = String(
                                Base64.decode(
                                    payload?.toByteArray(),
                                    Base64.URL_SAFE
                                )
                            )
                            val userInfo = Gson().fromJson(
                                decodeString,
                                UserInfo::class.java
                            )
                            AppGlobals.currentUser = userInfo
                            // staffList and orgList come from the response envelope, not from the
                            // token.
                            AppGlobals.currentUser.staffList = t.staffList
                            AppGlobals.appKey = AppGlobals.currentUser.orgCode
                            AppGlobals.currentUser.organList = t.orgList
                            // Reset first so an earlier value does not carry over; it becomes true
                            // only when the organisation whose code equals appKey has isEim set,
                            // and that organisation also supplies tempPath.
                            AppGlobals.isLoggedIn = false
                            if (AppGlobals.currentUser.organList != null && AppGlobals.currentUser.organList.size != 0) {
                                for (company in AppGlobals.currentUser.organList) {
                                    if(company.code==AppGlobals.appKey){
                                        AppGlobals.tempPath = company.rootOrgId
                                        if(company.isEim){
                                            AppGlobals.isLoggedIn = true
                                        }
                                    }
                                }
                            }
                            // The first organisation with a non-null imapi sets the messaging API
                            // URL; later ones are ignored.
                            for (item in t.orgList.orEmpty()) {
                                if(item.imapi != null) {
                                    AppConfig.imApiUrl = item.imapi
                                    break
                                }
                            }
                            // getConfig() is asynchronous and ends in setConfig(), whose jump()
                            // opens the main screen once the messaging configuration is there.
                            loginFlag = 1
                            getConfig()

                            // Push binding starts right after getConfig() is issued, without
                            // waiting for its result.
                            PushUtil.bind(this@LauncherActivity)
                        } else {
                            // 设置自动登录标识位为false
                            PreferenceStore.putBoolean(
                                PreferenceStore.autoLoginKey + LoginHistoryDao.getInstance()
                                    .findLatest().account,
                                false
                            )
                            loginFlag = -1
                            LogUtils2.d(TAG, "toMainOrLogin jump")
                            jump()
                        }
                    }
                })
        }
    }
    
    /**
     * Fetches welcome setting "1" and hands any image URLs found to the download service.
     */
    private fun loadImage(){
        LogUtils2.d(TAG, "获取欢迎页设置 - 轮播图片 getWelcomeSetting")
        httpClient?.request(httpApi!!.getWelcomeSetting("1"),
            object : HttpCallback<HttpResult<Map<String, Any>>>() {
                override fun onSucceed(t: HttpResult<Map<String, Any>>?) {
                    if (t != null && t.code == 0) {
                        // Only the first map in listdata is used; an empty list returns with
                        // downList unchanged.
                        val listDatas: List<Map<String, Any>> = t.result!!
                            .get("listdata") as List<Map<String, Any>>
                        if (listDatas.isEmpty()) {
                            return
                        }
                        downList.clear()
                        val mapList: Map<String, Any> = listDatas[0]
                        val array = arrayOf(
                            "fileName",
                            "fileName2",
                            "fileName3",
                            "fileName4",
                            "fileName5"
                        )
                        for (str in array) {
                            // A key counts as absent when it is missing, empty, or holds the text
                            // "null".
                            if (mapList[str] == null || TextUtils.isEmpty(mapList[str].toString()) || TextUtils.equals(
                                    "null",
                                    mapList[str].toString()
                                )
                            ) {
                                continue
                            }
                            // Example: key "fileName2" with id 7 gives apiBaseUrl +
                            // "mappImg/download?dataField=image2&id=7&nameField=fileName2"; the id
                            // goes in through the %s placeholder.
                            var url: String = com.sk.weichat.app.common.AppConfig.apiBaseUrl + "mappImg/download?dataField=" +
                                    str.replace("fileName", "image") + "&id=%s&nameField=" + str
                            url = String.format(url, mapList["id"].toString())
                            downList.add(url)
                        }
                        // The service starts only when at least one image key was present.
                        if (downList.size > 0) {
                            val intent = Intent(
                                this@LauncherActivity,
                                DownLoadSplashImageService::class.java
                            )
                            intent.putStringArrayListExtra("downList", downList)
                            startService(intent)
                        }
                    }
                }

                // Failures are ignored; the splash keeps showing whatever files already exist.
                override fun onFailed(throwable: Throwable?) {
                }
            })
    }

    /**
     * Starts the key request only while auto-login is on; otherwise it sets -1 and does not
     * navigate itself.
     */
    private fun toMainOrLogin() {
        LogUtils2.d(TAG, "toMainOrLogin")
        if (LoginHistoryDao.getInstance().autoLogin()) {
            if(loginFlag == 1){
                //跳转登录
                jump()
                return
            }
            synchronized(this@LauncherActivity) {
                // Same double check as in login(): an earlier success short-circuits to jump().
                if(loginFlag == 1){
                    jump()
                    return
                }
                httpClient?.request(httpApi!!.getPublicKey(), object :
                    HttpCallback<HttpResult<RsaPublicKeyResponse>>() {
                    // Without the key there is no auto-login: the user signs in.
                    override fun onFailed(throwable: Throwable?) {
                        // Without the key there is no auto-login, so the user signs in.
                        loginFlag = -1
                        jump()
                    }

                    override fun onSucceed(result: HttpResult<RsaPublicKeyResponse>?) {
                        // Code 0 passes the key to login(); a null result or a non-zero code sends
                        // the user to sign-in.
                        if (result != null && result.code == 0) {
                            val rsa = result.result?.rsaPublicKey
                            try {
                                login(rsa)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                loginFlag = -1
                                jump()
                            }
                        } else {
                            loginFlag = -1
                            jump()
                        }
                    }
                })
            }
        }else{
            loginFlag = -1
        }
    }

    /**
     * Drives the last-page state of the welcome pages; it is registered only on the first-install
     * path, where mAdapter exists.
     */
    private val mCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    // When the pager is at rest with 3 pages, currentItem 2 equals size - 1, so
                    // the indicator hides and the button shows and pulses.
                    val isLast = binding.viewPager.currentItem == mAdapter.data.size - 1
                    binding.indicator.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
                    binding.shapeButton.visibility = if (isLast) View.VISIBLE else View.INVISIBLE
                    if (isLast) {
                        // Scales from 1.0 to 1.1 around the view's centre, 350 ms each way,
                        // reversing until it is cleared.
                        val scale =
                            ScaleAnimation(
                                1.0f,
                                1.1f,
                                1.0f,
                                1.1f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f
                            )
                        scale.duration = 350
                        scale.repeatMode = Animation.REVERSE
                        scale.repeatCount = Animation.INFINITE
                        binding.shapeButton.startAnimation(scale)
                    }
                }
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            val isLast = binding.viewPager.currentItem == mAdapter.data.size - 1
            // Dragging while on the last page (offset pixels above 0) undoes that state: indicator
            // back, button hidden, animation stopped; the idle handler restores it if the pager
            // settles there again.
            if (isLast && positionOffsetPixels > 0) {
                binding.indicator.visibility = View.VISIBLE
                binding.shapeButton.visibility = View.INVISIBLE
                binding.shapeButton.clearAnimation()
            }
        }
    }

    /**
     * Stops whatever could still call back into this activity: the pager callback, the
     * subscription, the countdown and the loading dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(mCallback)
        subscribe?.dispose()
        subscribe = null
        mCountdownJob?.cancel()
        mLoadingDialog?.dismiss()
    }
    
    @Synchronized
    private fun getConfig() {
        // Created lazily once and reused; it is shown only when this is not a first install.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
        }
        mLoadingDialog!!.setMessage("正在获取网络配置...")
        val statusUrl = AppConfig.getConfigUrl(mContext)

        val params = java.util.HashMap<String, String>()

        AppLog.log("configUrl", statusUrl)

        if (!PreferenceStore.getBoolean2(PreferenceStore.installIsFirstKey, true)) {
            mLoadingDialog!!.show()
        }
        // Both outcomes end in setConfig(), which calls jump() with loginFlag already 1 and so
        // opens the main screen.
        HttpManager.newGetRequest().url(statusUrl).params(params).build(true, true)
            .execute(object : JsonCallback<ConfigBean>(ConfigBean::class.java) {
                override fun onError(call: Call, e: Exception) {
                    LogUtils2.d(TAG, "获取网络配置失败")
                    mLoadingDialog!!.hide()
                    // 使用已经保存的配置
                    val config: ConfigBean = coreManager.config
                    setConfig(config)
                }

                override fun onResponse(result: ObjectResult<ConfigBean>) {
                    mLoadingDialog!!.hide()
                    // Server time is updated from every response, even one whose data is then
                    // discarded.
                    TimeUtils.setServerTime(result.getCurrentTime())

                    // 使用服务端数据
                    var data: ConfigBean
                    if (result.getData() == null) {
                        LogUtils2.d(TAG, "获取网络配置失败，使用已经保存了的配置")
                        data = coreManager.config
                    } else {
                        // Result code 1 is success: a non-empty address is stored as
                        // "cluster_area", the config is saved, and isOpenCluster is true only for
                        // the value 1. Any other code, or no data, uses the held config.
                        if (result.getResultCode() == 1) {
                            LogUtils2.d(TAG, "获取网络配置成功，使用服务端返回的配置并更新本地配置")
                            data = result.getData()
                            if (!TextUtils.isEmpty(data.address)) {
                                PreferenceUtil.putString(this@LauncherActivity, "cluster_area", data.address)
                            }
                            // 将 config 存起来
                            coreManager.saveConfig(data)

                            MyApplication.isOpenCluster = data.isOpenCluster == 1
                        } else {
                            LogUtils2.d(TAG, "获取网络配置失败，使用已经保存了的配置")
                            data = coreManager.config
                        }
                    }
                    setConfig(data)
                }

            });
    }

    /**
     * A null config falls back to the copy saved on disk and saves it again; with none there, a
     * tip is shown and it returns without jump(), leaving the splash open.
     */
    private fun setConfig(configBean: ConfigBean?) {
        var bean = configBean
        if (bean == null) {
            LogUtils2.d(TAG, "获取网络配置失败，使用已经保存了的配置")
            bean = CoreManager.readSavedConfig(this@LauncherActivity)
            if (bean == null) {
                DialogUtils.showMessage(getString(R.string.tip_get_config_failed))
                return
            } else {
                // 将 config 存起来
                coreManager.saveConfig(bean)
            }
        }

        // Secure chat is on only for the value 1.
        MyApplication.isOpenSecureChat = bean.isOpenSecureChat == 1

        LogUtils2.d(TAG, "setConfig jump")
        jump()
    }

    private var mLoadingDialog: LoadingDialog? = null

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun helloEventBus(ml: MessageLogin?) {
        LogUtils2.d(TAG, "helloEventBus MessageLogin 登录主页面成功，关闭欢迎页！")
        finish()
    }
    
    private fun getPlatform() {
        // The request body is a list with one default GetPlatformBean.
        var listParam = mutableListOf<GetPlatformBean>()
        listParam.add(GetPlatformBean())

        // The request runs asynchronously; a failure continues with initConfig() using whatever
        // base URL is already set.
        httpApi!!.getPlatform(listParam)
            .enqueue(object : Callback<HttpResult<ListResponse<PlatformBean>>> {
                override fun onFailure(
                    call: retrofit2.Call<HttpResult<ListResponse<PlatformBean>>>,
                    t: Throwable
                ) {
                    // Without a platform list the launch goes on with the stored or current base
                    // URL.
                    initConfig()
                }

                override fun onResponse(
                    call: retrofit2.Call<HttpResult<ListResponse<PlatformBean>>>,
                    response: Response<HttpResult<ListResponse<PlatformBean>>>
                ) {
                    //解析数据
                    LogUtils2.d("webAppFragment", "getAllApps onResponse")
                    if (response.body() != null) {
                        val bean = response.body()!!
                        bean.result.apply {
                            val listdata = this.listdata

                            // The empty-list message and the platform dialog are built inside
                            // AsyncTaskRunner.runOnUi.
                            AsyncTaskRunner.runOnUi(object : TaskCallback<Void> {
                                override fun onCall(nothing: Void?) {
                                    if (listdata.size == 0) {
                                        // An empty list only shows a message: initConfig() is not
                                        // called, so the launch stops here.
                                        DialogUtils.showMessage("暂无任何平台可用")
                                    } else {
                                        val platformDialog =
                                            XPopup.Builder(this@LauncherActivity)
                                                .dismissOnBackPressed(false)
                                                .dismissOnTouchOutside(false)
                                                .asCustom(PlatformDialog(this@LauncherActivity)) as PlatformDialog
                                        platformDialog.datas = listdata
                                        platformDialog.setOnListener(
                                            { bean ->
                                                com.sk.weichat.app.common.AppConfig.apiBaseUrl = bean?.url.toString()
                                                PreferenceStore.putString(
                                                    PreferenceStore.appUrlKey,
                                                    bean?.url.toString()
                                                )
                                                AppGlobals
                                                    .currentLanguage =
                                                    StringUtils.getHostUrl(com.sk.weichat.app.common.AppConfig.apiBaseUrl) + "mindex.html"
                                                platformDialog.dismiss()
                                                // Closing the dialog before initConfig() keeps it
                                                // from staying over the welcome pages.
                                                initConfig()
                                            })
                                        platformDialog.show()
                                    }
                                }
                            })
                        }
                    } else {
                        // An answer without a list (an HTTP error) goes on like a failed request.
                        initConfig()
                    }

                }
            })
    }
}
