/*
 * Shows the signed-in user's recent conversations, either the normal list or, when the
 * IsSecretChat argument is true, the secret-chat list, and keeps it current from broadcasts, XMPP
 * state callbacks and EventBus events. initData reads the mode, builds the title bar and views,
 * registers the receiver and listeners, then loads rows from FriendDao on a background task into
 * NearbyMessageAdapter. Update broadcasts are throttled through RefreshTimer instances to roughly
 * one refresh per second per key. Single-conversation updates patch one row and fall back to a
 * full reload when that row is absent. Swipe menus, row callbacks and a quick-reply dialog pin,
 * mark, delete or reply to conversations, writing through FriendDao, ChatMessageDao and server
 * requests, and onDestroy undoes the receiver, XMPP listener and EventBus registrations.
 */
package com.sk.weichat.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.AppLog;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.bean.event.EventSecret;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.broadcast.MsgBroadcast;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.db.dao.RoomMemberDao;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity;
import com.sk.weichat.emoa.ui.setting.system.SecretChatEntranceSettingActivity;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.NotificationHelper;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.emoa.widget.StatusLayout;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.helper.FriendHelper;
import com.sk.weichat.helper.LoadingDialogHelper;
import com.sk.weichat.helper.UserConfigHelper;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.base.common.action.StatusAction;
import com.sk.weichat.emoa.base.common.action.StatusActionHelper;
import com.sk.weichat.pay.sk.SKPayActivity;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.ui.base.EasyFragment;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.message.MucChatActivity;
import com.sk.weichat.ui.message.SecretMessageListActivity;
import com.sk.weichat.ui.search.SearchAllActivity;
import com.sk.weichat.util.DensityUtil;
import com.sk.weichat.util.NetworkUtil;
import com.sk.weichat.util.NotificationPermissionUtil;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.emoa.utils.ScreenUtils2;
import com.sk.weichat.util.TimeUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.async.AsyncCallback;
import com.sk.weichat.util.async.AsyncTaskRunner;
import com.sk.weichat.view.VerifyDialog;
import com.sk.weichat.xmpp.XmppConnectionState;
import com.sk.weichat.xmpp.XmppManager;
import com.sk.weichat.xmpp.listener.StatusListener;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.ScreenUtils;

import okhttp3.Call;

/**
 * Implements StatusListener to follow the chat connection state, StatusAction to drive the loading
 * and empty views in statusLayout, and the adapter's action listener to handle row clicks and
 * quick replies.
 */
public class MessageFragment extends EasyFragment
        implements StatusListener, StatusAction, NearbyMessageAdapter.OnNearbyActionListener {

    /**
     * 消息页当前是否可见
     */
    public static boolean isVisible;
    /**
     * Id of the signed-in user, re-read from coreManager.getSelf() in the receiver, initViews and
     * loadFriends and used as the owner key for FriendDao queries; empty means login has not
     * finished and loads are skipped.
     */
    private String loginUserId;
    private String tag = MessageFragment.class.getSimpleName();
    private View headerLayout;
    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;
    private View headView;
    private TextView searchEdit;
    private LinearLayout netErrorLayout;
    private View notifySettingLayout;
    private View notifyCloseIcon;
    private View notifyCloseText;
    private StatusLayout statusLayout;
    /**
     * Request code shared by the contact picker launched from the add icon and onActivityResult,
     * which acts only on this code together with RESULT_OK.
     */
    private final int selectContactRequestCode = 1006;
    /**
     * Rows currently shown; replaced wholesale by loadFriends and edited in place by deletes,
     * avatar clicks and quick replies before being pushed back to the adapter.
     */
    private List<Friend> friends;
    private TextView leftText;
    private TextView rightText;
    private boolean loading;
    private boolean editing = false;
    /**
     * True when the fragment was created with the IsSecretChat argument; it selects the
     * secret-chat query, the title text, the title icons and which swipe items exist.
     */
    private boolean secretChat = false;
    /**
     * Whether the secret-chat entrance is shown on the normal list, read from PreferenceStore per
     * phone number with a default of true. It stays false in secret mode because initData and
     * onEventSecret only read it when secretChat is false.
     */
    private boolean secretChatEnabled;
    /**
     * 限制刷新频率：距上次刷新不足 1s 的刷新请求，等计时结束后再执行。
     */
    private RefreshTimer refreshTimer = new RefreshTimer();
    /**
     * Per-conversation throttles for single updates, keyed by user id with the suffix isSecretChat
     * for secret conversations, so a normal and a secret chat with the same user are throttled
     * separately; emptied on every applied full reload.
     */
    private Map<String, RefreshTimer> refreshTimers = new HashMap<>();

    private ImageView rightIcon;
    private ImageView rightIcon2;
    private TextView titleCenterText;
    private NearbyMessageAdapter adapter;
    /**
     * Receiver for the app's update broadcasts and the system connectivity change; it is
     * registered without a handler, so onReceive runs on the main thread and can touch views and
     * timers directly.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Intents without an action are dropped before any comparison, so the equals calls
            // below never see null.
            String action = intent.getAction();

            if (TextUtils.isEmpty(action)) {
                return;
            }

            if (action.equals("com.solvimex.ecyapp.test.action.msg_ui_update")) {

                // The user id is re-read on every full update because the broadcast may arrive
                // before login completes; with no id the update is skipped and no timer starts.
                if (coreManager.getSelf() != null) {
                    loginUserId = coreManager.getSelf().getUserId();
                    LogUtils2.debug(tag, "刷新页面 mLoginUserId = " + loginUserId);
                }

                if (TextUtils.isEmpty(loginUserId)) {
                    return;
                }

                // A request more than 1000 ms after the last reload reloads at once; otherwise one
                // countdown is started and later requests are absorbed while it is pending.
                // Example: a reload at 0 ms, a request at 400 ms starts the timer, one at 700 ms
                // is absorbed, and the timer reloads at about 1400 ms. This timer has no user id,
                // so its onFinish takes refreshSingleFriend's empty-id path to a full reload.
                long now = refreshTimer.lastRefreshTime;

                if (System.currentTimeMillis() - now > TimeUnit.SECONDS.toMillis(1L)) {
                    refreshTimer.lastRefreshTime = System.currentTimeMillis();
                    refreshMessages();
                } else {
                    if (!refreshTimer.pending) {
                        refreshTimer.pending = true;
                        refreshTimer.start();
                    }
                }

            } else if (action.equals("com.solvimex.ecyapp.test.action.msg_ui_update_single")) {

                String fromUserId = intent.getStringExtra("fromUserId");
                boolean secret = intent.getBooleanExtra("isSecretChat", false);
                // Only the normal list with the entrance enabled drops secret updates; with the
                // entrance disabled they are handled like any other, and the secret list handles
                // both kinds.
                if (secret && !secretChat && secretChatEnabled) {
                    // 非密聊页面且开启了密聊入口时，忽略密聊消息
                    return;
                }
                // Timer key: a secret update from user abc uses abcisSecretChat while a normal one
                // uses abc, so one conversation's burst never delays the other.
                String userId = secret ? fromUserId + "isSecretChat" : fromUserId;
                RefreshTimer existingTimer = refreshTimers.get(userId);
                if (existingTimer == null) {
                    existingTimer = new RefreshTimer(userId, secret);
                    refreshTimers.put(userId, existingTimer);
                }

                // Same one-second throttle as the full update but per key; when this timer
                // finishes it refreshes only this conversation with the stored secret flag.
                long now = existingTimer.lastRefreshTime;

                if (System.currentTimeMillis() - now > TimeUnit.SECONDS.toMillis(1L)) {
                    existingTimer.lastRefreshTime = System.currentTimeMillis();
                    refreshSingleFriend(fromUserId, secret);
                } else {
                    if (!existingTimer.pending) {
                        existingTimer.pending = true;
                        existingTimer.start();
                    }
                }

            } else if (action.equals("com.solvimex.ecyapp.testnotify_msg_subscript")) {
                // A subscription-notify broadcast carrying a Friend marks that conversation read
                // and replaces its row in place; a missing extra is ignored.
                Friend friend = (Friend) intent.getSerializableExtra("friend");
                if (null != friend) {
                    markFriendRead(friend);
                }

            } else if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                // Shows the network error banner in the list header while no network is available;
                // tapping it opens the system settings screen.
                if (!NetworkUtil.isNetworkAvailable(getActivity())) {
                    netErrorLayout.setVisibility(View.VISIBLE);
                } else {
                    netErrorLayout.setVisibility(View.GONE);
                }
            } else if (action.equals("com.solvimex.ecyapp.testnot_authorized")) {
                // The login broadcasts change only the title text; the progress indicator next to
                // it is managed by onResume and onStateChanged.
                titleCenterText.setText(getString(R.string.password_error));
            } else if (action.equals("com.solvimex.ecyapp.test.action.msg_login_success")) {
                // In secret mode a successful login keeps the 密聊 title instead of the online
                // label.
                titleCenterText.setText(secretChat ? "密聊" : getString(R.string.msg_view_controller_online));
            } else if (action.equals("com.solvimex.ecyapp.test.action.msg_login_failed")) {
                titleCenterText.setText(getString(R.string.msg_view_controller_off_line));
            } else if (action.equals("com.solvimex.ecyapp.test.intent.action.secret_msg_num_update")) {
                if (intent != null) {
                    // A missing hasUnreadMsg extra counts as false and restores the plain
                    // secret-chat icon.
                    boolean hasUnreadMsg = intent.getBooleanExtra("hasUnreadMsg", false);
                    updateSecretChatIcon(hasUnreadMsg);
                }
            }
        }
    };
    /**
     * Network client and API created in initData and handed to FriendHelper when a secret-chat
     * partner must first be added as a friend.
     */
    private HttpClient retrofit;
    private HttpAPI httpApi;


    public MessageFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_chat;
    }

    /**
     * Asks the server to empty the chat history with one user through a GET to emptyMessageUrl
     * with type 0; both callbacks are empty, so the outcome never changes local state, which
     * clearFriendHistory resets separately.
     */
    private void clearRemoteHistory(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);

        params.put("type", String.valueOf(0));
        params.put("toUserId", id);

        HttpManager.newGetRequest().url(coreManager.getConfig().emptyMessageUrl).params(params)
                .build().execute(new JsonCallback<Void>(Void.class) {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(ObjectResult<Void> result) {

            }
        });
    }

    /**
     * Runs after a contact is picked: picking oneself is refused with a dialog, an existing local
     * friend goes straight to addSecretChat, and otherwise a friend request is made first.
     * addSecretChat runs only on success; on failure the server message, or a fallback text when
     * it is empty, is shown.
     */
    private void startSecretChat(String toUserId) {
        UserInfo currentUser = AppGlobals.currentUser;
        if (currentUser != null && currentUser.getUserId().equals(toUserId)) {
            DialogUtils.showMessage("不能添加本人为密聊好友，请重新选择！");
            return;
        }

        Friend friend = FriendDao.getInstance().getFriend(loginUserId, toUserId);
        if (friend != null) {
            addSecretChat(friend);
        } else {
            FriendHelper.requestAddFriend(getActivity(), retrofit, httpApi, toUserId,
                    new FriendHelper.AddFriendCallback() {
                        @Override
                        public void onFailed(String msg) {
                            LogUtils2.debug(tag, "FriendHelper.requestAddFriend 添加密聊好友失败");
                            DialogUtils.showMessage(TextUtils.isEmpty(msg) ? "添加密聊好友失败，请重试！" : msg);
                        }

                        @Override
                        public void onSuccess(Friend friend) {
                            addSecretChat(friend);
                        }
                    });
        }
    }

    /**
     * Builds the title bar for the current mode; it runs before initViews registers the receiver,
     * whose handlers write titleCenterText.
     */
    private void initTitleBar() {
        if (!secretChat) {
            // Normal mode grows the status container by the status-bar height and pads its top by
            // the same amount, so the title sits below the status bar. Example: a 150 px container
            // with a 60 px status bar becomes 210 px tall with 60 px of top padding.
            ViewGroup.LayoutParams layoutParams = findViewById(R.id.message_content_status).getLayoutParams();
            layoutParams.height = ScreenUtils.getStatusBarHeight() + layoutParams.height;
            findViewById(R.id.message_content_status).setLayoutParams(layoutParams);
            findViewById(R.id.message_content_status).setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }

        // The back arrow appears only in the secret list, where tapping its layout finishes the
        // host activity.
        findViewById(R.id.iv_title_left).setVisibility(secretChat ? View.VISIBLE : View.GONE);

        registerClick(findViewById(R.id.iv_title_left_layout));
        titleCenterText = (TextView) findViewById(R.id.tv_title_center);

        titleCenterText.setText(secretChat ? "密聊" : getString(R.string.msg_view_controller_off_line));
        registerClick(titleCenterText);

        rightIcon = (ImageView) findViewById(R.id.iv_title_right);
        rightIcon2 = (ImageView) findViewById(R.id.iv_title_right_right);
        rightIcon.setOnClickListener(this);
        rightIcon2.setOnClickListener(this);
        // Normal list: the right icon is the secret-chat entrance, shown only when
        // secretChatEnabled. Secret list: the right icon opens the entrance settings and the
        // second icon opens the contact picker for a new secret chat.
        if (!secretChat) {
            rightIcon.setImageResource(R.mipmap.ic_secret_chat_small);
            if (secretChatEnabled) {
                rightIcon.setVisibility(View.VISIBLE);
            } else {
                rightIcon.setVisibility(View.GONE);
            }
        } else {
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon2.setVisibility(View.VISIBLE);
            rightIcon.setImageResource(R.mipmap.set_icon);
            rightIcon2.setImageResource(R.mipmap.ic_chat_title_add);
        }


        // Edit-mode labels start with the start-edit text on the left and the finish text hidden
        // on the right; the tv_title_right click restores this state.
        leftText = (TextView) findViewById(R.id.tv_title_left);
        leftText.setText(getResources().getString(R.string.start_edit));
        registerClick(leftText);

        rightText = (TextView) findViewById(R.id.tv_title_right);
        rightText.setText(getResources().getString(R.string.finish));
        rightText.setVisibility(View.GONE);
        registerClick(rightText);
    }

    /**
     * Finds or creates the secret-chat Friend record for the chosen user, resets its messages,
     * reloads the list and opens ChatActivity in secret mode. If neither the lookup nor the
     * creation yields a record, a failure dialog is shown and nothing opens.
     */
    private void addSecretChat(Friend friend) {
        Friend secretFriend = FriendDao.getInstance().findFriend(loginUserId, friend.getUserId(), true);
        if (secretFriend == null) {
            secretFriend = FriendDao.getInstance().createSecretChatFriend(friend, true);
        }
        if (secretFriend != null) {
            // The reset passes the fragment's secretChat mode; loadFriends is queued before the
            // chat opens so the list reflects the reset when the user returns.
            FriendDao.getInstance().resetFriendMessage(loginUserId, friend.getUserId(), secretChat);
            loadFriends();

            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("friend", secretFriend);
            intent.putExtra("secretChat", true);
            startActivity(intent);
        } else {
            LogUtils2.debug(tag, "addSecretChat 添加密聊好友失败");
            DialogUtils.showMessage("添加密聊好友失败，请重试！");
        }
    }

    /**
     * Builds the list, its header and the swipe menus, then registers the receiver and the XMPP
     * listener; loadFriends needs adapter, refreshLayout and searchEdit to exist, so initData
     * calls it only afterwards.
     */
    private void initViews() {
        if (coreManager.getSelf() != null) {
            loginUserId = coreManager.getSelf().getUserId();
        }

        friends = new ArrayList<>();

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // On a repeat call the previous header is removed first so addHeaderView below does not
        // stack a second copy; on the first call headView is null and this is skipped.
        if (headView != null) {
            recyclerView.removeHeaderView(headView);
            adapter.notifyDataSetChanged();
        }

        statusLayout = (StatusLayout) findViewById(R.id.status_layout);
        // The loading view stays until loadFriends either shows the empty view or hides the status
        // overlay.
        showLoading();

        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setSwipeMenuCreator(menuCreator);
        recyclerView.setOnItemMenuClickListener(menuClickListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);


        headView = inflater.inflate(R.layout.head_for_messagefragment, refreshLayout, false);

        searchEdit = headView.findViewById(R.id.search_edit);
        headView.findViewById(R.id.search_module_layout).setOnClickListener(view -> {
            SearchAllActivity.start(requireActivity(), "friend");
        });
        netErrorLayout = (LinearLayout) headView.findViewById(R.id.net_error_ll);
        netErrorLayout.setOnClickListener(this);
        // 通知
        notifySettingLayout = headView.findViewById(R.id.msg_notification_setting_layout);
        notifyCloseText = headView.findViewById(R.id.msg_notification_setting_close_tv);
        notifyCloseIcon = headView.findViewById(R.id.msg_notification_setting_close_iv);
        // The notification banner appears when system notifications are off; onResume hides it
        // once they are on, its close icon hides it by hand, and its text opens the notification
        // settings.
        if (!NotificationPermissionUtil.isNotificationEnabled(getActivity())) {
            // 系统通知已关闭
            notifySettingLayout.setVisibility(View.VISIBLE);
        }
        notifyCloseText.setOnClickListener(this);
        notifyCloseIcon.setOnClickListener(this);
        headerLayout = headView.findViewById(R.id.header_content_layout);
        recyclerView.addHeaderView(headView);

        // In the secret list the search and banner content inside the header is hidden while the
        // header view itself stays attached.
        if (secretChat) {
            headerLayout.setVisibility(View.GONE);
        }
        adapter = new NearbyMessageAdapter();
        // Stable ids let the RecyclerView keep row identity across the notifyDataSetChanged calls
        // used throughout.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        adapter.setActionListener(this);
        // Pull-to-refresh goes through refreshMessages, so a non-empty search box is cleared
        // instead of reloading.
        refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) layout -> refreshMessages());


        // Connection state changes arrive in onStateChanged; the listener is removed again in
        // onDestroy.
        XmppManager.getInstance().addListener(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.solvimex.ecyapp.test.action.msg_ui_update");
        intentFilter.addAction("com.solvimex.ecyapp.test.action.msg_ui_update_single");
        intentFilter.addAction("com.solvimex.ecyapp.testnotify_msg_subscript");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("com.solvimex.ecyapp.testnot_authorized");
        intentFilter.addAction("com.solvimex.ecyapp.test.action.msg_login_failed");
        intentFilter.addAction("com.solvimex.ecyapp.test.action.msg_login_success");
        intentFilter.addAction("com.solvimex.ecyapp.test.intent.action.secret_msg_num_update");

        // Registered on the host activity, the same context onDestroy unregisters from. Receivers
        // registered as not exported still receive system broadcasts, so the connectivity action
        // arrives alongside the app's own actions.
        ContextCompat.registerReceiver(getActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Loads recent conversations on a background task and applies them on completion. A null
     * result means skip the update: only the pull-to-refresh animation stops and the current rows
     * stay.
     */
    private void loadFriends() {
        AsyncTaskRunner.execute(new AsyncCallback<List<Friend>>() {
            @Override
            public List<Friend> doInBackground() {

                if (coreManager.getSelf() != null) {
                    loginUserId = coreManager.getSelf().getUserId();
                }
                if (TextUtils.isEmpty(loginUserId)) {
                    LogUtils2.debug(tag, "未登录完成，无法查询朋友列表！");
                    return null;
                }

                // 检查登录信息是否一致
                String selfTel = coreManager.getSelf().getTelephone();
                // Account check: the cached core user's telephone must contain the phone number of
                // AppGlobals.currentUser; a missing current user or a mismatch returns null, so no
                // rows load for a mismatched account.
                String userTel = AppGlobals.currentUser != null ? AppGlobals.currentUser.getPersonMobile() : null;
                LogUtils2.debug(tag, "需要对比是否为同一个人： selfTel = " + selfTel + " userTel = " + userTel);
                if (userTel == null || !selfTel.contains(userTel)) {
                    LogUtils2.debug(tag, "登录信息不一致，不能加载朋友数据！！！");
                    return null;
                }

                // The query takes both mode flags, so a change of secretChatEnabled changes which
                // rows the normal list receives.
                List<Friend> recent = FriendDao.getInstance().getRecentFriends(loginUserId, secretChat, secretChatEnabled);

                List<Friend> friendsTemp = new ArrayList<>();
                // Removes rows whose userId is 10001 or the user's own id, whose nickname contains
                // 公众号, or whose timeSend is 0; removed rows are collected first and removed in one
                // call after the loop, so the list is not changed while iterated. Null entries are
                // skipped by the check and therefore remain in the returned list.
                if (recent.size() > 0) {
                    for (int i = 0; i < recent.size(); i++) {
                        Friend f = recent.get(i);
                        if (f != null) {
                            if (f.getUserId().equals("10001")
                                    || f.getUserId().equals(loginUserId)
                                    || f.getNickName().contains("公众号")
                                    || f.getTimeSend() == 0
                            ) {
                                friendsTemp.add(f);
                            } else {
                                LogUtils2.debug("friend", f.toString());
                            }
                        }
                    }
                    recent.removeAll(friendsTemp);
                }
                return recent;
            }

            @Override
            public void onSuccess(List<Friend> list) {
                if (list == null) { // 未登录完成或登录信息不一致时为空
                    refreshLayout.finishRefresh();
                    return;
                }
                if (friends != null) friends.clear();
                // Per-user timers are cancelled and dropped when a full reload is applied because
                // the reload covers their rows. A single update arriving afterwards creates a
                // fresh timer.
                for (Map.Entry<String, RefreshTimer> entry : refreshTimers.entrySet()) {
                    entry.getValue().cancel();
                }
                refreshTimers.clear();
                // The result list becomes the shared friends list itself, so later in-place edits
                // to friends act on the same list the adapter was given.
                loading = false;
                friends = list;
                adapter.replaceData(list);
                adapter.notifyDataSetChanged();
                notifyUnreadChanged();
                refreshLayout.finishRefresh();

                // An empty result shows the empty-message image; otherwise the status overlay is
                // hidden to reveal the rows.
                if (list.size() == 0) {
                    showEmptyView(R.mipmap.empty_content_msg);
                } else {
                    hideStatus();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the rows stay as they were, and the loading overlay is hidden so the
                // fragment is not stuck loading.
                super.onError(e);
                refreshLayout.finishRefresh();
                hideStatus();
            }
        });
    }

    /**
     * With search text present this only clears the box; the list reloads here only when the box
     * is already empty.
     */
    private void refreshMessages() {
        if (!TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
            searchEdit.setText("");
        } else {
            loadFriends();
        }
    }

    /**
     * Re-renders the friends list without a database query and broadcasts the unread-count reset.
     */
    private void refreshList() {
        adapter.replaceData(friends);
        adapter.notifyDataSetChanged();

        notifyUnreadChanged();
    }

    /**
     * Secret conversations lower their unread count by the row's current number, while normal ones
     * mark their messages read. Either way the badge reset broadcast goes out and the adapter
     * replaces the matching row in place.
     */
    private void markFriendRead(Friend friend) {
        if (secretChat) {
            FriendDao.getInstance().clearUnreadCount(loginUserId, friend.getUserId(), friend.getUnReadNum());
        } else {
            FriendDao.getInstance().markUserMessageRead(loginUserId, friend.getUserId());
        }
        notifyUnreadChanged();
        adapter.replaceExistingFriend(friend);
    }

    /**
     * Pins or unpins a conversation on the server behind a waiting dialog. A single chat sends
     * toUserId with type 2 and a group sends roomId with type 1, each to its matching URL.
     * Example: an unpinned group (topTime 0) sends roomId, type 1 and offlineNoPushMsg 1 to
     * updateRoomOfflineNoPushMsgUrl.
     */
    private void toggleTop(Friend friend) {
        LoadingDialogHelper.showWaiting(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("access_token", CoreManager.requireSelfStatus(MyApplication.getInstance()).accessToken);
        params.put("userId", loginUserId);
        if (friend.getRoomFlag() == 0) {
            params.put("toUserId", friend.getUserId());
        } else {
            params.put("roomId", friend.getRoomId());
        }
        if (friend.getRoomFlag() == 0) {
            params.put("type", String.valueOf(2));
        } else {
            params.put("type", String.valueOf(1));
        }
        // 当前未置顶则置顶，否则取消置顶
        params.put("offlineNoPushMsg", friend.getTopTime() == 0 ? String.valueOf(1) : String.valueOf(0));
        String url = friend.getRoomFlag() == 0
                ? CoreManager.requireConfig(MyApplication.getInstance()).updateFriendOfflineNoPushMsgUrl
                : CoreManager.requireConfig(MyApplication.getInstance()).updateRoomOfflineNoPushMsgUrl;
        HttpManager.newGetRequest().url(url).params(params)
                .build().execute(new JsonCallback<Void>(Void.class) {
            @Override
            public void onError(Call call, Exception e) {
                LoadingDialogHelper.dismiss();
                ToastUtil.showText(MyApplication.getContext(), "操作失败，请重试！");
            }

            @Override
            public void onResponse(ObjectResult<Void> result) {
                LoadingDialogHelper.dismiss();
                if (result.getResultCode() == 1) {
                    // Local pin state changes only after resultCode 1. Pinning stores the
                    // conversation's timeSend as its top time. On error the dialog is closed, a
                    // toast is shown, and nothing local changes.
                    if (friend.getTopTime() == 0) {
                        FriendDao.getInstance().updateTopFriend(friend.getUserId(), friend.getTimeSend());
                    } else {
                        FriendDao.getInstance().resetTopFriend(friend.getUserId());
                    }
                    // The reload picks up the top time just written to the database.
                    loadFriends();
                }
            }
        });
    }

    /**
     * Broadcasts the badge reset through getActivity(), so it is called while the fragment is
     * attached.
     */
    private void notifyUnreadChanged() {
        MsgBroadcast.sendMsgNumReset(getActivity());
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * Setup order is: mode from the arguments, the entrance preference (normal list only), the
     * HTTP client, EventBus registration, title bar, views and receiver, then the first load. The
     * EventBus registration is undone in onDestroy.
     */
    @Override
    protected void initData(Bundle savedInstanceState, boolean hidden) {
        Bundle data = getArguments();
        if (data != null) {
            secretChat = data.getBoolean("IsSecretChat", false);
        }
        if (!secretChat && AppGlobals.currentUser != null) {
            secretChatEnabled = PreferenceStore.getBoolean2(
                    PreferenceStore.showSecretEntranceKey + AppGlobals.currentUser.getPersonMobile(), true);
        }
        retrofit = HttpClients.getHttpClient();
        httpApi = retrofit.createService(HttpAPI.class);
        EventBus.getDefault().register(this);
        initTitleBar();
        initViews();
        loadFriends();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first id of the returned set is used; a missing or empty set does nothing. The
        // cast expects the picker to put a Set of ids under selectList.
        if (requestCode == selectContactRequestCode && resultCode == Activity.RESULT_OK) {
            LogUtils2.debug("open", "打开密聊3");
            // 选完之后 执行对应操作
            Set<String> ids = (Set<String>) data.getSerializableExtra("selectList");
            if (ids != null && ids.size() > 0) {
                String s = ids.iterator().next();
                startSecretChat(s);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Routes clicks from the views registered with this fragment; an id without a case does
        // nothing.
        int id = v.getId();
        switch (id) {
            case R.id.net_error_ll:
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                break;
            case R.id.msg_notification_setting_close_tv:
                NotificationHelper.openNotificationSettings(getActivity());
                break;
            case R.id.msg_notification_setting_close_iv:
                notifySettingLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_title_left_layout:
                getActivity().finish();
                break;
            case R.id.iv_title_right:
                if (secretChat) {
                    startActivity(new Intent(getActivity(), SecretChatEntranceSettingActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SecretMessageListActivity.class));
                }

                break;

            case R.id.iv_title_right_right:
                startActivityForResult(ContactSelectMultiActivity.createIntent(getContext(),
                        new HashSet<String>(), "", "密聊", "密聊对象",
                        selectContactRequestCode, 4, true, true), selectContactRequestCode);
                break;
            // Leaves edit mode: hides the finish text, restores the start-edit label, shows the
            // right icon and redraws the rows.
            case R.id.tv_title_right: // 完成
                editing = false;
                rightText.setVisibility(View.GONE);
                leftText.setText(getResources().getString(R.string.start_edit));
                rightIcon.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is registered only in initViews, so an IllegalArgumentException from a
        // receiver that was never registered is ignored here.
        try {
            getActivity().unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // 未注册时忽略
        }
        XmppManager.getInstance().removeListener(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // isVisible is static, so every instance, normal or secret, writes the same flag and the
        // latest lifecycle call decides its value.
        isVisible = !hidden;
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        isVisible = false;
        super.onPause();
    }

    /**
     * Syncs the title with XmppConnectionState: 0 or 1 shows the progress indicator and the
     * connecting text, 2 shows online (or 密聊 in secret mode), and any other value shows offline.
     * It returns early, without setting isVisible, when the title has not been built yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (titleCenterText == null) {
            return;
        }

        isVisible = true;
        // 进入消息界面，更新在线状态
        int state = XmppConnectionState.currentState;
        LogUtils2.debug("MessageFragment", "onResume 在线状态 mXMPPCurrentState = " + state);
        if (state == 0 || state == 1) {
            findViewById(R.id.pb_title_center).setVisibility(View.VISIBLE);
            titleCenterText.setText(getString(R.string.msg_view_controller_going_off));
        } else if (state == 2) {
            findViewById(R.id.pb_title_center).setVisibility(View.GONE);
            titleCenterText.setText(secretChat ? "密聊" : getString(R.string.msg_view_controller_online));
        } else {
            findViewById(R.id.pb_title_center).setVisibility(View.GONE);
            titleCenterText.setText(getString(R.string.msg_view_controller_off_line));
        }
        // The notification banner is hidden as soon as system notifications are enabled, but never
        // shown again here.
        if (NotificationPermissionUtil.isNotificationEnabled(getActivity())) { // 系统通知已开启
            notifySettingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }

    /**
     * Grows the title bar to h pixels only when h exceeds both 48 dp in pixels and the second
     * value ScreenUtils2.getViewSize returns for the bar; it never shrinks it. Example: at density
     * 3, 48 dp is 144 px, so h = 200 against 168 sets the height to 200, while h = 150 leaves it
     * unchanged.
     */
    public void adjustTitleHeight(int h) {
        ViewGroup.LayoutParams lp = findViewById(R.id.rl_title).getLayoutParams();
        int stateBarHeight = ScreenUtils2.getViewSize(findViewById(R.id.rl_title))[1];
        if (h > ScreenUtils2.dp2px(getActivity(), 48.0F) && h > stateBarHeight) {
            lp.height = h;
            findViewById(R.id.rl_title).setLayoutParams(lp);
        }
    }

    /**
     * Swaps the secret-chat entrance icon for its unread variant; the secret list ignores the call
     * because its right icon is the settings button.
     */
    private void updateSecretChatIcon(boolean hasUnreadMsg) {
        if (!secretChat && rightIcon != null) {
            if (hasUnreadMsg) {
                rightIcon.setImageResource(R.mipmap.ic_secret_chat_unread);
            } else {
                rightIcon.setImageResource(R.mipmap.ic_secret_chat_small);
            }
        }
    }


    /**
     * Builds each row's right swipe menu in this order: pin or unpin, mark read or unread, delete.
     * Pin is left out for device rows and in the secret list, mark is left out in the secret list
     * and for user 10010, and delete is left out only for 10010. Items are 80 dp wide with height
     * -1, the MATCH_PARENT value.
     */
    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int height = DensityUtil.dp2px(requireContext(), 80.0F);
            Friend f = adapter.getItem(position);
            long topTime = f.getTopTime();
            SwipeMenuItem menuItem = new SwipeMenuItem(requireContext())
                    .setBackground(R.color.Grey_400)
                    .setText(R.string.top_tv)
                    .setTextColor(Color.WHITE).setTextSize(15)
                    .setWidth(height)
                    .setHeight(-1);
            // A nonzero topTime means the row is pinned, so the item offers unpinning.
            if (topTime == 0) {
                menuItem.setText(getString(R.string.top));
            } else {
                menuItem.setText(getString(R.string.cancel_top));
            }

            if (f.getIsDevice() != 1 && !secretChat)   // 设备或密聊时不显示
                rightMenu.addMenuItem(menuItem);

            SwipeMenuItem menuItem1 = new SwipeMenuItem(requireContext()).setBackground(R.color.color_read_unread_item)
                    .setText(R.string.mark_unread)
                    .setTextColor(Color.WHITE).setTextSize(15)
                    .setWidth(height)
                    .setHeight(-1);
            // Rows with unread messages offer mark-read; rows with none offer mark-unread.
            if (f.getUnReadNum() > 0) {
                menuItem1.setText(getString(R.string.mark_read));
            } else {
                menuItem1.setText(getString(R.string.mark_unread));
            }
            if (!secretChat && !f.getUserId().equals("10010")) {   // 密聊时不显示
                rightMenu.addMenuItem(menuItem1);
            }


            SwipeMenuItem menuItem2 = new SwipeMenuItem(requireContext())
                    .setBackground(R.color.redpacket_bg)
                    .setText(R.string.delete)
                    .setTextColor(Color.WHITE).setTextSize(15)
                    .setWidth(height).setHeight(-1);
            if (!f.getUserId().equals("10010")) {
                rightMenu.addMenuItem(menuItem2);
            }
        }
    };


    /**
     * Maps a tapped swipe item back to an action by its position, which must match the order in
     * which menuCreator adds items.
     */
    private OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // 先关闭菜单
            menuBridge.closeMenu();
            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // 菜单在Item中的Position：

            int menuPosition = menuBridge.getPosition();
            Friend item = adapter.getData().get(adapterPosition);
            // Device rows have no pin item, so their positions shift by one to line up with the
            // normal layout: mark at 0 becomes 1 and delete at 1 becomes 2.
            if (item.getIsDevice() == 1) {
                menuPosition = menuPosition + 1;
            }
            // -1 is this library's right-hand menu direction, the only side menuCreator fills.
            if (direction == -1) {
                // The secret list never takes the top or mark branches; any position falls
                // through to delete. There menuCreator adds only the delete item, so its
                // position 0 lands there.
                if (menuPosition == 0 && !secretChat) { // 置顶
                    toggleTop(item);
                } else if (menuPosition == 1 && !secretChat) { // 标记已读未读
                    // Toggles read state: a row with unread messages is marked read; otherwise it
                    // is marked unread locally, the badge is raised by 1 and a UI update broadcast
                    // is sent.
                    if (item.getUnReadNum() > 0) {
                        markFriendRead(item);
                    } else {
                        FriendDao.getInstance().markUnreadMessage(loginUserId, item.getUserId(), item.isSecretChatFriend());
                        MsgBroadcast.sendMsgNumUpdate(MyApplication.getContext(), true, 1);
                        MsgBroadcast.sendMsgUiUpdate(MyApplication.getContext());
                    }
                } else { // 删除
                    // Delete clears the conversation's history, then removes the row at the tapped
                    // position from friends and shows the empty view when none remain.
                    clearFriendHistory(item);
                    friends.remove(adapterPosition);
                    adapter.replaceData(friends);
                    if (friends.size() == 0) {
                        showEmptyView(R.mipmap.empty_content_msg);
                    } else {
                        hideStatus();
                    }
                }
            }
        }
    };

    /**
     * Hides the keyboard, then opens the conversation. A single chat with user 1100 opens
     * SKPayActivity with no extras, other single chats open ChatActivity with the Friend plus the
     * secret flag for secret friends, and groups open MucChatActivity with userId and nickName.
     */
    @Override
    public void onFriendTopClick(Friend friend) {
        // 点击 item 事件, 最新消息条目的显示事件
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(findViewById(R.id.message_fragment)
                    .getWindowToken(), 0);
        }
        Intent intent = new Intent();
        if (friend.getRoomFlag() == 0) { // 单聊
            if (TextUtils.equals(friend.getUserId(), "1100")) {
                intent.setClass(getActivity(), SKPayActivity.class);
            } else {
                intent.setClass(getActivity(), ChatActivity.class);
                intent.putExtra("friend", friend);
                if (friend.isSecretChatFriend()) {
                    // 密聊
                    intent.putExtra("secretChat", true);
                }
            }
        } else { // 群聊，讨论组
            intent.setClass(getActivity(), MucChatActivity.class);
            intent.putExtra("userId", friend.getUserId());
            intent.putExtra("nickName", friend.getNickName());
        }
        startActivity(intent);

    }

    /**
     * Only removes the row from the displayed list; no database or server state changes, so a
     * later full reload returns it if the query still yields it.
     */
    @Override
    public void onFriendAvatarClick(Friend friend) {
        friends.remove(friend);
        adapter.replaceData(friends);
    }

    /**
     * Quick reply from the list: shows an input dialog and, on send, runs the checks below in
     * order, builds a text message, saves it, sends it over the chat connection and updates the
     * row preview. Any failed check shows a toast and sends nothing.
     */
    @Override
    public void onFriendMessageClick(String userId, String content, Friend friend) {
        LoadingDialogHelper.showVerifyDialog(requireActivity(), getString(R.string.title_replay_place_holder, userId), content, new VerifyDialog.ReasonInputListener() {
            @Override
            public void send(String message) {
                // The input is trimmed first, so a whitespace-only reply counts as empty.
                message = message.trim();

                if (TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(requireContext(), R.string.tip_replay_empty);
                    return;
                }

                if (!coreManager.isLogin()) {
                    AppLog.log(tag, "reply refused: the chat connection is offline");
                    ToastUtil.showToast(requireContext(), R.string.tip_xmpp_offline);
                    return;
                }

                // Group status 1, 2 and 3 each block sending with its own toast.
                if (friend.getRoomFlag() != 0) {
                    int groupMessageControlStatus = friend.getGroupStatus();
                    if (1 == groupMessageControlStatus) { // 已被踢出群
                        ToastUtil.showToast(requireContext(), R.string.tip_been_kick);
                        return;
                    }

                    if (2 == groupMessageControlStatus) {
                        ToastUtil.showToast(requireContext(), R.string.tip_disbanded);
                        return;
                    }

                    if (3 == groupMessageControlStatus) {
                        ToastUtil.showToast(requireContext(), R.string.tip_group_disable_by_service);
                        return;
                    }

                    RoomMember mem = RoomMemberDao.getInstance().getRoomMember(friend.getRoomId(), loginUserId);

                    boolean isGroupChatBanSpeak = PreferenceUtil.getBoolean(getContext(), "group_all_shut_up" + friend.getUserId(), false);
                    // Role 3 members, and users without a local member record, are blocked while
                    // roomTalkTime, in seconds, is later than now or while the group-wide mute
                    // preference is set. Example: now at 1000 s and roomTalkTime 1060 blocks the
                    // reply for another 60 seconds.
                    if (mem != null && mem.getRole() == 3) { // 检查禁言状态
                        if (friend.getRoomTalkTime() > System.currentTimeMillis() / 1000) {
                            ToastUtil.showText(getContext(), getString(R.string.has_been_banned));
                            return;
                        } else if (isGroupChatBanSpeak) {
                            ToastUtil.showText(getContext(), getString(R.string.has_been_banned));
                            return;
                        }
                    } else if (mem == null) { // 本地没有成员信息时也检查禁言状态
                        if (friend.getRoomTalkTime() > System.currentTimeMillis() / 1000) {
                            ToastUtil.showText(getContext(), getString(R.string.has_been_banned));
                            return;
                        } else if (isGroupChatBanSpeak) {
                            ToastUtil.showText(getContext(), getString(R.string.has_been_banned));
                            return;
                        }
                    }

                    // Role 4 members are refused with the invisible hint.
                    if (mem != null && mem.getRole() == 4) {
                        ToastUtil.showText(getContext(), getString(R.string.hint_invisible));
                        return;
                    }
                }
                final ChatMessage chatMessage = new ChatMessage();
                chatMessage.setType(1);
                chatMessage.setFromUserId(loginUserId);
                chatMessage.setFromUserName(coreManager.getSelf().getNickName());
                chatMessage.setContent(message);
                // The burn-after-reading setting comes from a preference keyed by the friend's id
                // followed by the user's id, defaulting to 0.
                chatMessage.setIsReadDel(PreferenceUtil.getInt(getContext(), "message_read_fire" + friend.getUserId() + loginUserId, 0));

                if (1 != friend.getRoomFlag()) {
                    UserConfigHelper.getSettings(requireContext()).getMultipleDevices();

                }

                if (1 == friend.getRoomFlag()) {
                    if (friend.getIsLostChatKeyGroup() == 1) {
                        ToastUtil.showText(getContext(), getString(R.string.is_lost_key_cannot_support_send_msg, friend.getNickName()));
                        return;
                    }
                    chatMessage.setToUserId(friend.getUserId());

                    // chatRecordTimeOut is in days: -1 or 0 gives deleteTime -1, otherwise
                    // deleteTime is now in seconds plus days × 86400. Example: 0.5 days at now =
                    // 1000 s gives 1000 + 43200 = 44200.
                    if (friend.getChatRecordTimeOut() == -1.0 || friend.getChatRecordTimeOut() == 0.0) {
                        chatMessage.setDeleteTime(-1);
                    } else {
                        chatMessage.setDeleteTime(TimeUtils.currentTimeSeconds() + (long) (friend.getChatRecordTimeOut() * 24 * 60 * 60));
                    }
                } else {
                    // Device rows address the message to the user's own id with the device id as
                    // toId, and get no deleteTime.
                    if (friend.getIsDevice() == 1) {
                        chatMessage.setToUserId(loginUserId);
                        chatMessage.setToId(friend.getUserId());
                    } else {
                        chatMessage.setToUserId(friend.getUserId());
                        if (friend.getChatRecordTimeOut() == -1.0 || friend.getChatRecordTimeOut() == 0.0) {
                            chatMessage.setDeleteTime(-1);
                        } else {
                            chatMessage.setDeleteTime(TimeUtils.currentTimeSeconds() + (long) (friend.getChatRecordTimeOut() * 24 * 60 * 60));
                        }
                    }
                }
                // Each message gets a resend budget for its type, a random UUID without dashes as
                // packet id and a double-precision send time, and is saved locally before sending.
                chatMessage.setReSendCount(ChatMessageDao.getResendCount(chatMessage.getType()));
                chatMessage.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
                chatMessage.setDoubleTimeSend(TimeUtils.currentTimeDouble());
                chatMessage.setGroup(friend.getRoomFlag() != 0);
                ChatMessageDao.getInstance().saveMessage(chatMessage.getFromUserId(), friend.getUserId(), chatMessage);
                // Sending happens inside this loop, so it occurs only when a row with the same
                // userId is in friends, and the loop stops at the first match. Group previews are
                // prefixed with the sender name and " : "; the row is then marked read and
                // upserted.
                for (Friend item : friends) {
                    if (item.getUserId().equals(friend.getUserId())) {
                        item.setType(1);
                        item.setReadDelete(chatMessage.getIsReadDel());
                        if (1 == friend.getRoomFlag()) {
                            coreManager.sendMucChatMessage(chatMessage.getToUserId(), chatMessage);
                            item.setContent(chatMessage.getFromUserName() + " : " + chatMessage.getContent());
                        } else {
                            coreManager.sendChatMessage(chatMessage.getToUserId(), chatMessage);
                            item.setContent(chatMessage.getContent());
                        }
                        item.setTimeSend(chatMessage.getTimeSend());
                        markFriendRead(item);
                        adapter.upsertFriend(item);
                        break;
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Returns false when already connected (state 2). Otherwise it rebinds the core service when
     * it is not ready, or reconnects when hosted by MainActivity, and returns true even when
     * neither branch acted.
     */
    public boolean ensureCoreBound() {
        if (XmppConnectionState.currentState == 2) {
            // 已经连接过了
            return false;
        }
        // 重新绑定CoreService
        if (!coreManager.isServiceReady()) {
            Log.e("CoreBind", "CoreService为空，重新绑定");
            coreManager.rebindService();
        } else if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                coreManager.reconnect(activity);
            } else {
                Log.e("CoreBind", "mActivity==null");
            }
        }

        return true;
    }

    /**
     * Handles entrance setting changes on the normal list: re-reads the preference, updates the
     * icon's visibility and refreshes, because the row query depends on secretChatEnabled.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventSecret(EventSecret s) {
        if (!secretChat && AppGlobals.currentUser != null) {
            secretChatEnabled = PreferenceStore.getBoolean2(
                    PreferenceStore.showSecretEntranceKey + AppGlobals.currentUser.getPersonMobile(), true);
            rightIcon.setVisibility(secretChatEnabled ? View.VISIBLE : View.GONE);
            refreshMessages();
        }
    }

    /**
     * Clears one conversation locally using the row's own secret flag, clears it on the server as
     * well for single chats when getIsSkidRemoveHistoryMsg is 1, and lowers the badge by the row's
     * unread count when it is positive.
     */
    void clearFriendHistory(Friend friend) {
        String loginUserId = coreManager.getSelf().getUserId();
        boolean is_skidRemoveHistoryMsg = UserConfigHelper.getSettings(getActivity()).getIsSkidRemoveHistoryMsg() == 1;
        if (friend.getRoomFlag() == 0 && is_skidRemoveHistoryMsg) { // 单人清空
            clearRemoteHistory(friend.getUserId());
        }
        FriendDao.getInstance().resetFriendMessage(loginUserId, friend.getUserId(), friend.isSecretChatFriend());

        if (friend.getUnReadNum() > 0) { // 有消息清空时清除角标
            MsgBroadcast.sendMsgNumUpdate(getActivity(), false, friend.getUnReadNum());
        }
    }

    /**
     * Either the callback's newState or the global state at 2 counts as connected, which wins over
     * connecting (newState 0 or 1, or global 0), which wins over offline. Example: newState 3 with
     * global state 2 shows online; here the online label is used in both modes.
     */
    @Override
    public void onStateChanged(int newState) {
        LogUtils2.debug(tag, "onAuthStateChange 这里不能使用mXMPPCurrentState，两个状态值可能不一致！！！");
        LogUtils2.debug(tag, "在线状态 onAuthStateChange authState = " + newState);

        int state = XmppConnectionState.currentState;
        LogUtils2.debug(tag, "在线状态 onAuthStateChange mXMPPCurrentState = " + state);

        // Callbacks arriving before initTitleBar are ignored since the title views do not exist
        // yet.
        if (titleCenterText == null) {
            return;
        }

        if (newState == 2 || state == 2) {
            LoadingDialogHelper.dismiss();

            findViewById(R.id.pb_title_center).setVisibility(View.GONE);
            titleCenterText.setText(getString(R.string.msg_view_controller_online));

            netErrorLayout.setVisibility(View.GONE);

        } else if (newState == 0 || newState == 1 || state == 0) {
            findViewById(R.id.pb_title_center).setVisibility(View.VISIBLE);
            titleCenterText.setText(getString(R.string.msg_view_controller_going_off));
        } else {
            LoadingDialogHelper.dismiss();

            findViewById(R.id.pb_title_center).setVisibility(View.GONE);
            titleCenterText.setText(getString(R.string.msg_view_controller_off_line));

        }
    }

    /**
     * Patches one row from the database; an empty id, which the fragment-wide timer always passes,
     * or an upsertFriend result of false leads to a full refresh through refreshMessages.
     */
    private void refreshSingleFriend(String fromUserId, boolean isSecretChat) {
        if (TextUtils.isEmpty(fromUserId)) {
            refreshMessages();
            return;
        }
        Friend f = FriendDao.getInstance().findFriend(loginUserId, fromUserId, isSecretChat);
        boolean itemExists = adapter.upsertFriend(f);
        if (!itemExists) {
            refreshMessages();
        }
    }

    /**
     * Each StatusAction method forwards to StatusActionHelper with this fragment, which reaches
     * the overlay through getStatusLayout.
     */
    @Override
    public void showLoading() {
        StatusActionHelper.showLoading(this);
    }

    @Override
    public void showEmptyView(int image) {
        StatusActionHelper.showEmptyView(this, image);
    }

    @Override
    public void showEmptyViewWithAction(@DrawableRes int image, @StringRes int text, View.OnClickListener listener) {
        StatusActionHelper.showEmptyViewWithAction(this, image, text, listener);
    }

    @Override
    public void showEmptyViewWithText(int image, String text) {
        StatusActionHelper.showEmptyViewWithText(this, image, text);
    }

    @Override
    public void showEmptyViewWithTextAction(@DrawableRes int image, String text, View.OnClickListener listener) {
        StatusActionHelper.showEmptyViewWithTextAction(this, image, text, listener);
    }

    @Override
    public void showEmptyViewWithDrawable(Drawable image, CharSequence text, View.OnClickListener listener) {
        StatusActionHelper.showEmptyViewWithDrawable(this, image, text, listener);
    }

    @Override
    public void showErrorView(View.OnClickListener listener) {
        StatusActionHelper.showErrorView(this, listener);
    }

    @Override
    public void hideStatus() {
        StatusActionHelper.hideStatus(this);
    }

    @Override
    public void showRawAnimation(@RawRes int id) {
        StatusActionHelper.showRawAnimation(this, id);
    }

    @Override
    public void showContent() {
        StatusActionHelper.showContent(this);
    }

    /**
     * One-shot one-second countdown used for throttling; a null fromUserId means a full refresh.
     * The receiver reads and writes lastRefreshTime and pending directly to decide whether to
     * reload now or start the timer.
     */
    private class RefreshTimer extends CountDownTimer {

        @Nullable
        private String fromUserId;
        private boolean secret;
        private long lastRefreshTime;
        private boolean pending;

        RefreshTimer() {
            // Future and interval are both 1000 ms, so onTick has nothing to do and only onFinish
            // acts.
            super(1000L, 1000L);
        }

        RefreshTimer(@Nullable String fromUserId, boolean secret) {
            this();
            this.fromUserId = fromUserId;
            this.secret = secret;
        }

        @Override
        public void onFinish() {
            Log.e("notify", "计时结束，更新消息页面");
            // Clearing pending lets the next request start the timer again, and stamping
            // lastRefreshTime keeps requests within the following second throttled.
            pending = false;
            lastRefreshTime = System.currentTimeMillis();
            refreshSingleFriend(fromUserId, secret);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }
}
