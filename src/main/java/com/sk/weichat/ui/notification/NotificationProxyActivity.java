/*
 * Routes a tap on a push notification to the page it names: a web page, a group chat, a single
 * chat, or the pay screen. Each launch or new intent merges any URI query parameters into the
 * extras and then picks one of three routes from the login state. When the app is logged in and
 * the main page is active, openTargetPage runs at once. With no saved login history, a URL target
 * is stored and the splash screen opens. Otherwise the latest saved account is logged in again,
 * and the presenter calls onConfigLoaded to open the target or showError to fall back to the
 * splash screen.
 */
package com.sk.weichat.ui.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.MyApplication;
import com.sk.weichat.AppLog;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.emoa.data.entity.LoginHistory;
import com.sk.weichat.emoa.data.session.LoginHistoryDao;
import com.sk.weichat.emoa.ui.login.CodeBean;
import com.sk.weichat.emoa.ui.login.LoginContract;
import com.sk.weichat.emoa.ui.login.LoginPresenterImpl;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.ui.splash.SplashActivity;
import com.sk.weichat.emoa.ui.web.WebActivity;
import com.sk.weichat.emoa.utils.DateUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.ScreenUtils2;
import com.sk.weichat.emoa.utils.JsonUtils;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.emoa.utils.StringUtils;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.helper.LoginHelper;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.pay.sk.SKPayActivity;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.message.MucChatActivity;
import com.sk.weichat.util.PreferenceUtil;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NotificationProxyActivity extends BaseActivity implements LoginContract.LoginView {
    // Extra 键值
    public static final String FROM_ID = "fromId";
    public static final String ROOM_JID = "roomJid";
    public static final String IS_READ_DEL = "isReadDel";
    public static final String CONTENT_PARAM = "contentParam";
    private static final String TAG = "NotificationProxy";
    /**
     * The launch intent now being handled; onNewIntent replaces it so later reads see the newest
     * notification.
     */
    private Intent intent;
    /**
     * Set only when the main page was already active, and never reset to false, so once set every
     * later openTargetPage call finishes this screen.
     */
    private boolean shouldFinish;

    private String fromId = "";
    private String roomJid = "";
    private String url = "";
    private String userId = "";
    private boolean needLogin;
    /**
     * Passed on as a boolean: only the value 2 makes getFriend's third argument true.
     */
    private int readDelFlag = 0;

    // 无需登录
    public NotificationProxyActivity() {
        noLoginRequired();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        ScreenUtils2.setStatusBar(this);
        setContentView(R.layout.activity_notification_proxy);
        getSupportActionBar();

        intent = getIntent();
        handleLaunchIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.intent = intent;
        handleLaunchIntent();
    }

    private void handleLaunchIntent() {
        // getExtras hands back a snapshot, so query parameters copied into the intent below are
        // not in this bundle, though later getStringExtra calls and openTargetPage's own getExtras
        // do see them.
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        for (String key : extras.keySet()) {
            // getString gives null for keys whose value is not a String, so numeric extras log as
            // null here.
            LogUtils2.debug(TAG, "Key=" + key + ", content=" + extras.getString(key));
        }

        // 点击通知，可能携带 Data
        if (intent.getData() != null) {
            try {
                Uri uri = intent.getData();
                LogUtils2.debug(TAG, "args: " + uri);
                Set<String> params = uri.getQueryParameterNames();
                for (String key : params) {
                    String value = uri.getQueryParameter(key);
                    if (!TextUtils.isEmpty(key)) {
                        intent.putExtra(key, value);
                    }
                }
            } catch (Exception e) {
                AppLog.error("通知点击intent.data解析失败", e);
            }
        }

        int loginStatus = LoginHelper.getLoginStatus(mContext, coreManager);
        LogUtils2.debug(TAG, "获取登录状态++++" + loginStatus);
        // For status 2 or 3, needLogin becomes true only if the preference named by
        // develop_app_name is set; if not, the field keeps its earlier value, which is false
        // unless an earlier intent set it.
        if (loginStatus == 2 || loginStatus == 3) {
            if (PreferenceUtil.getBoolean(this, getString(R.string.develop_app_name), false)) {
                needLogin = true;
            }
        } else if (loginStatus == 5) {
            needLogin = false;
        } else {
            needLogin = true;
        }
        if (needLogin) {
            LogUtils2.debug(TAG, "需要登录");
        }
        if (AppGlobals.currentUser == null) {
            LogUtils2.debug(TAG, "没有用户信息");
        }

        if (!AppGlobals.mainActive) {
            LogUtils2.debug(TAG, "没有打开主页面");
        }

        // All three conditions must hold to skip login; otherwise the saved login history decides
        // between the splash screen and an automatic login.
        if (!needLogin && AppGlobals.currentUser != null && AppGlobals.mainActive) {
            LogUtils2.debug(TAG, "已完成登录 打开指定页面 openAppointPage");
            openTargetPage();// 直接打开指定页面
        } else if (LoginHistoryDao.getInstance().findLatest() == null) {
            LogUtils2.debug(TAG, "需要先执行登录操作 打开 SplashActivity");
            // The target comes either as separate extras or packed into one JSON string under
            // contentParam; an empty fromId extra selects the JSON form.
            if (TextUtils.isEmpty(extras.getString(FROM_ID))) {
                JSONObject jsobj = JSON.parseObject(extras.getString(CONTENT_PARAM));
                if (jsobj == null) {
                    jsobj = new JSONObject();
                }
                fromId = jsobj.getString(FROM_ID);
                roomJid = jsobj.getString(ROOM_JID);
                url = jsobj.getString("url");
                userId = jsobj.getString("userId");
                if (jsobj.containsKey(IS_READ_DEL)) {
                    // getInteger returns an Integer, so a key that is present but null would fail
                    // when unboxed into the int field.
                    readDelFlag = jsobj.getInteger(IS_READ_DEL);
                } else {
                    readDelFlag = 0;
                }
            } else {
                fromId = intent.getStringExtra(FROM_ID);
                roomJid = intent.getStringExtra(ROOM_JID);
                url = intent.getStringExtra("url");
                userId = intent.getStringExtra("userId");
                if (extras.containsKey(IS_READ_DEL)) {
                    readDelFlag = readDelFlag(extras);
                } else {
                    readDelFlag = 0;
                }
            }
            // Only a URL target survives the login detour: it is stored as JSON with the time and
            // userId, while chat targets are dropped.
            if (!StringUtils.isEmpty((Object) url)) {
                Map<String, Object> map = new HashMap<>();
                map.put("url", url);
                map.put("time", DateUtils.getElapsedMillis());
                map.put("userId", userId);
                PreferenceStore.putString(PreferenceStore.noticeMsgKey, JsonUtils.toJsonWithNulls(map));
                DialogUtils.showToast("请登录后查看");
            }
            startActivity(new Intent(mContext, SplashActivity.class));
            finish();
        } else {
            // findLatest is called twice; both calls must return the same record for the account
            // and password to match.
            String account = LoginHistoryDao.getInstance().findLatest().getAccount();
            String mPwd = LoginHistoryDao.getInstance().findLatest().getPassword();
            LogUtils2.debug(TAG, "未完成登录 开始登陆 去登陆");
            // The result arrives through the LoginView callbacks below: onConfigLoaded on success,
            // showError on failure.
            new LoginPresenterImpl(this).login(account, mPwd, 0, true, coreManager);
        }
    }

    private void openTargetPage() {
        // The feature switch is refreshed from the loaded config on each open, so it is true only
        // when featureFlag is exactly 1.
        MyApplication.featureEnabled = coreManager.getConfig().featureFlag == 1;
        if (!AppGlobals.mainActive) {
            LogUtils2.debug(TAG, "切换到OA系统主页 MainActivity.start");
            // When the main page is not active it is launched first, and the target page started
            // below opens on top of it.
            MainActivity.launch(this);
        } else {
            shouldFinish = true;
        }
        try {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            if (TextUtils.isEmpty(extras.getString(FROM_ID))) {
                JSONObject jsobj = JSON.parseObject(extras.getString(CONTENT_PARAM));
                if (jsobj == null) {
                    jsobj = new JSONObject();
                }
                fromId = jsobj.getString(FROM_ID);
                roomJid = jsobj.getString(ROOM_JID);
                url = jsobj.getString("url");
                userId = jsobj.getString("userId");
                if (jsobj.containsKey(IS_READ_DEL)) {
                    readDelFlag = jsobj.getInteger(IS_READ_DEL);
                } else {
                    readDelFlag = 0;
                }
            } else {
                // Unlike the JSON branch, userId is not read from the extras here, so it keeps
                // whatever value it had before.
                fromId = intent.getStringExtra(FROM_ID);
                roomJid = intent.getStringExtra(ROOM_JID);
                url = intent.getStringExtra("url");
                if (extras.containsKey(IS_READ_DEL)) {
                    readDelFlag = readDelFlag(extras);
                } else {
                    readDelFlag = 0;
                }
            }
            LogUtils2.debug(TAG, "args: userId=" + fromId + " roomJid=" + roomJid + "     url" + url);
            if (!StringUtils.isEmpty((Object) url)) {
                // The URL arrives percent-encoded and is decoded before use; with currentLanguage
                // "zh" and url "a%2Fb" the page address becomes "zh#a/b".
                mContext.startActivity(WebActivity.createIntent(mContext, AppGlobals.currentLanguage + "#" + URLDecoder.decode(url, "UTF-8"), "加载中..."));
            } else if (TextUtils.isEmpty(fromId) && TextUtils.isEmpty(roomJid)) {
                LogUtils2.debug(TAG, "未获取到消息通知中包含的页面信息");
            } else {
                Friend friend;
                // roomJid takes precedence: when both ids are present the group lookup is used and
                // fromId is ignored.
                if (!TextUtils.isEmpty(roomJid)) {
                    friend = FriendDao.getInstance().getMucFriend(coreManager.getSelf().getUserId(), roomJid);
                } else {
                    friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), fromId, readDelFlag == 2);
                }

                if (friend == null) {
                    //用户不存在
                    LogUtils2.debug(TAG, "朋友不存在: userId=" + fromId + " roomJid=" + roomJid);
                } else {
                    // A room flag of 1 marks a group conversation; every other value opens a
                    // one-to-one chat.
                    if (friend.getRoomFlag() == 1) {
                        MucChatActivity.start(getApplicationContext(), friend);
                    } else {
                        // A friend whose user id is "1100" opens the pay screen instead of a chat;
                        // it is started from the application context, so it needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (TextUtils.equals(friend.getUserId(), "1100")) {
                            Intent intent = new Intent(getApplicationContext(), SKPayActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            ChatActivity.start(getApplicationContext(), friend);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a malformed JSON payload or URL encoding, ends this screen
            // without opening a target.
            e.printStackTrace();
            finish();
        }
        if (shouldFinish) {
            LogUtils2.debug(TAG, "关闭通知操作页面");
            finish();
        }
    }

    @Override
    public void showToast(String str) {
        DialogUtils.showToast(str);
    }

    @Override
    public void showError(String info) {
        // The splash screen replaces this one, so the notification target is lost when automatic
        // login fails.
        LogUtils2.debug(TAG, "自动登录失败，这里打开 SplashActivity");
        startActivity(new Intent(mContext, SplashActivity.class));
        finish();
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter loginPresenter) {
    }

    @Override
    public void onSmsLoginSucceed(CodeBean dataBean) {
    }

    @Override
    public void showLoginHistory(LoginHistory loginHistory) {
    }

    @Override
    public void onConfigLoaded() {
        // 自动登录成功
        LogUtils2.debug(TAG, "自动登录成功");
        // Reached only through the automatic login path in handleLaunchIntent, after which the
        // login state and configuration are loaded.
        openTargetPage();
    }

    /**
     * The burn-after-reading flag of the notice: push data brings it as text, an in-app launch as
     * a number.
     */
    private static int readDelFlag(Bundle extras) {
        Object value = extras.get(IS_READ_DEL);
        try {
            // String.valueOf covers both forms: the Integer 2 and the text " 2 " both give 2,
            // while "yes" or an empty string give 0.
            return value == null ? 0 : Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, NotificationProxyActivity.class);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK lets callers that hold only an application or service context
        // start this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWithParams(Context context, Map<String, String> parmas) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : parmas.entrySet()) {
            // Every value becomes a String extra, so readDelFlag later has to parse the
            // read-delete flag from text.
            bundle.putString(entry.getKey(), entry.getValue());
        }
        start(context, bundle);
    }

    public static boolean hasLaunchExtras(Intent intent) {
        if (intent == null) {
            return false;
        }
        // Only String extras count, so a launch whose target fields were put as other types
        // returns false.
        return !TextUtils.isEmpty(intent.getStringExtra(FROM_ID))
                || !TextUtils.isEmpty(intent.getStringExtra(ROOM_JID))
                || !TextUtils.isEmpty(intent.getStringExtra("url"));
    }

    public static void createNotificationChannels(Context context) {
        // Android 8.0 创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //消息推送 id、名字、介绍、重要等级
            createChannel(context, "MSG_PUSH_CHANNEL_ID", "消息推送", NotificationManager.IMPORTANCE_HIGH,
                    "消息推送相关通知，包含聊天消息、日程提醒、任务提醒等");
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static void createChannel(Context context, String id, String name, int importance, String des) {
        // Once a channel with this id exists, the system keeps most of its settings, so changes
        // here reach only new installs or a channel recreated under a new id.
        NotificationChannel channel = new NotificationChannel(id, name, importance);

        // The sound is addressed as an android.resource URI made of the package name and a numeric
        // resource id, with no audio attributes given.
        channel.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + context.getPackageName() + "/2131755019"),
                null);
        channel.enableVibration(true);
        // The pattern alternates off and on times in milliseconds: wait 100, vibrate 400, wait
        // 100, vibrate 400.
        channel.setVibrationPattern(new long[]{100L, 400L, 100L, 400l});

        /**
         * 锁屏时的可见性
         * Notification.VISIBILITY_SECRET表示锁屏时隐藏信息。
         * Notification.VISIBILITY_PRIVATE表示显示通知信息但隐藏敏感内容。
         * Notification.VISIBILITY_PUBLIC表示显示完整通知信息。
         */
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.setShowBadge(true);
        channel.setBypassDnd(true);
        // The importance passed in is used only by the constructor; the next call always sets it
        // to IMPORTANCE_HIGH.
        channel.setDescription(des);
        // 该渠道的重要等级
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);

        // getSystemService is cast directly; the channel is registered by the call that follows.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //最后在notificationmanager中创建该通知渠道
        notificationManager.createNotificationChannel(channel);
    }
}
