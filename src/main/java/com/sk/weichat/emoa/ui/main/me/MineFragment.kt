/*
 * Shows the signed-in user's name, mobile, organisation and avatar on a "mine" page, and routes
 * taps on four settings entries to their screens. initView registers for events, builds the HTTP
 * client and service, draws the profile and prepares a loading dialog. onDestroyView unregisters,
 * so avatar-change events in between redraw the profile from AppGlobals.currentUser. loadData
 * installs the click handler on the binding. A scan result carrying REQUEST_CODE_SCAN sends the
 * last path segment of the scanned text to a QR-code login call and toasts the server's message.
 */
package com.sk.weichat.emoa.ui.main.me

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sk.weichat.R
import com.sk.weichat.bean.event.MessageChangeAvatar
import com.sk.weichat.app.common.AppGlobals
import com.sk.weichat.databinding.MineFragmentBinding
import com.sk.weichat.emoa.base.common.fragment.AppFragment
import com.sk.weichat.emoa.data.HttpClients
import com.sk.weichat.emoa.data.entity.HttpResult
import com.sk.weichat.emoa.net.api.SolvimexService
import com.sk.weichat.emoa.net.http.HttpClient
import com.sk.weichat.emoa.net.http.HttpCallback
import com.sk.weichat.emoa.ui.main.MainActivity
import com.sk.weichat.emoa.ui.setting.system.SystemSettingActivity
import com.sk.weichat.emoa.utils.ImageLoadUtils
import com.sk.weichat.emoa.utils.LetterAvatarUtils
import com.sk.weichat.emoa.widget.dialog.LoadingDialog
import com.sk.weichat.util.EventBusHelper
import com.sk.weichat.util.NameUtils
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 首页 - 我的
 */
@Route(path = "/mine/home")
class MineFragment : AppFragment<MainActivity, MineFragmentBinding>() {

    /**
     * Matched against requestCode in onActivityResult to pick out results coming back from a scan.
     */
    private val REQUEST_CODE_SCAN = 1

    /**
     * Set only in initView; onActivityResult uses both with !!, so a scan result arriving before
     * initView would throw.
     */
    private var httpClient: HttpClient? = null
    private var solvimexService: SolvimexService? = null
    private var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int = R.layout.mine_fragment

    /**
     * Refreshes name, mobile, company and avatar from AppGlobals.currentUser. It runs when the view
     * is created and on every avatar-change event. The disk cache is off so that a new photo under
     * the same user id is fetched again rather than served from cache.
     */
    private fun showUserPhoto() {
        binding.nameText.text = AppGlobals.currentUser.personName
        binding.phoneText.text = AppGlobals.currentUser.personMobile
        binding.idText.text = AppGlobals.currentUser.orgName
        // The placeholder is a letter avatar built from the person's name, so a face-less tile
        // still shows something while the photo loads.
        Glide.with(context).load(ImageLoadUtils.getPhotoGlideUrl(AppGlobals.currentUser.userId))
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .placeholder(LetterAvatarUtils.createLetterAvatar(context,
                    if (AppGlobals.currentUser == null) "" else NameUtils.getAvatarName(AppGlobals.currentUser.personName)))
                .into(binding.avatarImage)
    }

    override fun loadData() {
        // One listener is shared by every clickable view and dispatches on view id; ids not listed
        // here are ignored. The first three go through ARouter paths, while system settings starts
        // its activity from an explicit intent.
        binding.clickHandler = View.OnClickListener {
            when (it.id) {
                R.id.home_setting -> {
                    ARouter.getInstance().build("/mine/homeSetting").navigation()
                }
                R.id.msg_setting -> {
                    ARouter.getInstance().build("/mine/userSetting").navigation()
                }
                R.id.text_setting -> {
                    ARouter.getInstance().build("/mine/textSetting").navigation()
                }
                R.id.system_setting -> {
                    startActivity(SystemSettingActivity.getIntent(context))
                }
            }
        }
    }

    override fun initView() {

        // Paired with the unregister in onDestroyView; between the two, MessageChangeAvatar events
        // reach changeImgEventBus.
        EventBusHelper.register(this)

        httpClient = HttpClients.getHttpClient()
        // If getHttpClient returns null, the safe call leaves solvimexService null as well.
        solvimexService = httpClient?.createService(SolvimexService::class.java)

        showUserPhoto()
        loadingDialog = LoadingDialog(context)
        loadingDialog?.setMessage("正在清除...")
    }

    /**
     * Runs on the main thread because showUserPhoto writes to views; the event payload is ignored
     * and the data is re-read from AppGlobals.currentUser.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun changeImgEventBus(message: MessageChangeAvatar?) {
        showUserPhoto()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            data?.let {
                val content = it.getStringExtra("codedContent")
                // Kotlin's split keeps trailing empty parts: "a/b/token" gives "token", "token"
                // with no slash is sent whole, and "a/b/" sends an empty string. If the
                // "codedContent" extra is absent, content!! throws.
                val contents = content!!.split("/").toTypedArray()
                Log.e("devtag", "Me2fragment scan content received")
                httpClient!!.request(
                    solvimexService!!.qrCodeLogin(contents[contents.size - 1]),
                    object : HttpCallback<HttpResult<*>?>() {
                        override fun onSucceed(result: HttpResult<*>?) {
                            // A code of 0 counts as success, but both branches toast the server's
                            // msg; only the null check differs.
                            if (result != null && result.code == 0) {
                                Toast.makeText(context,
                                    result.msg,
                                    Toast.LENGTH_LONG).show()
                            } else {
                                Toast.makeText(context, result?.msg, Toast.LENGTH_LONG).show()

                            }
                        }
                    })
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters before super so no event can reach this fragment after its views are torn
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
