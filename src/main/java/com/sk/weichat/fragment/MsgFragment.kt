/*
 * Shows the logged-in user's conversation list, in normal mode or in the secret-chat mode set by
 * the IsSecretChat argument, and keeps it current. initView builds the title, the swipe-menu list
 * and its header, then registers a local broadcast receiver, an XMPP status listener and an
 * EventBus subscriber. onDestroy unregisters the receiver and the listener, and unregisters the
 * subscriber if EventBus still has it. Update broadcasts are throttled to one per second, per
 * conversation or for the whole list, by RefreshTimer. They end in loadDatas, a background full
 * reload copied into both friendList and the adapter, or in refresh, which updates one row. Swipe
 * actions, row taps, quick replies and the secret-chat picker write through FriendDao and
 * ChatMessageDao and then redraw the affected rows or reload.
 */
package com.sk.weichat.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sk.weichat.AppLog
import com.sk.weichat.MyApplication
import com.sk.weichat.R
import com.sk.weichat.bean.Friend
import com.sk.weichat.bean.event.EventSecret
import com.sk.weichat.bean.message.ChatMessage
import com.sk.weichat.broadcast.MsgBroadcast
import com.sk.weichat.databinding.MsgFragmentBinding
import com.sk.weichat.db.dao.ChatMessageDao
import com.sk.weichat.db.dao.FriendDao
import com.sk.weichat.db.dao.RoomMemberDao
import com.sk.weichat.emoa.base.common.action.StatusAction
import com.sk.weichat.emoa.base.common.fragment.AppFragment
import com.sk.weichat.app.common.AppGlobals
import com.sk.weichat.emoa.data.HttpClients
import com.sk.weichat.emoa.net.api.HttpAPI
import com.sk.weichat.emoa.net.http.HttpClient
import com.sk.weichat.emoa.ui.main.MainActivity
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity
import com.sk.weichat.emoa.ui.setting.system.SecretChatEntranceSettingActivity
import com.sk.weichat.emoa.utils.LogUtils2
import com.sk.weichat.emoa.utils.NotificationHelper
import com.sk.weichat.emoa.utils.PreferenceStore
import com.sk.weichat.emoa.widget.StatusLayout
import com.sk.weichat.emoa.widget.dialog.DialogUtils
import com.sk.weichat.helper.FriendHelper
import com.sk.weichat.helper.LoadingDialogHelper
import com.sk.weichat.helper.UserConfigHelper
import com.sk.weichat.pay.sk.SKPayActivity
import com.sk.weichat.ui.base.CoreManager
import com.sk.weichat.ui.message.ChatActivity
import com.sk.weichat.ui.message.MucChatActivity
import com.sk.weichat.ui.message.SecretMessageListActivity
import com.sk.weichat.ui.search.SearchAllActivity
import com.sk.weichat.util.DensityUtil
import com.sk.weichat.util.EventBusHelper
import com.sk.weichat.util.NetworkUtil
import com.sk.weichat.util.NotificationPermissionUtil
import com.sk.weichat.util.PreferenceUtil
import com.sk.weichat.util.TimeUtils
import com.sk.weichat.util.ToastUtil
import com.sk.weichat.util.async.AsyncCallback
import com.sk.weichat.util.async.AsyncTaskRunner
import com.sk.weichat.view.VerifyDialog
import com.sk.weichat.xmpp.XmppConnectionState
import com.sk.weichat.xmpp.XmppManager
import com.sk.weichat.xmpp.listener.StatusListener
import app.http.HttpManager
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Call

/**
 * 主界面的消息Fragment
 */
@Route(path = "/msg/home")
class MsgFragment : AppFragment<MainActivity, MsgFragmentBinding>(), StatusAction,
    NearbyMessageAdapter.OnNearbyActionListener, StatusListener {
    private val TAG = MsgFragment::class.java.getSimpleName()
    /**
     * Request code 1006, passed both to ContactSelectMultiActivity.createIntent and to
     * startActivityForResult, and matched again in onActivityResult.
     */
    private val SELECT_SECRET_CHAT = 1000 + 6
    /**
     * Mirror of the rows handed to the adapter: loadDatas replaces it wholesale, while the swipe
     * delete and the avatar callback remove from it and push it back with replaceData.
     */
    private var friendList: MutableList<Friend?> = ArrayList()
    /**
     * Per-conversation throttles, created lazily by the single-update broadcast and keyed by
     * friend id with "isSecretChat" appended for secret chats, so a normal and a secret
     * conversation with the same id are throttled apart; loadDatas cancels and drops every entry.
     */
    private val timerMap: MutableMap<String, RefreshTimer?> = HashMap()
    // The whole list's throttle; an empty friend id makes its refresh reload the list.
    private val listRefreshTimer = RefreshTimer("", false, this)
    /**
     * Set from the IsSecretChat argument in initView; it decides the title, the header content,
     * the swipe items offered and which friends FriendDao returns.
     */
    private var isSecretChat = false
    /**
     * Read from PreferenceStore under a key suffixed with the current user's mobile, defaulting to
     * true, and only in normal mode, so secret mode leaves it false.
     */
    private var showSecretChatEntrance = false
    private var client: HttpClient? = null
    private var httpAPI: HttpAPI? = null
    /**
     * Refreshed from coreManager.self wherever that is available; loadDatas and the update
     * broadcast stop early while it is empty.
     */
    private var mLoginUserId: String? = null
    private lateinit var adapter: NearbyMessageAdapter
    private var headView: View? = null
    private var headerContentLayout: View? = null
    private var notificationSettingClose: View? = null
    private var notificationTv: View? = null
    private var notificationLayout: View? = null
    private lateinit var netErrorLayout: LinearLayout
    private var searchEditText: TextView? = null
    /**
     * Dispatches the actions registered in initView by string equality; an intent without an
     * action is dropped.
     */
    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            if (action == "com.solvimex.ecyapp.test.action.msg_ui_update") {
                if (coreManager.self != null) {
                    mLoginUserId = coreManager.self.userId
                    LogUtils2.log(TAG, "刷新页面 mLoginUserId = $mLoginUserId")
                }
                // The id is refreshed before this check, so a broadcast that arrives before login
                // has finished is ignored instead of reloading an empty list.
                if (TextUtils.isEmpty(mLoginUserId)) {
                    return
                }
                // 1 秒之内最多刷新一次
                val timer = listRefreshTimer
                val lastTriggerTime = timer.lastTriggerTime
                // Example: the last reload ran at 10,000 ms and this broadcast arrives at 10,400
                // ms; 400 is not over 1,000, so the timer starts and reloads about a second later.
                // A further broadcast at 10,700 ms finds pending set and is absorbed into that
                // same reload.
                if (System.currentTimeMillis() - lastTriggerTime > TimeUnit.SECONDS.toMillis(1)) {
                    // 马上刷新
                    timer.lastTriggerTime = System.currentTimeMillis()
                    clearSearchOrLoad()
                } else {
                    if (!timer.pending) {
                        // 过一段时间刷新
                        timer.pending = true
                        timer.start()
                    }
                }
            } else if (action == "com.solvimex.ecyapp.test.action.msg_ui_update_single") {
                // 消息中心更新单个
                val friendId = intent.getStringExtra("fromUserId") // 要刷新的好友ID
                val isSecretChat = intent.getBooleanExtra("isSecretChat", false) // 是否为密聊
                if (isSecretChat && !this@MsgFragment.isSecretChat && showSecretChatEntrance) {
                    // 如果是密聊消息，而且 在普通聊天列表页面  当前显示密聊入口，那么这个密聊消息为无效消息[显示密聊入口时会展示所有密聊的消息，所以无效]
                } else {
                    // 1 秒之内最多刷新一次
                    var key = if (isSecretChat) friendId + "isSecretChat" else friendId!!
                    // Example: id "u1" gives the key "u1isSecretChat" for a secret chat and "u1"
                    // otherwise, each with its own RefreshTimer and its own one-second window.
                    var timer: RefreshTimer? = timerMap[key]
                    if (timer == null) {
                        timer = RefreshTimer(key, isSecretChat, this@MsgFragment)
                        timerMap[key] = timer
                    }
                    val lastTriggerTime = timer!!.lastTriggerTime
                    if (System.currentTimeMillis() - lastTriggerTime > TimeUnit.SECONDS.toMillis(1)) {
                        // 马上刷新
                        timer.lastTriggerTime = System.currentTimeMillis()
                        refresh(friendId!!, isSecretChat)
                    } else {
                        if (!timer.pending) {
                            // 过一段时间刷新
                            timer.pending = true
                            timer.start()
                        }
                    }
                }
            } else if (action == "com.solvimex.ecyapp.testnotify_msg_subscript") {
                // Marks the carried friend read through deleteFriend, which also rebroadcasts the
                // unread total and redraws the row.
                val friend = intent.getSerializableExtra("friend") as Friend?
                if (friend != null) {
                    deleteFriend(friend)
                }
            } else if (action == ConnectivityManager.CONNECTIVITY_ACTION) {
                // Shows or hides the network-error bar in the list header on every connectivity
                // change.
                if (!NetworkUtil.isConnected(activity)) {
                    netErrorLayout.setVisibility(View.VISIBLE)
                } else {
                    netErrorLayout.setVisibility(View.GONE)
                }
            } else if (action == "com.solvimex.ecyapp.testnot_authorized") {
                binding.titleText.setText(getString(R.string.password_error))
            } else if (action == "com.solvimex.ecyapp.test.action.msg_login_success") { // 在线
                binding.titleText.setText(if (this@MsgFragment.isSecretChat) "密聊" else getString(R.string.msg_view_controller_online))
            } else if (action == "com.solvimex.ecyapp.test.action.msg_login_failed") { // 离线
                binding.titleText.setText(getString(R.string.msg_view_controller_off_line))
            } else if (action == "com.solvimex.ecyapp.test.intent.action.secret_msg_num_update") {
                val hasUnreadMsg = intent.getBooleanExtra("hasUnreadMsg", false) // 是否还有其他密聊未读
                updateSecretChatUnreadState(hasUnreadMsg)
            }
        }
    }
    /**
     * Builds a row's right-hand swipe items; the order they are added in fixes the menu positions
     * that menuItemClickListener decodes. The row's Friend is looked up with the viewType argument
     * as its index.
     */
    private val swipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
        val width = DensityUtil.dp2px(requireContext(), 80f)
        // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;
        val friend: Friend = adapter.getItem(viewType) as Friend
        val topTime = friend.topTime
        val topItem = SwipeMenuItem(requireContext())
            .setBackground(R.color.Grey_400) // 各种文字和图标属性设置。
            .setText(R.string.top_tv)
            .setTextColor(Color.WHITE)
            .setTextSize(15)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // A topTime of 0 means the row is not pinned, so the item offers pinning; any other value
        // offers unpinning.
        if (topTime == 0L) {
            topItem.setText(getString(R.string.top))
        } else {
            topItem.setText(getString(R.string.cancel_top))
        }
        // Device rows and secret mode get no pin item, which shifts every later item one position
        // to the left.
        if (friend.isDevice != 1 && !isSecretChat) {
            swipeRightMenu.addMenuItem(topItem) // 添加菜单到右侧。
        }

        // 标为未读。
        val markItem: SwipeMenuItem = SwipeMenuItem(requireContext())
            .setBackground(R.color.color_read_unread_item)
            .setText(R.string.mark_unread)
            .setTextColor(Color.WHITE)
            .setTextSize(15)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // Rows with unread messages offer mark-as-read; all others offer mark-as-unread.
        if (friend.unReadNum > 0) {
            markItem.setText(getString(R.string.mark_read))
        } else {
            markItem.setText(getString(R.string.mark_unread))
        }
        if (!isSecretChat && friend.userId != "10010"){// 普通页面 & 非系统通知 都要显示已读未读
            swipeRightMenu.addMenuItem(markItem)
        }
        val deleteItem: SwipeMenuItem = SwipeMenuItem(requireContext())
            .setBackground(R.color.redpacket_bg)
            .setText(R.string.delete)
            .setTextColor(Color.WHITE)
            .setTextSize(15)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // Every row except userId "10010" gets delete as its last item. Resulting positions: a
        // normal row has pin 0, read-state 1 and delete 2; a device row has read-state 0 and
        // delete 1; a secret row has only delete at 0.
        if (friend.userId != "10010") swipeRightMenu.addMenuItem(deleteItem) // 添加菜单到右侧。
    }
    /**
     * Maps a tapped swipe item back to its action by position, so it has to agree with the add
     * order in swipeMenuCreator.
     */
    private val menuItemClickListener = OnItemMenuClickListener { menuBridge, position ->
        // menuBridge 持有菜单的信息，position 为 Item 在列表中的位置
        menuBridge.closeMenu() // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
        val direction = menuBridge.getDirection() // 左侧还是右侧菜单。
        var menuPosition = menuBridge.getPosition() // 菜单在Item中的Adapter里的Position。
        val friend = adapter.getData()[position] as Friend
        // Device rows lack the pin item, so shifting by one realigns them: read-state 0 becomes 1
        // and delete 1 becomes 2.
        if (friend.isDevice == 1) {
            ++menuPosition
        }
        // Only the right-hand menu, reported as direction -1, is handled; taps on a left-hand menu
        // do nothing.
        if (direction == -1) {
            // In secret mode the only item is delete at position 0, and the isSecretChat guards
            // let it fall through to the delete branch.
            if (menuPosition == 0 && !isSecretChat) {
                // The pin item runs setNoPushFlag, which pins or unpins locally only after the
                // server call succeeds.
                setNoPushFlag(friend)
            } else if (menuPosition == 1 && !isSecretChat) {
                // With unread messages this item reads mark-as-read, and deleteFriend does exactly
                // that. Otherwise the row is marked unread, the global count is raised by 1 and
                // the unread dot is refreshed.
                if (friend.unReadNum > 0) {
                    deleteFriend(friend)
                } else {
                    FriendDao.getInstance().markUnread(mLoginUserId, friend.userId, friend.isSecretChatFriend)
                    MsgBroadcast.broadcastMsgNumUpdate(MyApplication.getInstance(), true, 1)
                    // 刷新小圆点未读数
                    MsgBroadcast.broadcastUnreadDotUpdate(MyApplication.getInstance())
                }
            } else {
                // Clears local history, and server history if configured, then drops the row at
                // its adapter position and shows the empty state once no rows are left.
                clearChatRecord(friend)
                friendList.removeAt(position)
                adapter.replaceData(friendList)
                if (friendList.size == 0) {
                    showEmptyIcon(R.mipmap.empty_content_msg)
                } else {
                    showContent()
                }
            }
        }
    }

    /**
     * Asks the server to clear the history with one user by a GET carrying the access token, type
     * 0 and the target id; a successful reply is ignored, and only a failure shows a retry tip.
     */
    private fun emptyServerMessage(userId: String) {
        val params: MutableMap<String, String> = HashMap()
        params["access_token"] = coreManager.selfStatus.accessToken
        params["type"] = 0.toString()
        params["toUserId"] = userId
        HttpManager.newGetRequest()
            .url(coreManager.config.emptyMessageUrl)
            .params(params)
            .enableCache()
            .execute(object : JsonCallback<Void>(Void::class.java) {
                override fun onResponse(result: ObjectResult<Void>) {}
                override fun onError(call: Call, e: Exception) {
                    DialogUtils.showTip("清空服务器聊天记录失败，请重试！")
                }
            })
    }

    /**
     * Starts a secret chat with the one picked user. Picking oneself is rejected, and a user
     * already stored as a friend goes straight to addSecretChat. Anyone else is first added
     * through FriendHelper, whose success callback continues the same way.
     */
    private fun requestAddFriend(userId: String) {
        val self = AppGlobals.currentUser
        if (self != null && self.userId == userId) {
            DialogUtils.showTip("不能添加本人为密聊好友，请重新选择！")
            return
        }

        // 判断是否是好友，有聊天记录
        val friend = FriendDao.getInstance().getFriendById(mLoginUserId, userId)
        if (friend != null) {
            addSecretChat(friend)
        } else {
            FriendHelper.requestAddFriend(activity, client, httpAPI, userId, object : FriendHelper.AddFriendCallback {
                override fun onSuccess(friend: Friend) {
                    addSecretChat(friend)
                }

                override fun onFailed(msg: String) {
                    LogUtils2.log(TAG, "FriendHelper.requestAddFriend 添加密聊好友失败")
                    DialogUtils.showTip(
                        if (TextUtils.isEmpty(msg)) "添加密聊好友失败，请重试！" else msg
                    )
                }

            })
        }
    }

    /**
     * Sets up the header for the current mode: secret mode shows the back, settings and add
     * buttons, while normal mode shows the secret-chat icon only when the entrance is enabled. A
     * normal title starts as offline; onResume and the XMPP callback correct it later.
     */
    private fun initTitle() {
        binding.backImage.visibility = if (isSecretChat) View.VISIBLE else View.GONE
        binding.headerLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                requireActivity().finish()
            }
        })
        binding.titleText.text = if (isSecretChat) "密聊" else getString(R.string.msg_view_controller_off_line)
        // In secret mode the icon opens the entrance settings; in normal mode it opens the secret
        // message list.
        binding.moreImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (isSecretChat) {
                    startActivity(Intent(activity, SecretChatEntranceSettingActivity::class.java))
                } else {
                    startActivity(Intent(activity, SecretMessageListActivity::class.java))
                }
            }
        })
        // Opens the contact picker to choose a secret-chat target; onActivityResult receives the
        // choice under the same request code.
        binding.addImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivityForResult(
                    ContactSelectMultiActivity.createIntent(
                        context, HashSet(), "", "密聊",
                        "密聊对象", SELECT_SECRET_CHAT, 4, true, true
                    ), SELECT_SECRET_CHAT
                )
            }
        })
        if (!isSecretChat) {
            binding.moreImage.setImageResource(R.mipmap.ic_secret_chat_small)
            if (showSecretChatEntrance) {
                binding.moreImage.visibility = View.VISIBLE
            } else {
                binding.moreImage.visibility = View.GONE
            }
        } else {
            binding.moreImage.visibility = View.VISIBLE
            binding.addImage.visibility = View.VISIBLE
            binding.moreImage.setImageResource(R.mipmap.set_icon)
            binding.addImage.setImageResource(R.mipmap.ic_chat_title_add)
        }
    }

    /**
     * Reloads the whole list off the main thread: doInBackground reads and filters friends, and
     * onSuccess swaps them in and resets the per-friend throttles.
     */
    private fun loadDatas() {
        AsyncTaskRunner.execute(object : AsyncCallback<MutableList<Friend?>>() {
            override fun doInBackground(): MutableList<Friend?> {
                val friendList: MutableList<Friend?> = ArrayList<Friend?>()
                if (coreManager.self != null) {
                    mLoginUserId = coreManager.self.userId
                }
                if (TextUtils.isEmpty(mLoginUserId)) {
                    LogUtils2.log(TAG, "未登录完成，无法查询朋友列表！")
                    return friendList
                }
                val selfTel = coreManager.self.telephone
                val userTel = AppGlobals.currentUser?.personMobile
                LogUtils2.log(TAG, "需要对比是否为同一个人： selfTel = " + selfTel + " userTel = " + userTel)
                // The list is loaded only when the chat account's telephone contains the current
                // user's mobile; a missing mobile or a mismatch returns an empty list, which
                // onSuccess shows as the empty state.
                if (userTel == null || !selfTel.contains(userTel)) {
                    LogUtils2.log(TAG, "登录信息不一致，不能加载朋友数据！！！")
                    return friendList
                }
                // FriendDao chooses normal or secret friends from the two mode flags.
                val friends: MutableList<Friend?> = FriendDao.getInstance()
                    .getFriendList(mLoginUserId, isSecretChat, showSecretChatEntrance)
                val tempes = ArrayList<Friend>()
                // Rows are first collected into tempes and removed after the loop, because
                // removing inside the index loop would shift the remaining indices. Dropped:
                // userId "10001", the user's own entry, nicknames containing 公众号, and every friend
                // whose timeSend is 0.
                if(friends.isNotEmpty()){
                    for (i in friends.indices){
                        val friend = friends[i]
                        if(friend != null){
                            if(friend.userId == "10001" || friend.userId == mLoginUserId){
                                tempes.add(friend)
                                continue
                            }
                            if(friend.nickName.contains("公众号")){
                                tempes.add(friend)
                                continue
                            }
                            if(friend.timeSend == 0L){
                                tempes.add(friend)
                            }else{
                                LogUtils2.log("friend",friend.toString())
                            }
                        }
                    }
                    friends.removeAll(tempes)
                }
                return friends

            }

            // Cancels every pending per-friend timer before the new list arrives, because a full
            // reload already covers those friends; listRefreshTimer is not in the map and is left
            // alone.
            public override fun onSuccess(result: MutableList<Friend?>) {
                friendList.clear()
                val entryIterator: MutableIterator<*> = timerMap.entries.iterator()
                while (entryIterator.hasNext()) {
                    val entry: MutableMap.MutableEntry<*, *> = entryIterator.next() as MutableMap.MutableEntry<*, *>
                    val value: CountDownTimer = entry.value as CountDownTimer
                    value.cancel()
                }
                timerMap.clear()
                friendList = result
                adapter.replaceData(result)
                adapter.notifyDataSetChanged()
                // Broadcasts the main unread number and then stops the pull-to-refresh spinner.
                clearMessageNum()
                binding.refreshLayout.finishRefresh()
                if (result.size == 0) {
                    showEmptyIcon(R.mipmap.empty_content_msg)
                } else {
                    showContent()
                }
            }

            // A failed load stops the spinner and shows the current content rather than an error
            // state.
            override fun onError(e: Throwable) {
                super.onError(e)
                binding.refreshLayout.finishRefresh()
                showContent()
            }
        })
    }

    /**
     * Shared by pull-to-refresh, the update broadcast, the EventBus handler and refresh. With
     * non-blank search text it only clears the box and starts no load; otherwise it reloads the
     * list.
     */
    private fun clearSearchOrLoad() {
        val searchEditString = searchEditText!!.getText().toString()
        if (!TextUtils.isEmpty(searchEditString.trim { it <= ' ' })) {
            searchEditText!!.setText("")
        } else {
            loadDatas()
        }
    }

    /**
     * Only broadcasts the main unread number; nothing is cleared here.
     */
    private fun clearMessageNum() {
        MsgBroadcast.broadcastMainUnreadNum(activity)
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }

    override fun loadData() {
        loadDatas()
    }

    /**
     * Has to run before any broadcast or list callback, because it creates the adapter and header
     * views they use; onDestroy undoes the receiver, XMPP and EventBus registrations made here.
     */
    override fun initView() {
        val bundle = arguments
        if (bundle != null) {
            isSecretChat = bundle.getBoolean("IsSecretChat", false)
        }
        if (!isSecretChat && AppGlobals.currentUser != null) {
            showSecretChatEntrance = PreferenceStore.getBoolean2(
                PreferenceStore.showSecretEntranceKey + AppGlobals.currentUser.personMobile, true
            )
        }
        // FriendHelper.requestAddFriend later uses the HttpClient and HttpAPI built here.
        client = HttpClients.getHttpClient()
        httpAPI = client?.createService(HttpAPI::class.java)
        EventBusHelper.register(this)

        initTitle()

        if (coreManager.self != null) {
            mLoginUserId = coreManager.self.userId
        }

        var inflater = LayoutInflater.from(context)
        // headView is tested first, so the lateinit adapter is read only on a repeat call after an
        // earlier call has set both; on the first call the short-circuit skips it.
        if (headView != null && adapter != null) {
            binding.messageList.removeHeaderView(headView)
            adapter.notifyDataSetChanged()
        }
        getImmersionBar().init()
        binding.messageList.setLayoutManager(LinearLayoutManager(activity)) // 布局管理器。
        adapter = NearbyMessageAdapter()
        binding.messageList.setSwipeMenuCreator(swipeMenuCreator)
        binding.messageList.setOnItemMenuClickListener(menuItemClickListener)
        adapter.setHasStableIds(true)
        binding.messageList.setAdapter(adapter)
        adapter.setActionListener(this)
        binding.refreshLayout.setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener {
            clearSearchOrLoad()
        })

        // The header holds the search entry, the network-error bar and the notification-permission
        // banner, and is attached to the list as a header view further down.
        headView = inflater.inflate(R.layout.head_for_messagefragment, binding.refreshLayout, false)
        searchEditText = headView!!.findViewById(R.id.search_edit)
        headView!!.findViewById<View>(R.id.search_module_layout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                SearchAllActivity.start(requireActivity(), "friend")
            }
        })
        netErrorLayout = headView!!.findViewById<View>(R.id.net_error_ll) as LinearLayout
        netErrorLayout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        })
        notificationLayout =
            headView!!.findViewById<View>(R.id.msg_notification_setting_layout)

        notificationTv =
            headView!!.findViewById<View>(R.id.msg_notification_setting_close_tv)

        notificationSettingClose =
            headView!!.findViewById<View>(R.id.msg_notification_setting_close_iv)
        // The banner is shown here only while notifications are off; onResume hides it once they
        // are on, and its close icon hides it for this view.
        if (!NotificationPermissionUtil.isNotificationEnabled(getActivity())) {
            notificationLayout!!.setVisibility(View.VISIBLE)
        }

        notificationTv!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                NotificationHelper.openNotificationSettings(activity)
            }
        })
        notificationSettingClose!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                notificationLayout?.setVisibility(View.GONE)
            }
        })
        headerContentLayout = headView!!.findViewById<View>(R.id.header_content_layout)
        binding.messageList.addHeaderView(headView)
        if (isSecretChat) {
            headerContentLayout!!.setVisibility(View.GONE)
        }
        XmppManager.getInstance().addListener(this)

        // 注册一个广播
        val mIntentFilter = IntentFilter()
        mIntentFilter.addAction("com.solvimex.ecyapp.test.action.msg_ui_update")
        mIntentFilter.addAction("com.solvimex.ecyapp.test.action.msg_ui_update_single")
        mIntentFilter.addAction("com.solvimex.ecyapp.testnotify_msg_subscript")
        mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        mIntentFilter.addAction("com.solvimex.ecyapp.testnot_authorized")
        mIntentFilter.addAction("com.solvimex.ecyapp.test.action.msg_login_failed")
        mIntentFilter.addAction("com.solvimex.ecyapp.test.action.msg_login_success")
        mIntentFilter.addAction("com.solvimex.ecyapp.test.intent.action.secret_msg_num_update")
        // Registered on the activity as not exported to other apps; onDestroy unregisters it from
        // the same activity.
        ContextCompat.registerReceiver(requireActivity(), updateReceiver, mIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECT_SECRET_CHAT && resultCode == Activity.RESULT_OK) {
            LogUtils2.log("open", "打开密聊3")
            // Only the first element of the returned set is used, so a multi-pick starts a single
            // secret chat; a missing or empty set does nothing.
            val selectList = data?.getSerializableExtra("selectList") as Set<String>?
            if (selectList != null && !selectList.isEmpty()) {
                requestAddFriend(selectList.iterator().next())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(updateReceiver)
        XmppManager.getInstance().removeListener(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * These lifecycle hooks keep MessageFragment.isVisible in step with whether this list is on
     * screen: false when hidden or paused, true when shown, resumed or marked visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        MessageFragment.isVisible = !hidden
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        MessageFragment.isVisible = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        MessageFragment.isVisible = true
        // 设置连接状态。
        val mXMPPCurrentState = XmppConnectionState.currentState
        LogUtils2.log("MessageFragment", "onResume 在线状态 mXMPPCurrentState = $mXMPPCurrentState")
        // XmppConnectionState.currentState 0 or 1 shows the spinner with the connecting title, 2
        // shows the online title (or the secret title in secret mode), and any other value shows
        // offline.
        if (0 == mXMPPCurrentState
            || 1 == mXMPPCurrentState
        ) {
            // 正在登陆。
            binding.progressBar.visibility = View.VISIBLE
            binding.titleText.text = getString(R.string.msg_view_controller_going_off)
        } else if (2 == mXMPPCurrentState) {
            // 连接成功。
            binding.progressBar.visibility = View.GONE
            binding.titleText.text = if (isSecretChat) "密聊" else getString(R.string.msg_view_controller_online)
        } else {
            // 连接不成功。
            binding.progressBar.visibility = View.GONE
            binding.titleText.text = getString(R.string.msg_view_controller_off_line)
        }
        val isAllow: Boolean = NotificationPermissionUtil.isNotificationEnabled(activity)
        if (isAllow) {
            notificationLayout!!.setVisibility(View.GONE)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        MessageFragment.isVisible = isVisibleToUser
    }

    /**
     * Opens a secret chat with friend. It reuses the secret copy from FriendDao (third argument
     * true) or creates one from the normal record. It then resets that friend's stored messages,
     * reloads the list and opens ChatActivity flagged as secret. A null result from createFriend
     * shows a retry tip instead.
     */
    private fun addSecretChat(friend: Friend) {
        var secretChatFriend = FriendDao.getInstance().getFriend(mLoginUserId, friend.userId, true)
        if (secretChatFriend == null) {
            secretChatFriend = FriendDao.getInstance().createFriend(friend, true)
        }
        if (secretChatFriend != null) {
            FriendDao.getInstance().resetFriendMessage(mLoginUserId, friend.userId, isSecretChat)
            loadDatas()
            val intent = Intent(activity, ChatActivity::class.java)
            intent.putExtra("friend", secretChatFriend)
            intent.putExtra("secretChat", true)
            startActivity(intent)
        } else {
            LogUtils2.log(TAG, "addSecretChat 添加密聊好友失败")
            DialogUtils.showTip("添加密聊好友失败，请重试！")
        }
    }

    /**
     * Marks the conversation read rather than removing it, using the secret or normal store by the
     * fragment's mode. It then zeroes the in-memory unread count, rebroadcasts the main unread
     * total and redraws the row.
     */
    private fun deleteFriend(friend: Friend) {
        // 标记为已读
        if (isSecretChat) {
            FriendDao.getInstance().markSecretRead(mLoginUserId, friend.userId, friend.unReadNum)
        } else {
            FriendDao.getInstance().markRead(mLoginUserId, friend.userId)
        }
        friend.unReadNum = 0

        clearMessageNum()
        adapter.replaceExistingFriend(friend)
    }

    /**
     * Sends the pin toggle to the server as an offline-no-push flag. A one-to-one chat sends type
     * 2 with toUserId, and a group sends type 1 with roomId. offlineNoPushMsg is 1 when the row is
     * unpinned (topTime 0) and 0 when it is pinned. Only a result code of 1 updates the local pin
     * state and reloads; errors just close the loading dialog.
     */
    private fun setNoPushFlag(friend: Friend) {
        LoadingDialogHelper.showLoadingDialog(activity)
        val params: MutableMap<String, String> = HashMap()
        params["access_token"] = CoreManager.requireSelfStatus(MyApplication.getContext()).accessToken
        params["userId"] = mLoginUserId!!
        if (friend.roomFlag == 0) {
            params["toUserId"] = friend.userId
        } else {
            params["roomId"] = friend.roomId

        }
        if (friend.roomFlag == 0) {
            params["type"] = 2.toString()
        } else {
            params["type"] = 1.toString()
        }

        params["offlineNoPushMsg"] = if (friend.topTime == 0L) 1.toString() else 0.toString()

        var serviceUrl = ""
        if (friend.roomFlag == 0) {
            serviceUrl = CoreManager.requireConfig(MyApplication.getContext()).updateFriendOfflineNoPushMsgUrl
        } else {
            serviceUrl = CoreManager.requireConfig(MyApplication.getContext()).updateRoomOfflineNoPushMsgUrl
        }
        HttpManager.newGetRequest()
            .url(serviceUrl)
            .params(params)
            .enableCache()
            .execute(object : JsonCallback<Void>(Void::class.java) {
                override fun onResponse(result: ObjectResult<Void>) {
                    LoadingDialogHelper.dismissLoadingDialog()
                    if (result.getResultCode() == 1) {
                        if (friend.topTime == 0L) {
                            FriendDao.getInstance().setTop(friend.userId, friend.timeSend)
                        } else {
                            FriendDao.getInstance().cancelTop(friend.userId)
                        }
                        loadDatas()
                    }
                }

                override fun onError(call: Call, e: Exception) {
                    LoadingDialogHelper.dismissLoadingDialog()
                }
            })
    }

    /**
     * Opens the tapped conversation after hiding the keyboard. userId "1100" opens SKPayActivity,
     * and other one-to-one rows open ChatActivity, flagged secret for secret friends. Group rows
     * open MucChatActivity with the id and nickname.
     */
    override fun onFriendTopClick(friend: Friend?) {
        val mInputMethodManager: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager.hideSoftInputFromWindow(binding.contentLayout.getWindowToken(), 0) //强制隐藏键盘
        val intent = Intent()
        if (friend!!.roomFlag == 0) {
            if (TextUtils.equals(friend.userId, "1100")){
                intent.setClass(requireActivity(), SKPayActivity::class.java)
            }else{
                intent.setClass(requireActivity(), ChatActivity::class.java)
                intent.putExtra("friend", friend) // 当前好友
                if (friend.isSecretChatFriend) {
                    intent.putExtra("secretChat", true)
                }
            }
        } else {
            intent.setClass(requireActivity(), MucChatActivity::class.java)
            intent.putExtra("userId", friend.userId)
            intent.putExtra("nickName", friend.nickName)
        }
        startActivity(intent)
    }

    /**
     * Server history is cleared only for one-to-one chats, and only when the swipe-remove setting
     * is 1; local messages are reset every time. Any unread count is then broadcast with the flag
     * false, where marking unread uses true and 1; for example, 3 unread sends false and 3.
     */
    fun clearChatRecord(friend: Friend) {
        val loginUserId = coreManager.self.userId
        if (friend.roomFlag == 0) {
            val setting = UserConfigHelper.getSettings(activity)
            if (setting.getIsSkidRemoveHistoryMsg() == 1) {
                // 0是不删除，1是删除
                emptyServerMessage(friend.userId)
            }
        }
        FriendDao.getInstance().resetFriendMessage(loginUserId, friend.userId, friend.isSecretChatFriend)
        // 刷新小圆点未读数
        if (friend.unReadNum > 0) {
            MsgBroadcast.broadcastMsgNumUpdate(activity, false, friend.unReadNum)
        }
    }
    /**
     * Reads both the callback's authState and XmppConnectionState.currentState, because the two
     * can disagree. A 2 in either counts as connected; otherwise authState 0 or 1, or a current
     * state of 0, counts as connecting; anything else is offline. Example: authState 3 with
     * currentState 2 still shows online.
     */
    override fun onStateChanged(authState: Int) {
        LogUtils2.log("MessageFragment", "onAuthStateChange 这里不能使用mXMPPCurrentState，两个状态值可能不一致！！！")
        LogUtils2.log("MessageFragment", "在线状态 onAuthStateChange authState = $authState")
        val mXMPPCurrentState: Int = XmppConnectionState.currentState
        LogUtils2.log("MessageFragment", "在线状态 onAuthStateChange mXMPPCurrentState = $mXMPPCurrentState")


        if (2 == authState
            || 2 == mXMPPCurrentState
        ) {
            // 连接成功
            LoadingDialogHelper.dismissLoadingDialog()
            binding.progressBar.visibility = View.GONE
            binding.titleText.text = if (isSecretChat) "密聊" else (getString(R.string.msg_view_controller_online))
            netErrorLayout.visibility = View.GONE
            showContent()
        } else if (0 == authState
            || 1 == authState
            || 0 == mXMPPCurrentState
        ) {
            // 正在登陆
            binding.progressBar.visibility = View.VISIBLE
            binding.titleText.text = getString(R.string.msg_view_controller_going_off)
        } else {
            // 连接不成功
            LoadingDialogHelper.dismissLoadingDialog()
            binding.progressBar.visibility = View.GONE
            binding.titleText.text = getString(R.string.msg_view_controller_off_line)
        }
    }

    /**
     * 切换密聊普通标题，告知需要重新刷新页面数据（当前页面数据也是刷新功能带出来的）
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun helloEventBus(message: EventSecret?) {
        // Only normal mode reacts: it re-reads the entrance preference, shows or hides the icon
        // and reloads, because the friend query takes that flag.
        if (!isSecretChat && AppGlobals.currentUser != null) {
            showSecretChatEntrance = PreferenceStore.getBoolean2(
                PreferenceStore.showSecretEntranceKey + AppGlobals.currentUser.personMobile, true
            )
            binding.moreImage.visibility = if (showSecretChatEntrance) View.VISIBLE else View.GONE
            clearSearchOrLoad()
        }
    }

    /**
     * Switches the secret-chat icon to its unread version while other secret chats still have
     * unread messages; secret mode keeps its settings icon.
     */
    private fun updateSecretChatUnreadState(hasUnreadMsg: Boolean) {
        if (!isSecretChat) {
            if (hasUnreadMsg) {
                binding.moreImage.setImageResource(R.mipmap.ic_secret_chat_unread)
            } else {
                binding.moreImage.setImageResource(R.mipmap.ic_secret_chat_small)
            }
        }
    }

    /**
     * Updates one row in place. An empty id, or an upsert the adapter reports as not done, falls
     * back to a full reload through clearSearchOrLoad.
     */
    fun refresh(friendId: String, isSecretChat: Boolean) {
        if (TextUtils.isEmpty(friendId)) {
            clearSearchOrLoad()
            return
        }

        val friend = FriendDao.getInstance().getFriend(mLoginUserId, friendId, isSecretChat)
        if (!adapter.upsertFriend(friend)){
            // 重新更新列表
            clearSearchOrLoad()
        }
    }

    /**
     * One-shot CountDownTimer that defers a refresh. onFinish clears pending and stamps
     * lastTriggerTime, so the next broadcast compares against a fresh one-second window, then
     * calls back into the fragment's refresh with the stored id.
     */
    class RefreshTimer : CountDownTimer {
        var lastTriggerTime: Long = 0
        var pending = false
        private var msgFragment: MsgFragment? = null
        private var friendId: String? = null
        private var isSecretChat = false

        /**
         * Both the total time and the tick interval are 1000 ms, so onTick has nothing to do and
         * only onFinish matters.
         */
        constructor() : super(1000, 1000)

        constructor(friendId: String?, isSecretChat: Boolean, msgFragment: MsgFragment) : this() {
            this.friendId = friendId
            this.isSecretChat = isSecretChat
            this.msgFragment = msgFragment
        }

        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            Log.e("notify", "计时结束，更新消息页面")
            pending = false
            lastTriggerTime = System.currentTimeMillis()
            msgFragment?.refresh(friendId!!, isSecretChat)
        }
    }

    /**
     * Removes the row from friendList and the adapter only; nothing is written to the database
     * here.
     */
    override fun onFriendAvatarClick(friend: Friend?) {
        friendList.remove(friend)
        adapter.replaceData(friendList)
    }

    /**
     * Quick reply from the list. After checks on the text, the connection and the group state, it
     * builds a ChatMessage, saves it and sends it. It then updates the matching row.
     */
    override fun onFriendMessageClick(nickTitle: String?, headUrl: String?, friend: Friend?) {
        LoadingDialogHelper.showVerifyDialog(requireActivity(), getString(R.string.title_replay_place_holder, nickTitle),headUrl, object : VerifyDialog.ReasonInputListener {
            override fun cancel() {
            }

            override fun send(replyText: String) {
                val text = replyText.trim { it <= ' ' }.toString()
                if (TextUtils.isEmpty(text)){
                    ToastUtil.show(requireContext(), R.string.tip_replay_empty)
                    return
                }
                if (!coreManager.isXmppConnected) { // 判断webSocket是否连接成功
                    AppLog.log(TAG, "reply refused: the chat connection is offline")
                    ToastUtil.show(requireContext(), R.string.tip_xmpp_offline)
                    return
                }

                // Group checks: groupStatus 1, 2 or 3 blocks sending with its own tip. A member
                // with role 3, or a missing member record, is blocked while roomTalkTime is in the
                // future or the all-muted preference is set. Role 4 is blocked separately, and
                // other roles skip the mute checks.
                if (friend!!.roomFlag != 0) {
                    // 判断发送时时候在群组中
                    if (1 == friend!!.groupStatus) {
                        ToastUtil.show(requireContext(), R.string.tip_been_kick)
                        return
                    } else if (2 == friend!!.groupStatus) {
                        ToastUtil.show(requireContext(), R.string.tip_disbanded)
                        return
                    } else if (3 == friend!!.groupStatus) {
                        ToastUtil.show(requireContext(), R.string.tip_group_disable_by_service)
                        return
                    }
                    val member = RoomMemberDao.getInstance().getRoomMember(friend!!.roomId, mLoginUserId)
                    val allShutUp = PreferenceUtil.getBoolean(context, "group_all_shut_up" + friend!!.userId, false)
                    if (member != null && member.role == 3) {
                        // roomTalkTime is compared with the current time in seconds; for example,
                        // 500 against a clock of 400 means sending is still blocked.
                        if (friend!!.roomTalkTime > System.currentTimeMillis() / 1000) {
                            ToastUtil.show(context, getString(R.string.has_been_banned))
                            return
                        } else if (allShutUp) {
                            ToastUtil.show(context, getString(R.string.has_been_banned))
                            return
                        }
                    } else if (member == null) {
                        if (friend!!.roomTalkTime > System.currentTimeMillis() / 1000) {
                            ToastUtil.show(context, getString(R.string.has_been_banned))
                            return
                        } else if (allShutUp) {
                            ToastUtil.show(context, getString(R.string.has_been_banned))
                            return
                        }
                    }
                    if (member != null && member.role == 4) {
                        ToastUtil.show(context, getString(R.string.hint_invisible))
                        return
                    }
                }

                val message = ChatMessage()
                // 写到本地数据库
                message.type = 1
                message.fromUserId = mLoginUserId
                message.fromUserName = coreManager.self.nickName
                message.content = text
                // The read-delete flag comes from a preference keyed by the friend's id followed
                // by the user's own id, defaulting to 0.
                message.setIsReadDel(PreferenceUtil.getInt(context, "message_read_fire" + friend!!.userId + mLoginUserId, 0))

                if (1 != friend!!.roomFlag) {
                    val privacySetting = UserConfigHelper.getSettings(requireContext())
                    privacySetting.multipleDevices
                }
                if (1 == friend!!.roomFlag) {
                    // 群聊密钥丢失时不能发言
                    if (friend!!.isLostChatKeyGroup == 1) {
                        ToastUtil.show(context, getString(R.string.is_lost_key_cannot_support_send_msg, friend!!.nickName))
                        return
                    }
                    message.toUserId = friend!!.userId
                    // chatRecordTimeOut counts days. Any value other than -1 and 0 sets deleteTime
                    // that many days ahead in seconds: 0.5 adds 43,200 and 7 adds 604,800. -1 and
                    // 0 store -1.
                    if (friend!!.chatRecordTimeOut != -1.0 && friend!!.chatRecordTimeOut != 0.0) {
                        message.deleteTime = TimeUtils.getCurrentSeconds() + (friend!!.chatRecordTimeOut * 24 * 60 * 60).toLong()
                    } else {
                        message.deleteTime = -1
                    }
                } else {
                    // A device row is addressed to the user's own id, carries the device's id in
                    // toId, and gets no deleteTime here.
                    if (friend!!.isDevice == 1) {
                        message.toUserId = mLoginUserId
                        message.toId = friend!!.userId
                    } else {
                        message.toUserId = friend!!.userId
                        if (friend!!.chatRecordTimeOut != -1.0 && friend!!.chatRecordTimeOut != 0.0) {
                            message.deleteTime = TimeUtils.getCurrentSeconds() + (friend!!.chatRecordTimeOut * 24 * 60 * 60).toLong()
                        } else {
                            message.deleteTime = -1
                        }
                    }
                }
                // packetId is a fresh UUID with its dashes removed, leaving 32 hexadecimal
                // characters.
                message.reSendCount = ChatMessageDao.getReSendCount(message.getType())
                message.packetId = UUID.randomUUID().toString().replace("-", "")
                message.doubleTimeSend = TimeUtils.getCurrentTimeDouble()
                message.isGroup = friend!!.roomFlag != 0
                // The message is stored under the sender and this conversation's id before it is
                // sent.
                ChatMessageDao.getInstance().saveNewMessage(message.getFromUserId(), friend!!.userId, message)
                // 更新朋友所有消息
                for (item in friendList) {
                    if (item?.userId == friend!!.userId) {
                        item?.type = 1
                        item?.readDelete = message.isReadDel
                        if (1 == friend!!.roomFlag) {
                            // 组装群聊消息的发送状态
                            coreManager.sendMucChatMessage(message.toUserId, message)
                            item?.content = message.fromUserName + " : " + message.getContent()
                        } else {
                            coreManager.sendChatMessage(message.toUserId, message)
                            item?.content = message.content
                        }
                        item?.timeSend = message.timeSend
                        deleteFriend(item!!)
                        // 更新
                        adapter.upsertFriend(item)
                        break
                    }
                }

            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.msg_fragment
    }

    override fun isImmersionEnabled(): Boolean {
        return true
    }
}
