/*
 * Runs the app's main screen: five fragments behind a bottom TabLayout on a ViewPager that cannot
 * be swiped, plus a title bar that fragments reshape through the public setters. onCreate loads
 * server config and starts a repeating timer that drives login: initSkSystem, then
 * fetchServerConfig or loginVideoSystem. It also asks for a position to try an automatic clock-in,
 * registers broadcast and EventBus receivers, and builds the tabs. A successful login calls
 * downloadUserInfo, whose success runs initData and refreshAfterLogin; those fetch contacts,
 * friends, labels and rooms, and each download records a sync state and calls checkSyncDone. The
 * loggedIn flag, loginTimer, the sync states and the AppGlobals user are shared by these
 * callbacks, and clearMainActivityData tears the screen down, guarded by mainDataCleared so
 * onDestroy skips it after restartWithPage has already run it.
 */
package com.sk.weichat.emoa.ui.main;

import android.Manifest;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.VoiceAiBackgroundService;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.sk.weichat.AppConfig;
import com.sk.weichat.AppLog;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.AttentionUser;
import com.sk.weichat.bean.ConfigBean;
import com.sk.weichat.bean.Contact;
import com.sk.weichat.bean.Label;
import com.sk.weichat.bean.UploadingFile;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.collection.Collectiion;
import com.sk.weichat.bean.event.ChangeCompanyEvent;
import com.sk.weichat.bean.event.HomeChangePage;
import com.sk.weichat.bean.event.MessageEventBG;
import com.sk.weichat.bean.event.MessageLogin;
import com.sk.weichat.bean.event.MessageSendChat;
import com.sk.weichat.bean.message.MucRoom;
import com.sk.weichat.broadcast.MsgBroadcast;
import com.sk.weichat.broadcast.TimeChangeReceiver;
import com.sk.weichat.broadcast.UpdateUnReadReceiver;
import com.sk.weichat.broadcast.UserLogInOutReceiver;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.db.dao.ContactDao;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.db.dao.LabelDao;
import com.sk.weichat.db.dao.UploadingFileDao;
import com.sk.weichat.db.dao.UserDao;
import com.sk.weichat.db.dao.secret.SecretMessageDao;
import com.sk.weichat.emoa.base.common.activity.BaseActivity;
import com.sk.weichat.emoa.broadcast.ConnectChangeReceiver;
import com.sk.weichat.emoa.broadcast.PhoneStateReceiver;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.data.session.LoginHistoryDao;
import com.sk.weichat.emoa.data.vo.AddressResponse;
import com.sk.weichat.emoa.data.vo.ClockRuleResponse;
import com.sk.weichat.emoa.data.vo.SearchField;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.data.vo.VersionInfo;
import com.sk.weichat.emoa.net.api.SolvimexService;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.net.http.downloader.Download;
import com.sk.weichat.emoa.ui.common.UpdateTipDialogFragment;
import com.sk.weichat.emoa.ui.login.LoginContract;
import com.sk.weichat.emoa.ui.main.affair.AffairFragment;
import com.sk.weichat.emoa.ui.main.contacts.ContactsFragment;
import com.sk.weichat.emoa.ui.main.me.MineFragment;
import com.sk.weichat.emoa.ui.main.plan.PlanFragment;
import com.sk.weichat.emoa.ui.main.webApps.OrgAnListBean;
import com.sk.weichat.emoa.ui.main.webApps.WebAppsFragment;
import com.sk.weichat.emoa.ui.main.webApps.WorkbenchFragment;
import com.sk.weichat.emoa.ui.splash.SplashActivity;
import com.sk.weichat.emoa.ui.web.WebActivity;
import com.sk.weichat.emoa.utils.AppUtils;
import com.sk.weichat.emoa.utils.DateUtils;
import com.sk.weichat.emoa.base.common.fragment.BaseWebFragment;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.utils.GeoUtils;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.JsonUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.emoa.utils.ResourceUtils;
import com.sk.weichat.emoa.utils.StorageConfig;
import com.sk.weichat.emoa.utils.StringUtils;
import com.sk.weichat.emoa.utils.WebViewSetup;
import com.sk.weichat.emoa.utils.PushUtil;
import com.sk.weichat.emoa.widget.NoScrollViewPager;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.fragment.MessageFragment;
import com.sk.weichat.fragment.MsgFragment;
import com.sk.weichat.helper.LoginHelper;
import com.sk.weichat.helper.LoginSecureHelper;
import com.sk.weichat.manager.DbHelper;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.ui.UserCheckedActivity;
import com.sk.weichat.ui.account.LoginActivity;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.ui.lock.AppLockManager;
import com.sk.weichat.ui.lock.DeviceLockActivity;
import com.sk.weichat.util.ActivityRunner;
import com.sk.weichat.util.AppFlags;
import com.sk.weichat.util.FileUtil2;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.TimeUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.UnreadBadgeUtils;
import com.sk.weichat.util.log.LogUtils;
import com.sk.weichat.util.secure.chat.CryptoUtil;
import com.sk.weichat.xmpp.CoreService;
import com.beltevio.jsbridge.view.X5WebView;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yzq.zxinglibrary.android.CaptureActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ListCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import skin.loader.core.attr.AnimationAttr;
import skin.loader.core.load.AnimationHelper;

import ren.solid.library.device.ActivityStack;
import ren.solid.library.device.PermissionUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Subclass of BaseActivity; tab fragments and other screens drive it through the public toolbar
 * setters, the static intent builders and the EventBus subscriptions below.
 */
public class MainActivity extends BaseActivity {

    /**
     * Local broadcast action whose intents carry a Download parcelable under the "download" extra;
     * progressReceiver turns each one into an update of the download dialog.
     */
    public static final String MESSAGE_PROGRESS_ACTION = "message_progress";
    // 对应底部按钮的顺序
    public static int PLAN_TAB = 1;
    public static int WORKBENCH_TAB = 2;
    public static int CONTACTS_TAB = 3;
    public static int MINE_TAB = 4;
    /**
     * These indices match the order in which setupTabs adds fragments, and TabSelectedListener
     * compares against them; they are mutable statics, so changing one at runtime would make that
     * listener refresh the wrong fragment.
     */
    public static int MSG_TAB = 0;
    /**
     * Request code for the location request and the bulk permission request.
     * onRequestPermissionsResult reacts only to code 14283, so results under this code go to super
     * alone.
     */
    private static final int REQUEST_PERMISSIONS = 0x111;
    /**
     * Cleared in onMessageEventBg just before a relogin. When the 6-second countdown started there
     * finishes, autoReconnect runs only if nothing has set this back to true.
     */
    public static boolean xmppConnected;
    /**
     * Written by reverseGeocode with the formatted address from the geocoding reply, and passed by
     * clockIn as one of its request arguments; null until a geocode succeeds.
     */
    private String loginUserId;

    private BroadcastReceiver userLogInOutReceiver;
    private BroadcastReceiver actionReceiver;
    private BroadcastReceiver timeChangeReceiver;
    /**
     * The current user's personal mobile number, appended to the "main_position" preference key so
     * the restored tab is kept per number; when it is null the key becomes "main_positionnull".
     */
    private String mobileNo;
    /**
     * Repeating login retry timer, where null means none is scheduled. scheduleLoginTimer creates
     * a timer only when this is null, so the success paths set it back to null after cancelling.
     */
    private Timer loginTimer;
    /**
     * Set by the conflict callback. The next foreground event in onMessageEventBg clears it and
     * returns before any reconnection, so a conflict suppresses one reconnect attempt.
     */
    private boolean conflicted;
    private PhoneStateReceiver phoneStateReceiver;
    /**
     * Fetched lazily from the application context the first time cancelNotifications needs it.
     */
    private NotificationManager notificationManager;

    // 定义的标题栏左侧、中间图片，右侧文字等控件。
    @BindView(R.id.iv_right_image)
    ImageView iv_right_image;
    @BindView(R.id.iv_second_right_image)
    ImageView iv_second_right_image;
    @BindView(R.id.iv_center_image)
    ImageView iv_center_image;
    @BindView(R.id.iv_left_image)
    ImageView iv_left_image;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.tv_left_text)
    TextView tv_left_text;
    @BindView(R.id.iv_scan)
    ImageView ivScan;

    /**
     * Loaded with AppGlobals.currentLanguage in onCreate after its settings and cookie are
     * prepared. clearMainActivityData clears its cache and destroys it, so it must not be used
     * after that.
     */
    @BindView(R.id.web_view)
    X5WebView web_view;

    MessageFragment messageFragment;

    /**
     * Created in setUpPresenters. msgFragment, workbenchFragment, contactsFragment and
     * mineFragment come from ARouter routes and planFragment from its factory; these five fill the
     * pager.
     */
    MsgFragment msgFragment;
    PlanFragment planFragment;
    AffairFragment affairFragment;

    WebAppsFragment webAppsFragment;
    WorkbenchFragment workbenchFragment;
    ContactsFragment contactsFragment;
    MineFragment mineFragment;

    /**
     * Pager pages in tab order, filled once by setupTabs. MainPagerAdapter, onBackPressed and
     * TabSelectedListener all index into it, so its positions must stay aligned with tabs,
     * tabTitles, pageTitles and the icon arrays.
     */
    List<Fragment> fragments = new ArrayList<>();

    // 所有标题数组
    String[] pageTitles;
    /**
     * tabTitles labels the bottom tabs and the adapter's page titles, while pageTitles is what
     * selectTab puts in the toolbar; the two differ at index 2, where the title shows the
     * organisation name.
     */
    String[] tabTitles; // 实际底部使用的tab标题

    @BindView(R.id.iv_main_title)
    ImageView mIvMainTitle;

    @BindView(R.id.tbly_bottom)
    TabLayout mTblyBottom;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.vp_main)
    NoScrollViewPager mVpMain;
    @BindView(R.id.rl_toolbar)
    RelativeLayout mRlToolbar;
    @BindView(R.id.tv_main_title)
    TextView mTvMainTitle;
    /**
     * Filled by index in setupTabs up to mTblyBottom.getTabCount(), which follows the adapter's
     * count, so more than five fragments would overflow this array.
     */
    TabLayout.Tab[] tabs = new TabLayout.Tab[5];

    /**
     * Drawable resources indexed by tab position: the normal set is used at setup and on unselect,
     * and the selected set is used by selectTab when a tab becomes active.
     */
    int[] tabIconNormal;
    int[] tabIconSelected;
    VoiceAiBackgroundService voiceService;
    private AlertDialog progressDialog;
    private ProgressBar progressBar;
    private TextView progressText;
    // 动画辅助类
    AnimationHelper animHelper;

    private HttpClient httpClient;
    private SolvimexService solvimexService;
    /**
     * Created anew on each refreshAfterLogin call and handed to FriendDao.addRooms by
     * downloadMucRooms.
     */
    private Handler mainHandler;
    private HttpAPI httpApi;
    /**
     * Id of the signed-in user for unread-count queries; refreshUnreadCount and updateUnreadBadge
     * do nothing while it is empty.
     */
    private String currentUserId;
    /**
     * User id captured at the start of refreshAfterLogin. Contacts, labels and rooms downloaded
     * afterwards are saved under it, even if the self user changes before the reply arrives.
     */
    private String loginUserIdHolder;

    /**
     * Total unread messages. updateUnreadBadge reloads it from FriendDao whenever currentUserId is
     * set, so the badge reflects the stored count.
     */
    private int unreadCount = 0;
    /**
     * Counts the calls to loginVideoSystem that get past the loggedIn checks. The test against 5
     * comes before the increment, so attempts run at counts 0 through 5, which makes at most six
     * login attempts.
     */
    private int loginRetryCount = 0;
    /**
     * Cleared when the user taps the hide button on the download dialog. Nothing in this class
     * sets it back, so later progress broadcasts update the bar without reopening the dialog.
     */
    private boolean downloadDialogVisible = true;
    /**
     * Zero until requestLocation reads a last known fix. reverseGeocode and checkClockIn use these
     * values, and clockIn sends them as "longitude,latitude".
     */
    private double latitude = 0;
    private double longitude = 0;
    // the network position listener requestLocation registers; removed at destroy
    private LocationListener locationListener;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * True once loginVideoSystem reports success. loginVideoSystem, initSkSystem and the timer
     * task read it to stop retrying; it is reset on login failure, on token expiry and in
     * clearMainActivityData.
     */
    private boolean loggedIn = false;
    /**
     * Set by clearMainActivityData so onDestroy does not repeat the teardown after restartWithPage
     * has already done it.
     */
    private boolean mainDataCleared = false;
    // 主页默认显示的页面
    private int defaultTab = 0;
    // 首次进入时跳过onTabSelected中的onResume调用
    private boolean firstTabSelection = true;

    // 语音助手
    private boolean voiceBound = false;
    private ServiceConnection voiceServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            voiceBound = true;

            VoiceAiBackgroundService.VoiceBinder binder = (VoiceAiBackgroundService.VoiceBinder) service;
            // 获取服务实例
            voiceService = binder.getService();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "onServiceDisconnected  A");
        }
    };
    /**
     * Registered in registerMessageReceivers, and nulled after unregistering in
     * clearMainActivityData.
     */
    private UpdateUnReadReceiver unReadReceiver = null;

    /**
     * 下载进度广播及新建群组广播
     */
    private BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils2.d(TAG, "broadcastReceiver intent =" + intent.getAction());
            if (intent.getAction().equals(MESSAGE_PROGRESS_ACTION)) {
                // Each progress broadcast reopens a dismissed dialog unless the user chose to hide
                // it.
                if (!progressDialog.isShowing() && downloadDialogVisible) {
                    progressDialog.show();
                }
                Download download = (Download) intent.getParcelableExtra("download");
                // A broadcast without a "download" extra resets the bar and text to zero.
                if (download == null) {
                    progressBar.setProgress(0);
                    progressText.setText("0/0");
                } else if (download != null) {
                    progressBar.setProgress(download.getProgress());
                    // Progress 100 counts as completion and closes the dialog; any other value
                    // shows the current size over the total size, both formatted by
                    // FileUtils.formatSize.
                    if (download.getProgress() == 100) {
                        progressText.setText("下载完成");
                        progressDialog.dismiss();
                    } else {
                        progressText.setText(FileUtils.formatSize(download.getCurrentFileSize()) + "/"
                                + FileUtils.formatSize(download.getTotalFileSize()));
                    }
                }
            } else if (intent.getAction().equals("com.solvimex.ecyapp.test.action.ADD_NEW_GROUP")) {
                LogUtils2.d(TAG, "ACTION_ADD_NEW_GROUP 创建新群组时需要重新刷新friend表数据 downloadUserFriend");
                // A new group refreshes the friend table by downloading friends again; the room
                // list itself is refreshed separately by the room action in MainBroadcastReceiver.
                downloadFriends();
            }
        }
    };

    /**
     * Sync states for the post-login downloads. Failures and non-success result codes write
     * STATE_LOADING, and refreshAfterLogin re-fetches every resource not yet at STATE_DONE, so a
     * failed download is retried on the next refresh.
     */
    private final int STATE_IDLE = 0;
    private final int STATE_LOADING = 1;
    private final int STATE_DONE = 2;

    private int userInfoSyncState = STATE_IDLE;
    private int contactsSyncState = STATE_IDLE;
    /**
     * On success, friends and rooms are saved asynchronously through listeners that receive the
     * activity reference; this class itself writes only STATE_LOADING to these two fields, and
     * only on failure.
     */
    int friendsSyncState = STATE_IDLE;
    private int labelSyncState = STATE_IDLE;
    int roomSyncState = STATE_IDLE;
    int pendingPage = -1;
    int pendingPage2 = -1;


    /**
     * Requires that setUpPresenters has created the fragments, that ButterKnife has bound the
     * views and that AppGlobals.currentUser is set, because pageTitles reads its org name. The
     * adapter is installed before setupWithViewPager so the tab count comes from it. Custom tab
     * views are attached after that call because it rebuilds the tabs. Keeping all five pages
     * offscreen means switching tabs never recreates a fragment.
     */
    private void setupTabs() {
        fragments.add(msgFragment);
        fragments.add(planFragment);
        fragments.add(workbenchFragment);
        fragments.add(contactsFragment);
        fragments.add(mineFragment);

        // 所有标题数组
        pageTitles = new String[]{"消息", "日程", AppGlobals.currentUser.getOrgName(), "通讯录", "我的"};
        // 实际底部使用的tab标题
        tabTitles = new String[]{"消息", "日程", "工作台", "通讯录", "我的"};
        tabIconNormal = new int[]{R.drawable.home_xx, R.drawable.home_rc, R.drawable.home_gzt, R.drawable.txl_wxz, R.drawable.home_wode};
        tabIconSelected = new int[]{R.drawable.home_xx_xz, R.drawable.home_rc_xz, R.drawable.home_gzt_xz, R.drawable.txl_xz, R.drawable.home_wode_xz};

        // 禁止ViewPager滑动切换
        mVpMain.setScanScroll(false);
        mVpMain.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        mVpMain.addOnPageChangeListener(new PageChangeListener());

        // 设置ViewPager缓存的页面数量
        mVpMain.setOffscreenPageLimit(5);

        // 绑定ViewPager
        mTblyBottom.setupWithViewPager(mVpMain);
        // 为每个Tab设置自定义的图标和文字
        for (int i = 0; i < mTblyBottom.getTabCount(); i++) {

            // Each tab is kept so selectTab and updateUnreadBadge can reach its custom view later.
            tabs[i] = mTblyBottom.getTabAt(i);

            // Inflated without a parent, because setCustomView attaches it to the tab. This layout
            // also holds the main_item_iv_right_tv badge that updateUnreadBadge writes for tab 0.
            View view = LayoutInflater.from(this).inflate(R.layout.view_tablayout_bottom, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_bottom_item);
            TextView tv = (TextView) view.findViewById(R.id.tv_bottom_item);
            iv.setBackgroundResource(tabIconNormal[i]);
            tv.setText(tabTitles[i]);
            tv.setTextSize(12);
            tv.setTextColor(ResourceUtils.getColor(R.color.text_theme_grey));
            tabs[i].setCustomView(view);
        }

        // Sets the activity title. initView turns off the toolbar's own title display, so the
        // visible date title is mTvMainTitle.
        setTitle(getDateTitle());
        // 未开启即时通讯时隐藏消息标签
        if (!AppGlobals.isLoggedIn) {
            LogUtils2.d("openim", "       false");
            // Child 0 of the TabLayout is its tab strip, and child 0 of that strip is the message
            // tab's view. Only the button is hidden; the message page stays in the pager at index
            // 0.
            LinearLayout linearLayout = (LinearLayout) mTblyBottom.getChildAt(0);
            linearLayout.getChildAt(0).setVisibility(View.GONE);
        } else {
            LogUtils2.d("openim", "       true");
        }

        // 主页ViewPager默认页面
        int defaultName = getIntent().getIntExtra("page", defaultTab);
        // With no explicit page, or a page equal to defaultTab, the last saved position is used.
        // With a signed-in user defaultTab is 0, so a missing preference opens the message tab.
        // Without one defaultTab is 2, and a saved 0 is replaced by 2 because the message tab is
        // hidden.
        if (defaultName == defaultTab) {
            defaultName = PreferenceManager.getDefaultSharedPreferences(this).getInt("main_position" + mobileNo,
                    defaultTab);
            if (!AppGlobals.isLoggedIn && defaultName == 0) {
                mVpMain.setCurrentItem(defaultTab);
                defaultName = defaultTab;
            } else {
                mVpMain.setCurrentItem(defaultName);
            }
        } else {
            mVpMain.setCurrentItem(defaultName);
        }
        // 设置选中页面的按钮样式
        selectTab(defaultName, true);

        // Added after the initial page is chosen, so its first onTabSelected is the next
        // selection; firstTabSelection makes that first call skip the fragment refresh.
        mTblyBottom.addOnTabSelectedListener(new TabSelectedListener());

        // 消息页不显示标题栏
        if (mVpMain.getCurrentItem() == 0) {
            // Later page changes set the toolbar's visibility in PageChangeListener. This covers a
            // start on page 0, where setCurrentItem(0) fires no page change.
            mRlToolbar.setVisibility(View.GONE);
        }
    }

    // 登录视酷系统
    private void loginVideoSystem() {
        // Called from the timer task and after fetchServerConfig succeeds. loggedIn is checked
        // again inside the lock so two callers that both passed the first check cannot both start
        // a login; the retry cap applies only to calls that get this far.
        if (loggedIn) {
            return;
        }
        synchronized (this) {
            if (loggedIn) {
                return;
            }
            if (loginRetryCount > 5) {
                return;
            }
            loginRetryCount++;
            LogUtils2.d(TAG, "在这里登录视酷系统>>>");
            // 优先使用传入的账号，否则取缓存登录用户
            String account = getIntent().getStringExtra("userName");
            // Credentials come from the launch intent (see getIntentWithCredentials). When the
            // account extra is empty, both account and password come from the most recent login
            // history entry.
            String passwrod = getIntent().getStringExtra("passWord");
            if (TextUtils.isEmpty(account)) {
                account = LoginHistoryDao.getInstance().findLatest().getAccount();
                passwrod = LoginHistoryDao.getInstance().findLatest().getPassword();
            }
            // With no account anywhere there is nothing to retry, so the timer is cancelled;
            // loginRetryCount has already been incremented for this call.
            if (!TextUtils.isEmpty(account)) {
                // Success continues the startup chain with downloadUserInfo. Failure broadcasts
                // the failure and makes sure a retry timer exists.
                new LoginActivity().login(this, this, account, passwrod, new LoginContract.LoginListener() {

                    @Override
                    public void onLoginSuccess() {
                        LogUtils2.d(TAG, "登录视酷系统成功>>>onLoginSuccess");
                        // Set first so that a queued timer tick finds the login done and does not
                        // start another one.
                        loggedIn = true;
                        if (loginTimer != null) {
                            loginTimer.cancel();
                            loginTimer = null;
                            LogUtils2.d(TAG, "登录视酷系统完成，结束定时任务scheduleTaskLoginSK.cancel>>>");
                        }
                        // 通知消息模块登录成功
                        MsgBroadcast.sendAction(MainActivity.this, "com.solvimex.ecyapp.test.action.msg_login_success");
                        downloadUserInfo();

                    }

                    @Override
                    public void onLoginFailure() {
                        LogUtils2.d(TAG, "登录视酷系统失败>>>onLoginFailed");
                        loggedIn = false;
                        // 通知消息模块登录失败
                        MsgBroadcast.sendAction(MainActivity.this, "com.solvimex.ecyapp.test.action.msg_login_failed");

                        // If the timer already exists this does nothing, and the running timer
                        // retries at its next 10-second tick.
                        scheduleLoginTimer();
                    }
                });
            } else {
                LogUtils2.d(TAG, "登录视酷系统失败>>>onLoginFailed TextUtils.isEmpty(userName)");
                if (loginTimer != null) {
                    loginTimer.cancel();
                    LogUtils2.d(TAG, "登录视酷系统失败，结束定时任务scheduleTaskLoginSK.cancel>>>");
                    AppLog.log(TAG, "登录视酷系统失败>>>loginSK.onLoginFailed TextUtils.isEmpty(userName)");
                }
            }
        }
    }


    /**
     * 启动CoreService
     */
    private void startCoreService() {
        // coreManager.getSelf() must be non-null here. Its id, password and nickname go into the
        // CoreService intent, which is started as a foreground service.
        User loginUser = coreManager.getSelf();
        Intent intent = CoreService.getIntent(this, loginUser.getUserId(), loginUser.getPassword(), loginUser.getNickName());
        ContextCompat.startForegroundService(this, intent);
        currentUserId = loginUser.getUserId();
        // Seeds the unread total from the database for this user before the badge is drawn.
        unreadCount = FriendDao.getInstance().getMsgUnReadNumTotal(currentUserId);
        updateUnreadBadge();
    }

    /**
     * 注册广播接收器
     */
    private void registerReceivers() {
        // Paired with the unregister in onDestroy. This method runs once per onCreate, and it must
        // not run twice, because EventBus throws when the same subscriber registers twice.
        EventBus.getDefault().register(this);

        // 注册进度广播
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Local broadcasts only: progressReceiver hears the download-progress and new-group
        // actions sent inside this process through LocalBroadcastManager, and
        // clearMainActivityData unregisters it from the same manager.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MESSAGE_PROGRESS_ACTION);
        intentFilter.addAction("com.solvimex.ecyapp.test.action.ADD_NEW_GROUP");
        localBroadcastManager.registerReceiver(progressReceiver, intentFilter);

        // 注册电话监听广播
        phoneStateReceiver = new PhoneStateReceiver();
        intentFilter = new IntentFilter();
        // Highest priority, so the phone receiver is among the first to get ordered phone
        // broadcasts.
        intentFilter.setPriority(Integer.MAX_VALUE);
        intentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        intentFilter.addAction("android.intent.action.PHONE_STATE");
        intentFilter.addAction("android.telephony.action.CONFIGURE_VOICEMAIL");
        registerReceiver(phoneStateReceiver, intentFilter);

        IntentFilter actionFilter = new IntentFilter();
        actionFilter.addAction("com.solvimex.ecyapp.testupdate_room");
        actionFilter.addAction("com.solvimex.ecyapp.testping_failed");
        actionFilter.addAction("com.solvimex.ecyapp.testclosed_on_error_end_document");
        actionFilter.addAction("com.solvimex.ecyapp.testsync_clean_chat_history");
        actionFilter.addAction("com.solvimex.ecyapp.testsync_self_data");
        actionFilter.addAction("com.solvimex.ecyapp.testCollectionRefresh");
        actionFilter.addAction("com.solvimex.ecyapp.testSEND_MULTI_NOTIFY");
        actionFilter.addAction("com.solvimex.ecyapp.test.action.CHANGE_COMPANY");
        actionReceiver = new MainBroadcastReceiver();
        // Not exported, so only broadcasts from this app reach MainBroadcastReceiver.
        ContextCompat.registerReceiver(this, actionReceiver, actionFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter timeFilter = new IntentFilter();
        timeFilter.addAction(Intent.ACTION_TIME_CHANGED);
        timeFilter.addAction(Intent.ACTION_DATE_CHANGED);
        timeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // Any change to the device's time, date or time zone asks the server for its time again.
        timeChangeReceiver = new TimeChangeReceiver(() -> {
            // 手机时间变更后，重新校准服务器时间
            syncTime();
        });
        registerReceiver(timeChangeReceiver, timeFilter);

        // Created here and unregistered in clearMainActivityData along with the other receivers.
        connectChangeReceiver = new ConnectChangeReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        //监听网络动态变化
        intentFilter2.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectChangeReceiver, intentFilter2);
    }

    /**
     * 初始化下载进度对话框
     */
    private void initProgressDialog() {
        // Must run before registerReceivers, because progressReceiver dereferences progressDialog,
        // progressBar and progressText without null checks; onCreate keeps that order.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_progress_common, null);
        progressDialog = new AlertDialog.Builder(this).setTitle("下载更新").setView(view).setPositiveButton("隐藏",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadDialogVisible = false;
                        progressDialog.dismiss();
                    }
                }).create();
        progressDialog.setTitle("下载更新");
        progressBar = view.findViewById(R.id.download_progress);
        progressText = view.findViewById(R.id.tv_dowmload);
    }


    private ConnectChangeReceiver connectChangeReceiver;// 网络变化广播接收器

    /**
     * Runs on every foreground event from onMessageEventBg; the lock screen appears only when
     * AppLockManager reports the lock as enabled.
     */
    private void checkDeviceLock() {
        if (AppLockManager.isLockEnabled()) {
            DeviceLockActivity.start(this);
        } else {
            Log.e("DeviceLock", "没开启设备锁，不弹出设备锁");
        }
    }

    /**
     * Runs after user info is saved. Each resource not yet at STATE_DONE is downloaded again, and
     * contacts are marked done without a request when the server config disables them.
     * downloadUserInfo sets its own state to done before calling here, so the first branch does
     * not call it again on that path.
     */
    private void refreshAfterLogin() {
        // Contacts, labels and rooms saved later are stored under this id.
        loginUserIdHolder = coreManager.getSelf().getUserId();

        // Replaced on each call; downloadMucRooms passes the current instance to
        // FriendDao.addRooms.
        mainHandler = new Handler();

        // 用户信息
        if (userInfoSyncState != STATE_DONE) {
            downloadUserInfo();
        }

        if (coreManager.getConfig().enableContacts) {
            if (contactsSyncState != STATE_DONE) {
                downloadContacts();
            }
        } else {
            contactsSyncState = STATE_DONE;
        }

        if (friendsSyncState != STATE_DONE) {
            // 好友
            downloadFriends();
        }
        if (labelSyncState != STATE_DONE) {
            // 标签
            downloadLabels();
        }
        if (roomSyncState != STATE_DONE) {
            // 群组
            LogUtils2.d(TAG, "重新拉取群信息");
            downloadMucRooms();
        }
    }

    /**
     * Starts the voice assistant service directly when the permission check passes. Otherwise it
     * shows a dialog, gated by a preference that defaults to true; choosing cancel writes false,
     * so the dialog stays away until that preference is reset. Choosing confirm requests audio,
     * storage and overlay permissions and starts the service only when all are granted.
     */
    private void checkVoicePermission() {
        if (PermissionUtils.hasVoicePermission(getApplicationContext())) {
            // 开启语音助手
            Intent intent = new Intent(this, VoiceAiBackgroundService.class);
            startService(intent);
        } else if (PreferenceStore.getBoolean2(PreferenceStore.systemAlertWindowKey, true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.prompt_title));
            builder.setMessage(R.string.voice_permission_title);
            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PreferenceStore.putBoolean(PreferenceStore.systemAlertWindowKey, false);
                    DialogUtils.showMessage(getString(R.string.no_voice_permission));
                }
            });
            builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.SYSTEM_ALERT_WINDOW"};
                    com.hjq.permissions.XXPermissions.with(MainActivity.this)
                            .permission(permissions)
                            .request(new OnPermission() {
                                @Override
                                public void noPermission(List<String> permissions, boolean all) {
                                    // When the callback's flag is true, the message is followed by
                                    // opening the system permission settings for those
                                    // permissions; otherwise only a failure message is shown.
                                    if (all) {
                                        DialogUtils.showMessage(getString(R.string.refuse_permission));
                                        // 跳转到系统设置权限管理页面
                                        com.hjq.permissions.XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                                    } else {
                                        DialogUtils.showMessage(getString(R.string.get_permission_faied));
                                    }
                                }

                                @Override
                                public void hasPermission(List<String> permissions, boolean all) {
                                    if (all) {
                                        // 开启语音助手
                                        Intent intent = new Intent(MainActivity.this, VoiceAiBackgroundService.class);
                                        startService(intent);
                                    } else {
                                        DialogUtils.showMessage(getString(R.string.refuse_some_permission));
                                    }
                                }
                            });
                }
            });
            builder.show();
        }
    }

    /**
     * A plain intent with no page or credential extras, so setupTabs restores the saved tab and
     * loginVideoSystem falls back to the login history.
     */
    public static Intent getIntent(Context ctx) {
        Intent intent = new Intent();
        intent.setClass(ctx, MainActivity.class);
        return intent;
    }

    private void initView() {
        // 标题栏高度加上状态栏高度
        mToolbar.getLayoutParams().height += getStatusBarHeight();
        // onCreate lays the window out under the status bar, so the toolbar grows by the status
        // bar height and pads its content down by the same amount.
        mToolbar.setPadding(0, getStatusBarHeight(), 0, 0);

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        toolbarHeight = actionBar.getHeight();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        mIvMainTitle.setVisibility(View.GONE);
        mTvMainTitle.setVisibility(View.VISIBLE);
        mTvMainTitle.setText(getDateTitle());
    }

    int toolbarHeight;

    /**
     * 退出登录
     */
    private void logout() {
        coreManager.logout();
        // initData sets userStatus 2 when the login token has expired; in that case
        // UserCheckedActivity opens before this screen finishes.
        if (MyApplication.getInstance().userStatus == 2) {
            UserCheckedActivity.start(MyApplication.getContext());
        }
        finish();
    }

    /**
     * Fetches the first page of up to 1000 rooms of type 0. On result code 1 it syncs room keys
     * when secure chat is on and saves the rooms asynchronously through FriendDao.addRooms. Any
     * other code, or a network error, marks rooms as not done so that refreshAfterLogin fetches
     * them again.
     */
    private void downloadMucRooms() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        params.put("type", "0");
        params.put("pageIndex", "0");
        params.put("pageSize", "1000");// 最多下载前1000个群
        HttpManager.newGetRequest()
                .url(coreManager.getConfig().roomListUrl)
                .params(params)
                .build()
                .execute(new ListCallback<MucRoom>(MucRoom.class) {
                    @Override
                    public void onResponse(ArrayResult<MucRoom> result) {
                        if (result.getResultCode() == 1) {
                            if (MyApplication.isOpenSecureChat) {
                                CryptoUtil.syncRoomKeys(coreManager.getSelf().getTelephoneNoAreaCode(), false);
                            }
                            // The first lambda takes a failure of the save, logs it and shows a
                            // data-error toast through ActivityRunner.runOnUi. The second lambda
                            // performs the save, with a progress listener holding the activity
                            // reference.
                            ActivityRunner.doAsync(MainActivity.this, e -> {
                                        AppLog.error("保存群组失败，", e);
                                        ActivityRunner.runOnUi(MainActivity.this,
                                                activity -> ToastUtil.showToast(activity, R.string.data_exception));
                                    },
                                    // 保存群组
                                    ref -> FriendDao.getInstance()
                                            .addRooms(mainHandler,
                                                    loginUserIdHolder,
                                                    result.getData(),
                                                    new FriendProgressListener(MainActivity.this, ref)));
                        } else {
                            roomSyncState = STATE_LOADING;
                            checkSyncDone();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                        ToastUtil.showNetError(mContext);
                        roomSyncState = STATE_LOADING;
                        checkSyncDone();
                    }
                });
    }

    /**
     * Requests the contact list for the self user's telephone. Result code 1 marks contacts done
     * even when the data list is null, saving only when it is present; any other outcome leaves
     * them to be retried.
     */
    private void downloadContacts() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        params.put("telephone", coreManager.getSelf().getTelephone());
        HttpManager.newGetRequest()
                .url(coreManager.getConfig().contactsUrl)
                .params(params)
                .build()
                .execute(new ListCallback<Contact>(Contact.class) {
                    @Override
                    public void onResponse(ArrayResult<Contact> result) {
                        if (result.getResultCode() == 1) {
                            if (result.getData() != null) {
                                // 保存到本地
                                ContactDao.getInstance().saveContacts(loginUserIdHolder, result.getData());
                            }
                            contactsSyncState = STATE_DONE;
                        } else {
                            contactsSyncState = STATE_LOADING;
                        }
                        checkSyncDone();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showNetError(mContext);
                        contactsSyncState = STATE_LOADING;
                        checkSyncDone();
                    }
                });
    }

    // 下载用户好友
    private void downloadFriends() {
        // Downloads the self user's friend list. A successful reply is saved asynchronously by
        // FriendDao.addAttentionUsers under the current self id; failures mark friends as not done
        // and call checkSyncDone.
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        HttpManager.newGetRequest()
                .url(coreManager.getConfig().friendsUrl)
                .params(params)
                .build()
                .execute(new ListCallback<AttentionUser>(AttentionUser.class) {
                    @Override
                    public void onResponse(ArrayResult<AttentionUser> result) {
                        LogUtils2.d(TAG, "下载我的好友数据列表 downloadUserFriend onResponse");
                        if (result.getResultCode() == 1) {
                            // 保存好友列表
                            ActivityRunner.doAsync(MainActivity.this, e -> {
                                        AppLog.error("保存好友失败，", e);
                                        ActivityRunner.runOnUi(MainActivity.this,
                                                activity -> ToastUtil.showToast(activity, R.string.data_exception));
                                    },
                                    ref -> FriendDao.getInstance()
                                            .addAttentionUsers(coreManager.getSelf().getUserId(),
                                                    result.getData(),
                                                    new MainProgressListener(MainActivity.this, ref)));
                        } else {
                            friendsSyncState = STATE_LOADING;
                            checkSyncDone();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showNetError(mContext);
                        friendsSyncState = STATE_LOADING;
                        checkSyncDone();
                    }
                });
    }

    /**
     * Fetches the self user's profile. When secure chat is on and the reply carries both encrypted
     * private keys, they are decrypted with the password of the latest login history entry and
     * stored together with the RSA public key. If saveUser then succeeds, coreManager,
     * currentUserId and the UI are updated and initData and refreshAfterLogin run; a failed
     * request or save leaves the state at STATE_LOADING.
     */
    private void downloadUserInfo() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        HttpManager.newGetRequest()
                .url(coreManager.getConfig().userInfoUrl)
                .params(params)
                .build()
                .execute(new JsonCallback<User>(User.class) {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showNetError(mContext);
                        userInfoSyncState = STATE_LOADING;
                        checkSyncDone();
                    }

                    @Override
                    public void onResponse(ObjectResult<User> result) {
                        boolean isOk = false;
                        if (result.getResultCode() == 1) {
                            // Both private keys must be non-empty. If either is missing no key is
                            // stored, and the profile is still saved.
                            if (MyApplication.isOpenSecureChat && !TextUtils.isEmpty(result.getData().getDhMsgPrivateKey())
                                    && !TextUtils.isEmpty(result.getData().getRsaMsgPrivateKey())) {
                                // 用登录密码处理DH私钥和RSA私钥
                                String dhPrivateKey = CryptoUtil.decryptDhPrivateKey(LoginHistoryDao.getInstance().findLatest().getPassword(),
                                        result.getData().getDhMsgPrivateKey());
                                String rsaPrivateKey = CryptoUtil.decryptRsaPrivateKey(
                                        LoginHistoryDao.getInstance().findLatest().getPassword(),
                                        result.getData().getRsaMsgPrivateKey());

                                // 保存自己的DH私钥
                                CryptoUtil.saveDhPrivateKey(result.getData().getUserId(), dhPrivateKey);
                                // 保存自己的RSA公钥
                                CryptoUtil.saveRsaPublicKey(result.getData().getUserId(), result.getData().getRsaMsgPublicKey());

                                // 保存自己的RSA私钥
                                CryptoUtil.saveRsaPrivateKey(result.getData().getUserId(), rsaPrivateKey);
                            }
                            User user = result.getData();
                            isOk = UserDao.getInstance().saveUser(user);
                            if (isOk) {
                                LogUtils2.d(TAG, "downloadUserInfo 下载个人基本资料完成，保存个人信息，并发送登录通知！");
                                userInfoSyncState = STATE_DONE;
                                // setSelf must come before initData, because its auto-login and
                                // startCoreService read coreManager.getSelf().
                                coreManager.setSelf(user);
                                MainActivity.this.currentUserId = coreManager.getSelf().getUserId();
                                LogUtils2.d(TAG, "downloadUserInfo mUserId = " + currentUserId);
                                // Also reached when MainBroadcastReceiver re-downloads the
                                // profile, so auto-login and the CoreService start run again then.
                                MainActivity.this.initData();
                                // 刷新其余模块数据
                                MainActivity.this.refreshAfterLogin();
                                MsgBroadcast.sendMsgUiUpdate(MainActivity.this);
                            }
                        }
                        if (!isOk) {
                            userInfoSyncState = STATE_LOADING;
                        }
                        // Called on every outcome; it only marks DbHelper as updated.
                        checkSyncDone();
                    }
                });
    }

    private void downloadLabels() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        HttpManager.newGetRequest()
                .url(coreManager.getConfig().labelsUrl)
                .params(params)
                .build()
                .execute(new ListCallback<Label>(Label.class) {
                    @Override
                    public void onResponse(ArrayResult<Label> result) {
                        if (result.getResultCode() == 1) {
                            // 保存标签列表
                            LabelDao.getInstance().refreshLabels(loginUserIdHolder, result.getData());
                            labelSyncState = STATE_DONE;
                            checkSyncDone();
                        } else {
                            labelSyncState = STATE_LOADING;
                            checkSyncDone();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showNetError(mContext);
                        labelSyncState = STATE_LOADING;
                        checkSyncDone();
                    }
                });
    }

    /**
     * Does not inspect the sync states. Every download callback calls it, on success or failure,
     * to flag DbHelper as updated.
     */
    final void checkSyncDone() {
        DbHelper.getInstance(this).setUpdated(true);
    }

    // 获取顶部标题
    private String getDateTitle() {
        long currentDate = System.currentTimeMillis();
        // Formats today as yyyy/MM/dd, followed by a space and the weekday name from DateUtils.
        String showTitle = DateUtils.formatMillis(currentDate, "yyyy/MM/dd") + " " + DateUtils.getWeekdayName(currentDate);
        return showTitle;
    }

    // 获取服务器配置
    private void fetchServerConfig() {
        // The API URL is checked both before and inside the lock, so only a caller that still sees
        // it empty issues the request. The lock covers issuing the request, not the asynchronous
        // reply.
        if (!TextUtils.isEmpty(CoreManager.requireConfig(MyApplication.getInstance()).getApiUrl())) {
            return;
        }
        synchronized (this) {
            if (!TextUtils.isEmpty(CoreManager.requireConfig(MyApplication.getInstance()).getApiUrl())) {
                return;
            }
            LogUtils2.d(TAG, "ConfigBean为空>>>获取系统配置");
            // 获取配置信息
            String configUrl = AppConfig.getConfigUrl(mContext);
            // Sent without parameters; the URL from AppConfig.getConfigUrl is the whole request.
            Map<String, String> params = new HashMap<String, String>();
            AppLog.log("configUrl", configUrl);
            HttpManager.newGetRequest()
                    .url(configUrl)
                    .params(params)
                    .build(true, true)
                    .execute(new JsonCallback<ConfigBean>(ConfigBean.class) {

                        @Override
                        public void onError(Call call, Exception e) {
                            LogUtils2.d(TAG, "获取网络配置失败");
                            // A failed config fetch makes sure the retry timer exists. Its next
                            // tick calls initSkSystem, which tries the fetch again while the API
                            // URL is still empty.
                            scheduleLoginTimer();
                        }

                        @Override
                        public void onResponse(ObjectResult<ConfigBean> result) {
                            if (result != null) {
                                // Server time is taken from any non-null reply, even one whose
                                // result code is not 1.
                                TimeUtils.setServerTime(result.getCurrentTime());
                            }
                            // Only a reply with data and result code 1 is saved. cluster_area is
                            // stored only when the address is non-empty, and the login follows at
                            // once instead of waiting for the next timer tick.
                            if (result != null && result.getData() != null && result.getResultCode() == 1) {
                                LogUtils2.d(TAG, "获取网络配置成功，使用服务端返回的配置并更新本地配置");
                                ConfigBean config = result.getData();
                                if (!TextUtils.isEmpty(config.getAddress())) {
                                    PreferenceUtil.putString(MainActivity.this, "cluster_area", config.getAddress());
                                }
                                coreManager.saveConfigBean(config);
                                MyApplication.isOpenCluster = config.getIsOpenCluster() == 1;
                                // 更新配置成功，再去登录视酷系统
                                loginVideoSystem();
                            } else {
                                LogUtils2.d(TAG, "获取网络配置失败");
                                scheduleLoginTimer();
                            }
                        }
                    });
        }
    }

    // 注册未读数及登录状态变更的广播接收器
    private void registerMessageReceivers() {
        // 注册未读数广播
        IntentFilter intentFilterreceive = new IntentFilter();
        // Unread-count actions handled by UpdateUnReadReceiver, which is given this activity.
        intentFilterreceive.addAction("com.solvimex.ecyapp.test.intent.action.msg_num_update");
        intentFilterreceive.addAction("com.solvimex.ecyapp.test.intent.action.msg_num_update_new_friend");
        intentFilterreceive.addAction("com.solvimex.ecyapp.test.action.msg_num_reset");
        unReadReceiver = new UpdateUnReadReceiver(this);
        // Not exported, so only this app's broadcasts update the badge.
        ContextCompat.registerReceiver(this, unReadReceiver, intentFilterreceive, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Maps login-state broadcasts to actions. A logout tears down through logout, a login
        // starts CoreService, a conflict logs out and hands over to UserCheckedActivity, giving up
        // only records a status, and an update request reruns initData.
        userLogInOutReceiver = new UserLogInOutReceiver(new UserLogInOutReceiver.LoginStateListener() {
            private ActivityManager activityManager;

            @Override
            public void loginOut() {
                LogUtils2.d(TAG, "loginOut 退出登录");
                MainActivity.this.logout();
            }

            @Override
            public void login() {
                startCoreService();
            }

            @Override
            public void conflict() {
                Log.d(TAG, "conflict() called");
                LogUtils2.d(TAG, "conflict 登录冲突");
                // Checked by the next foreground event in onMessageEventBg, which then skips
                // reconnecting.
                conflicted = true;
                MainActivity.this.coreManager.logout();
                MyApplication.getInstance().userStatus = 4;
                UserCheckedActivity.start(MainActivity.this);
                // The ActivityManager is looked up once and kept in the listener.
                if (activityManager == null) {
                    activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                }
                // 将自己的Task移动到前台
                activityManager.moveTaskToFront(getTaskId(), ActivityManager.MOVE_TASK_NO_USER_ACTION);
                // The task is brought forward first so the newly started UserCheckedActivity is
                // shown even when the app was in the background; then this screen finishes.
                finish();
            }

            @Override
            public void loginGiveUp() {
                Log.d(TAG, "login_give_up() called");
                MyApplication.getInstance().userStatus = 3;
            }

            @Override
            public void needUpdate() {
                Log.d(TAG, "need_update() called");
                initData();
            }
        });
        ContextCompat.registerReceiver(this, userLogInOutReceiver, LoginHelper.getLogInOutActionFilter(),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Auto-login comes first. On a LoginTokenOvertimeException the user is logged out, userStatus
     * becomes 2 and initSkSystem starts a fresh login; other failures are only logged. On success
     * it prepares the user if invalid, calls loginRequired and initCore, resets CoreManager,
     * resyncs server time and starts CoreService. Separately, a background task marks each message
     * still in the uploading-file table with state 2.
     */
    private void initData() {
        LogUtils2.d(TAG, "initDatas");
        LoginSecureHelper.autoLogin(this, coreManager, exception -> {
            LogUtils2.d(TAG, "initDatas LoginSecureHelper.autoLogin 自动登录失败");
            if (exception instanceof LoginSecureHelper.LoginTokenOvertimeException) {
                MyApplication.getInstance().userStatus = 2;
                coreManager.logout();
                loggedIn = false;
                initSkSystem();
            }
        }, () -> {
            if (!LoginHelper.isUserValid(coreManager.getSelf())) {
                LoginHelper.prepareUser(this, coreManager);
            }
            LogUtils2.d(TAG, "initDatas LoginSecureHelper.autoLogin 自动登录成功");
            loginRequired();
            initCore();

            CoreManager.reset();
            // 登录后重新校准服务器时间
            syncTime();
            startCoreService();

        });

        // 把未上传完成的消息标记为状态2
        ActivityRunner.runAsync(this, ref -> {
            List<UploadingFile> uploadingFiles = UploadingFileDao.getInstance().getAllUploadingFiles(coreManager.getSelf().getUserId());
            // The list is walked from the end; nothing is removed, so the direction does not
            // change the result.
            for (int i = uploadingFiles.size() - 1; i >= 0; i--) {
                ChatMessageDao.getInstance()
                        .updateMessageState(coreManager.getSelf().getUserId(), uploadingFiles.get(i).getToUserId(),
                                uploadingFiles.get(i).getMsgId(), 2);
            }
        });

    }

    /**
     * Requests the storage group. When every permission is granted, log files go under the IMLogs
     * directory at WARN level; a null directory leaves LogUtils unchanged.
     */
    private void requestLogPermissions() {
        com.hjq.permissions.XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void noPermission(List<String> permissions, boolean all) {
                        if (all) {
                            DialogUtils.showMessage(getString(R.string.refuse_permission));
                            // 跳转到系统设置权限管理页面
                            com.hjq.permissions.XXPermissions.startPermissionActivity(MainActivity.this);
                        } else {
                            DialogUtils.showMessage(getString(R.string.get_permission_faied));
                        }
                    }

                    @Override
                    public void hasPermission(List<String> permissions, boolean all) {
                        if (all) {
                            // 初始化Log
                            String path = FileUtil2.getDirPath("IMLogs");
                            if (path != null) {
                                LogUtils.setLogPath(path);
                                // 日志保存的级别
                                LogUtils.setLogLevel(LogUtils.LogLevel.WARN);
                            }
                        } else {
                            DialogUtils.showMessage(getString(R.string.refuse_some_permission));
                        }
                    }
                });
    }

    /**
     * Runs on each timer tick. With no API URL saved it fetches the server config, whose success
     * then logs in; otherwise it logs in unless already logged in.
     */
    private void initSkSystem() {
        if (TextUtils.isEmpty(CoreManager.requireConfig(MyApplication.getInstance()).getApiUrl())) {
            // 获取系统配置
            fetchServerConfig();
        } else {
            if (!loggedIn) {
                // 在这里登录视酷系统
                loginVideoSystem();
            } else {
                LogUtils2.d(TAG, "initSKSystem 已经登录视酷系统，这里不再重新登录！");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Scan result from CaptureActivity, which onViewClicked starts with request code 2;
            // the scanned text is in the codedContent extra.
            case 2/*REQ_CODE*/:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String result = data.getStringExtra("codedContent");
                        // 扫码登录
                        if (result.toLowerCase().contains("http")) {
                            // Text containing "http" in any letter case is treated as a
                            // scan-to-login code and sent to solvimexService.scanLogin, and the
                            // reply's message is shown as a toast.
                            httpClient.request(solvimexService.scanLogin(result), new LoadingHttpCallback<HttpResult>(MainActivity.this, "正在请求") {
                                @Override
                                public void onSucceed(HttpResult httpResult) {
                                    String msg = httpResult.getMsg();
                                    Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else if (result.startsWith("#")) {
                            // Text starting with "#" is a route that replaces everything from the
                            // first "#" of the H5 index URL. That URL must contain "#", since
                            // indexOf returning -1 would make substring throw.
                            startActivity(WebActivity.createIntent(this, AppGlobals.currentUser.getH5indexUrl().substring(0, AppGlobals.currentUser.getH5indexUrl().indexOf("#")) + result, ""));
                        } else {
                            // Any other text is taken as a meeting id and appended to the sign-in
                            // route as the meetid parameter.
                            startActivity(WebActivity.createIntent(this, AppGlobals.currentUser.getH5indexUrl().substring(0, AppGlobals.currentUser.getH5indexUrl().indexOf("#")) + "#/home/content/ecoa.hyqd.signIn/ecoa.hyqd.signIn?meetid=" + result, ""));
                        }

                    }
                }
                break;
            // Rechecks the microphone and storage permissions when this request code returns, and
            // starts the voice service only if both are granted.
            case 1025:
                if (com.hjq.permissions.XXPermissions.isGranted((Context) this, new String[]{Manifest.permission.RECORD_AUDIO})
                        && com.hjq.permissions.XXPermissions.isGranted((Context) this, Permission.Group.STORAGE)) {
                    // 开启语音助手
                    Intent intent = new Intent(this, VoiceAiBackgroundService.class);
                    startService(intent);
                } else {
                    DialogUtils.showMessage("用户没有在权限设置页授予权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With the bottom tabs hidden, back steps back in the current tab's web page.
        Fragment current = fragments.get(mVpMain.getCurrentItem());
        if (mTblyBottom.getVisibility() == View.GONE && current instanceof BaseWebFragment) {
            ((BaseWebFragment) current).goBack();
        } else {
            // Otherwise back sends the user to the home screen with a HOME intent, so this
            // activity stays alive instead of finishing.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    /**
     * Order matters here. setUpPresenters may already have finished the activity, views must be
     * bound before any method that touches them, defaultTab must be decided before setupTabs reads
     * it, and initProgressDialog must run before registerReceivers.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a signed-in user, setUpPresenters has sent the app to the splash and finished.
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_main);

        // 透明状态栏，设置导航栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
            // Lays content out behind the transparent status bar and asks for dark status and
            // navigation icons; initView compensates with toolbar padding.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // Config is loaded only for signed-in users; it sets the secure chat flag that
        // downloadUserInfo and downloadMucRooms read later.
        if (AppGlobals.isLoggedIn) {
            loadConfig();
        }
        // 处理通知栏消息的跳转
        if (!StringUtils.isEmpty(PreferenceStore.getString2(PreferenceStore.noticeMsgKey, ""))) {
            // A notification payload saved in preferences holds time, userId and url. It opens
            // only when it was pushed less than 300000 ms ago and belongs to the current user, so
            // an age of 240000 ms passes and 360000 ms does not. The URL is decoded as UTF-8 and
            // appended after "#" to AppGlobals.currentLanguage.
            long nowDate = System.currentTimeMillis();
            Map data = JsonUtils.parseObject(PreferenceStore.getString2(PreferenceStore.noticeMsgKey, ""), Map.class);
            long pushDate = (Long) data.get("time");
            String userId = (String) data.get("userId");
            // 5分钟内有效
            if ((nowDate - pushDate) < 300000 && userId.equals(AppGlobals.currentUser.getUserId())) {
                String url = (String) data.get("url");
                try {
                    startActivity(WebActivity.createIntent(MainActivity.this, AppGlobals.currentLanguage + "#" + URLDecoder.decode(url, "UTF-8"), "加载中..."));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        requestLogPermissions();

        // Marks the main screen as running; onDestroy clears it.
        AppGlobals.mainActive = true;

        // Binds the @BindView fields and the scan click handler; everything after this point may
        // use them.
        ButterKnife.bind(MainActivity.this);
        if (coreManager.getSelf() != null) {
            currentUserId = coreManager.getSelf().getUserId();
        }
        UserInfo userInfo = AppGlobals.currentUser;
        // mobileNo stays null without a current user, which changes the saved-tab preference key.
        if (userInfo != null) {
            mobileNo = userInfo.getPersonMobile();
        }
        animHelper = new AnimationHelper();
        // The same client serves the HttpAPI calls (company switch) and the solvimexService calls
        // (scan login, clock-in, geocoding, version check).
        httpClient = HttpClients.getHttpClient();
        httpApi = httpClient.createService(HttpAPI.class);
        solvimexService = httpClient.createService(SolvimexService.class);
        if (AppGlobals.isLoggedIn) {
            // Starts the login retry timer; its first tick comes 100 ms later.
            scheduleLoginTimer();
            // 自动打卡: the position, its address, then the day's shift
            requestLocation();
        } else {
            // Without a signed-in user the workbench is the fallback start page; setupTabs reads
            // this value later in onCreate.
            defaultTab = 2;
        }
        // 语音助手
        checkVoicePermission();

        initProgressDialog();

        // 注册各种广播接收器
        registerReceivers();

        // Settings and the cookie sync for AppGlobals.currentLanguage run before that URL is
        // loaded.
        WebViewSetup.initSettings(this, web_view.getSettings());
        WebViewSetup.syncCookie(this, AppGlobals.currentLanguage);
        web_view.loadUrl(AppGlobals.currentLanguage);

        initView();
        setupTabs();
        registerMessageReceivers();
        // A newer release on the server opens UpdateTipDialogFragment.
        checkVersionUpdate();

        // Posted after this activity has registered with EventBus in registerReceivers.
        EventBus.getDefault().post(new MessageLogin());
    }

    /**
     * Teardown runs unless restartWithPage already did it. The EventBus unregister, stopping the
     * voice service, cancelling the timer and removing the location listener happen on every
     * destroy.
     */
    @Override
    protected void onDestroy() {
        AppGlobals.mainActive = false;
        LogUtils2.d(TAG, "onDestroy");
        if (!mainDataCleared) {
            clearMainActivityData();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopService(new Intent(this, VoiceAiBackgroundService.class));
        if (loginTimer != null) {
            loginTimer.cancel();
            loginTimer = null;
        }
        if (locationListener != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils2.d(TAG, "onNewIntent 重新打开需要重置页面内容！！！");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 14283 is handled: the first denied entry shows the microphone message
        // and ends the loop.
        if (requestCode == 14283) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    DialogUtils.showMessage("语音助手需要使用麦克风权限，请打开设置后添加！");
                    return;
                } else {
                    LogUtils2.d("permission", grantResults[i] + "未获取");
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Notifications are cleared on resume only while the message tab is current.
        this.cancelNotifications();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.iv_scan)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_scan) {
            // The result comes back through case 2 of onActivityResult.
            startActivityForResult(new Intent(this, CaptureActivity.class), 2);
        }
    }

    /**
     * Public setters let fragments restyle the toolbar. Each checks its view for null, so calls
     * made before binding do nothing; this one loads the URL even when the image is hidden.
     */
    public void setCenterImage(boolean show, String url, View.OnClickListener listener) {
        if (iv_center_image != null) {
            ImageLoadUtils.loadUrlWithPlaceholder(this, url, iv_center_image);
            iv_center_image.setOnClickListener(listener);
            if (show) {
                iv_center_image.setVisibility(View.VISIBLE);
            } else {
                iv_center_image.setVisibility(View.GONE);
            }
        }
    }

    public void setLeftImage(boolean show, String url, View.OnClickListener listener) {
        if (iv_left_image != null) {
            ImageLoadUtils.loadUrlWithPlaceholder(this, url, iv_left_image);
            iv_left_image.setOnClickListener(listener);
            if (show) {
                iv_left_image.setVisibility(View.VISIBLE);
            } else {
                iv_left_image.setVisibility(View.GONE);
            }
        }
    }

    public void setLeftText(boolean show, String text, String color, View.OnClickListener listener) {
        if (tv_left_text != null) {
            if (show) {
                tv_left_text.setVisibility(View.VISIBLE);
                tv_left_text.setText(text);
                tv_left_text.setOnClickListener(listener);
                // The color is optional here: null or empty keeps the current text color.
                if (color != null && color.length() > 0) {
                    tv_left_text.setTextColor(Color.parseColor(color));
                }
            } else {
                tv_left_text.setVisibility(View.GONE);
            }
        }
    }

    public void setRightImage(boolean show, String url, View.OnClickListener listener) {
        if (iv_right_image != null) {
            // An empty URL keeps the image already shown, so callers can change only the
            // visibility or the listener.
            if (!TextUtils.isEmpty(url)) {
                ImageLoadUtils.loadUrlWithPlaceholder(this, url, iv_right_image);
            }
            iv_right_image.setOnClickListener(listener);
            if (show) {
                iv_right_image.setVisibility(View.VISIBLE);
            } else {
                iv_right_image.setVisibility(View.GONE);
            }
        }
    }

    public void setRightText(boolean show, String text, String color, View.OnClickListener listener) {
        if (tv_right_text != null) {
            if (show) {
                tv_right_text.setVisibility(View.VISIBLE);
                tv_right_text.setText(text);
                tv_right_text.setOnClickListener(listener);
                // Unlike in setLeftText, the color is always parsed, so it must be a valid color
                // string such as "#RRGGBB"; Color.parseColor throws otherwise.
                tv_right_text.setTextColor(Color.parseColor(color));
            } else {
                tv_right_text.setVisibility(View.GONE);
            }
        }
    }

    public void setSecondRightImage(boolean show, String url, View.OnClickListener listener) {
        if (iv_second_right_image != null) {
            ImageLoadUtils.loadUrlWithPlaceholder(this, url, iv_second_right_image);
            iv_second_right_image.setOnClickListener(listener);
            if (show) {
                iv_second_right_image.setVisibility(View.VISIBLE);
            } else {
                iv_second_right_image.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both title views must be bound, although only the text view changes.
     */
    public void setTextTitle(String title) {
        if (mIvMainTitle != null && mTvMainTitle != null) {
            mTvMainTitle.setVisibility(View.VISIBLE);
            mTvMainTitle.setText(title);
        }
    }

    /**
     * With no AppGlobals.currentUser the app returns to the splash screen. Otherwise it creates
     * the fragments; four come from ARouter routes and are cast, so a route bound to another class
     * would throw ClassCastException here.
     */
    @Override
    protected void setUpPresenters() {
        if (AppGlobals.currentUser == null) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }
        messageFragment = new MessageFragment();
        planFragment = PlanFragment.newInstance();
        affairFragment = AffairFragment.newInstance();
        webAppsFragment = new WebAppsFragment();
        workbenchFragment = (WorkbenchFragment) ARouter.getInstance().build("/work/bench").navigation();
        msgFragment = (MsgFragment) ARouter.getInstance().build("/msg/home").navigation();
        contactsFragment = (ContactsFragment) ARouter.getInstance().build("/contacts/home").navigation();
        mineFragment = (MineFragment) ARouter.getInstance().build("/mine/home").navigation();
    }

    // 定时重试登录视酷系统，直到登录成功
    private void scheduleLoginTimer() {
        // The timer runs first after 100 ms and then every 10000 ms on its own thread. Each tick
        // posts to the main thread, so loginVideoSystem and the state it reads run there. Once
        // loginRetryCount passes 5 the ticks continue, but loginVideoSystem returns at once; a
        // tick that finds loggedIn cancels and clears the timer.
        LogUtils2.d(TAG, "backgroundLoginSK Thread = " + Thread.currentThread().getName());
        LogUtils2.d(TAG, "添加定时任务scheduleTimerLoginSK初始化视酷登录>>>initSKSystem");
        if (loginTimer == null) {
            loginTimer = new Timer();
            loginTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        LogUtils2.d(TAG, "backgroundLoginSK Thread = " + Thread.currentThread().getName());
                        LogUtils2.d(TAG, "执行定时任务scheduleTaskLoginSK.run>>>");
                        if (loggedIn) {
                            if (loginTimer != null) {
                                loginTimer.cancel();
                            }
                            LogUtils2.d(TAG, "已完成登录视酷系统，结束定时任务scheduleTaskLoginSK.cancel>>>");
                            loginTimer = null;
                        } else {
                            initSkSystem();
                        }
                    });
                }
            }, 100L, 10000L);
        }
    }

    /**
     * @return int 返回mainTab选中的是哪个页面的index
     */
    public int getCurrentTabIndex() {
        // Before the views are bound the pager is null, and defaultTab is returned.
        if (mVpMain != null) {
            return mVpMain.getCurrentItem();
        }
        return defaultTab;
    }

    /**
     * 获取经纬度
     */
    public void requestLocation() {
        // Needs fine or coarse location; when both are missing it asks for them and returns
        // without reading a position on this call. With permission, an enabled GPS provider
        // supplies its last known fix; otherwise a network listener is registered and the
        // network's last known fix is read. A fix leads to reverseGeocode and then checkClockIn;
        // no fix means no automatic clock-in.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), REQUEST_PERMISSIONS);
        } else {
            LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                    reverseGeocode();
                }
            } else {
                // The listener's callbacks are empty; only the last known fix read right after
                // registering is used.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {

                    }

                    @Override
                    public void onStatusChanged(String s, int i, Bundle bundle) {

                    }

                    @Override
                    public void onProviderEnabled(String s) {

                    }

                    @Override
                    public void onProviderDisabled(String s) {

                    }
                });
                Location lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                    reverseGeocode();
                }
            }
        }
    }

    public ActionBar getActionBarView() {
        return getSupportActionBar();
    }

    public Toolbar getToolbarOrNull() {
        if (mToolbar != null) {
            return mToolbar;
        } else {
            return null;
        }
    }

    /**
     * updateUnreadBadge repeats the same query, so this amounts to a badge refresh guarded by
     * currentUserId.
     */
    public void refreshUnreadCount() {
        if (!TextUtils.isEmpty(currentUserId)) {
            unreadCount = FriendDao.getInstance().getMsgUnReadNumTotal(currentUserId);
            updateUnreadBadge();
        }
    }


    /**
     * 从服务器获取聊天表情收藏列表
     */
    public void fetchCollections() {

        // Requests the self user's collection list. On success it replaces
        // MyApplication.collections with the reply, puts a new type-7 entry first and broadcasts
        // the CollectionRefresh_ChatFace action; errors only show a toast.
        Map<String, String> params = new HashMap<>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        params.put("userId", coreManager.getSelf().getUserId());

        HttpManager.newGetRequest()
                .url(coreManager.getConfig().collectionListUrl)
                .params(params)
                .build()
                .execute(new ListCallback<Collectiion>(Collectiion.class) {
                    @Override
                    public void onResponse(ArrayResult<Collectiion> result) {
                        if (Result.checkSuccess(mContext, result)) {

                            MyApplication.collections = result.getData();
                            // 在列表首位手动添加一个类型为7的条目
                            Collectiion addCollection = new Collectiion();
                            addCollection.setType(7);
                            // The entry is added to the freshly downloaded list, so each fetch
                            // adds one such entry at index 0.
                            MyApplication.collections.add(0, addCollection);
                            // 发送广播刷新表情页
                            Intent intent = new Intent("com.solvimex.ecyapp.testCollectionRefresh_ChatFace");
                            sendBroadcast(intent);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showErrorData(MyApplication.getContext());
                    }
                });
    }

    public void setTitleHtml(String title) {
        if (mIvMainTitle != null && mTvMainTitle != null) {
            mTvMainTitle.setVisibility(View.VISIBLE);
            // The HTML title is applied only while page 1 is current; on other pages the call just
            // makes the title visible.
            if (mVpMain.getCurrentItem() == 1) {
                mTvMainTitle.setText(Html.fromHtml(title));
            }
        }
    }

    /**
     * Fetches today's shift for the current app key and account. The shift's gpsXy holds longitude
     * and then latitude, and its HH:mm start and end times are joined to today's date. Clock-in is
     * sent when upOrDown is 1 or 2, the distance from the last fix is below gpsScope (in the units
     * GeoUtils.calculateDistance returns), and now lies strictly between start and end. For
     * example, a shift from 08:30 to 09:00 checked at 08:45, with scope 200 and distance 150,
     * calls clockIn.
     */
    public void checkClockIn() {
        httpClient.request(solvimexService.getDakaBc(dateFormat.format(new Date()), AppGlobals.appKey, AppGlobals.currentUser.getPersonAccount()), new HttpCallback<HttpResult<ClockRuleResponse>>() {
            @Override
            public void onSucceed(HttpResult<ClockRuleResponse> response) {
                if (response.getCode() == 0) {
                    ClockRuleResponse.JsonBean result = response.getResult().getJson();
                    String regularGps = result.getGpsXy();
                    String[] strings = regularGps.split(",");
                    double regularLatitude = Double.parseDouble(strings[1]);
                    double regularLongitude = Double.parseDouble(strings[0]);
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    try {
                        Date startDate = simpleDateFormat1.parse(dateFormat.format(new Date()) + " " + result.getStartTime());
                        Date endDate = simpleDateFormat1.parse(dateFormat.format(new Date()) + " " + result.getEndTime());
                        if (result.getUpOrDown() == 1 || result.getUpOrDown() == 2) {
                            if (result.getGpsScope() > GeoUtils.calculateDistance(latitude, longitude, regularLatitude, regularLongitude) && startDate.getTime() < new Date().getTime() && new Date().getTime() < endDate.getTime()) {
                                clockIn(result.getBcId(), "" + result.getUpOrDown());
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Reloads the total and secret unread counts for currentUserId, then sets both the launcher
     * badge and the message tab badge to the total and broadcasts whether any secret message is
     * unread. It needs setupTabs to have filled tabs[0], and does nothing when the user id is
     * empty.
     */
    public void updateUnreadBadge() {
        if (!TextUtils.isEmpty(currentUserId)) {
            unreadCount = FriendDao.getInstance().getMsgUnReadNumTotal(currentUserId);
            int secretNumMessage = FriendDao.getInstance().getSecretMsgUnReadNum(currentUserId);
            Log.e("未读数量", "numMessage = " + unreadCount + " secretNumMessage = " + secretNumMessage);
            // 桌面图标角标
            me.leolin.shortcutbadger.ShortcutBadger.applyCount(this, unreadCount);
            // 底部消息角标
            UnreadBadgeUtils.setCount((TextView) tabs[0].getCustomView().findViewById(R.id.main_item_iv_right_tv), unreadCount);
            MsgBroadcast.sendSecretUnread(MainActivity.this, secretNumMessage > 0);
        }
    }

    /**
     * As in setTitleHtml, the color changes only on page 1, and it must be a string
     * Color.parseColor accepts.
     */
    public void setTitleColor(String color) {
        if (mIvMainTitle != null && mTvMainTitle != null) {
            mTvMainTitle.setVisibility(View.VISIBLE);
            if (mVpMain.getCurrentItem() == 1) {
                mTvMainTitle.setTextColor(Color.parseColor(color));
            }
        }
    }

    public void setRightImageListener(View.OnClickListener click) {
        if (iv_right_image != null) {
            iv_right_image.setOnClickListener(click);
        }
    }

    /**
     * Posted to the main thread so it can be called from other threads. Hiding the tabs also
     * changes the back button: onBackPressed then steps back in a web fragment's history.
     */
    public void setBottomTabVisible(boolean show) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    mTblyBottom.setVisibility(View.VISIBLE);
                    ActionBar actionBar = getActionBarView();
                    actionBar.setDisplayHomeAsUpEnabled(false);
                    actionBar.setDisplayShowHomeEnabled(false);
                } else {
                    mTblyBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reopens the screen on the workbench. PushUtil is reset, this activity's own intent gets page
     * 2, teardown runs here so onDestroy skips it, and all activities in ActivityStack are
     * finished before the intent starts. With a signed-in user defaultTab is 0, so page 2 is used
     * directly; otherwise 2 equals defaultTab and setupTabs restores the saved tab instead.
     */
    public void restartWithPage() {
        // 清理数据后重新打开主页面的工作台页
        PushUtil.reset(this);
        Intent intent = getIntent();
        intent.putExtra("page", 2);
        clearMainActivityData();
        ActivityStack.getInstance().finishAll();
        startActivity(intent);
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setViewToolbar(int visiable) {

        mRlToolbar.setVisibility(visiable);
    }

    public static void launch(Context ctx) {
        ctx.startActivity(new Intent(ctx, MainActivity.class));
    }

    /**
     * These extras are read by loginVideoSystem in place of the login history.
     */
    public static Intent getIntentWithCredentials(Context ctx, String userName, String passWord) {
        Intent intent = new Intent();
        intent.putExtra("userName", userName);
        intent.putExtra("passWord", passWord);
        intent.setClass(ctx, MainActivity.class);
        return intent;
    }

    /**
     * page is read by setupTabs: a value equal to defaultTab falls back to the saved tab, and the
     * value must be between 0 and 4 because selectTab indexes arrays with it.
     */
    public static Intent getIntentWithPage(Context ctx, int page) {
        Intent intent = new Intent();
        intent.putExtra("page", page);
        intent.setClass(ctx, MainActivity.class);
        return intent;
    }

    /**
     * A null config falls back to the one saved on the device; if nothing is saved it shows a
     * message and returns without touching MyApplication.isOpenSecureChat. A loaded fallback is
     * saved again, and then the flag is set from isOpenSecureChat == 1.
     */
    private void applyConfig(ConfigBean data) {
        if (data == null) {
            LogUtils2.d(TAG, "获取网络配置失败，使用已经保存了的配置");
            data = CoreManager.loadConfigBean((Context) this);
            if (data == null) {
                DialogUtils.showMessage(getString(R.string.tip_get_config_failed));
                return;
            }
            coreManager.saveConfigBean(data);
        }

        MyApplication.isOpenSecureChat = data.getIsOpenSecureChat() == 1;
        LogUtils2.d(TAG, "setConfig jump");
    }

    /**
     * Type 0 adds the unread amount and any other type subtracts it, so 3 with (0, 2) gives 5.
     * updateUnreadBadge then reloads the total from FriendDao when currentUserId is set, replacing
     * the adjusted value.
     */
    public void adjustUnreadCount(int type, int unread) {
        if (type == 0) {
            unreadCount += unread;
        } else {
            unreadCount -= unread;
        }
        updateUnreadBadge();
    }

    /**
     * Finishes every other activity, then resolves the requested page the same way setupTabs does:
     * defaultTab falls back to the saved tab, and a saved 0 becomes defaultTab when the user is
     * not logged in.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onHomeChangePage(HomeChangePage event) {
        // 结束除主页外的页面
        ActivityStack.getInstance().finishAllExcept(MainActivity.class);
        int name = event.getPage();

        if (name == defaultTab) {
            name = PreferenceManager.getDefaultSharedPreferences(this).getInt("main_position" + mobileNo, defaultTab);
            if (!AppGlobals.isLoggedIn && name == 0) {
                mVpMain.setCurrentItem(defaultTab);
                name = defaultTab;
            } else {
                mVpMain.setCurrentItem(name);
            }
        } else {
            mVpMain.setCurrentItem(name);
        }
        selectTab(name, true);
    }

    /**
     * 设置tab的选中或未选中样式
     *
     * @param tabIndex
     */
    private void selectTab(final int tabIndex, boolean fromAnimateAction) {
        // 所有页面对应的title
        mTvMainTitle.setText(pageTitles[tabIndex]);

        // tabIndex must be between 0 and 4, since tabs, pageTitles and both icon arrays are
        // indexed with it.
        View view = tabs[tabIndex].getCustomView();
        // true applies the selected icon and blue text, and false the normal icon and grey text,
        // both through AnimationHelper's dynamic skin views. The selection listeners call it with
        // true for the new tab, and onTabUnselected calls it with false for the old one.
        if (fromAnimateAction) {
            List<AnimationAttr> backgroundAnimAttrs = new ArrayList<>();
            List<AnimationAttr> textColorAnimAttrs = new ArrayList<>();

            AnimationAttr animAttr = new AnimationAttr("background", tabIconSelected[tabIndex]);
            AnimationAttr animAttr2 = new AnimationAttr("textColor", R.color.text_blue_53A8FF);
            backgroundAnimAttrs.add(animAttr);
            textColorAnimAttrs.add(animAttr2);

            animHelper.dynamicAddSkinViews(this, view.findViewById(R.id.iv_bottom_item), backgroundAnimAttrs);
            animHelper.dynamicAddSkinViews(this, view.findViewById(R.id.tv_bottom_item), textColorAnimAttrs);
            animHelper.dynamicAddSkinViews(this, view.findViewById(R.id.iv_bottom_item), textColorAnimAttrs);
        } else {
            List<AnimationAttr> backgroundAnimAttrs = new ArrayList<>();
            List<AnimationAttr> textColorAnimAttrs = new ArrayList<>();

            AnimationAttr animAttr = new AnimationAttr("background", tabIconNormal[tabIndex]);
            AnimationAttr animAttr2 = new AnimationAttr("textColor", R.color.text_theme_grey);
            backgroundAnimAttrs.add(animAttr);
            textColorAnimAttrs.add(animAttr2);

            animHelper.dynamicAddSkinViews(this, view.findViewById(R.id.iv_bottom_item), backgroundAnimAttrs);
            animHelper.dynamicAddSkinViews(this, view.findViewById(R.id.tv_bottom_item), textColorAnimAttrs);
            animHelper.dynamicAddSkinViews(this, view.findViewById(R.id.iv_bottom_item), textColorAnimAttrs);
        }
    }

    /**
     * viewId must exist in this activity's layout, since a null result from findViewById would
     * throw; the change is posted to the main thread.
     */
    public void setViewVisibility(final int viewId, final boolean enable, final View.OnClickListener clickListener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View v = findViewById(viewId);
                if (enable) {
                    v.setVisibility(View.VISIBLE);
                    v.setOnClickListener(clickListener);
                } else {
                    v.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Posts one automatic clock-in for shift bcId, stamped with the current time as yyyy-MM-dd
     * HH:mm:ss. The position is sent as "longitude,latitude", the reverse of the
     * "latitude,longitude" string that reverseGeocode sends. Result code 0 shows success, and any
     * other code shows failure.
     */
    public void clockIn(String bcId, String upOrDown) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String clockTime = sdf.format(new Date());
        httpClient.request(solvimexService.clockIn(bcId, longitude + "," + latitude, "0", "自动打卡", "0", clockTime, null, loginUserId, upOrDown), new HttpCallback<HttpResult>() {
            @Override
            public void onSucceed(HttpResult result) {
                if (result.getCode() == 0) {
                    DialogUtils.showMessage("打卡成功");
                } else {
                    DialogUtils.showMessage("打卡失败");
                }
            }
        });
    }

    /**
     * A true flag handles the app coming to the foreground: the device lock check, clearing
     * notifications, then reconnecting the chat service unless a conflict was just recorded. A
     * false flag clears SecretMessageDao and marks the app as in the background.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEventBg(MessageEventBG event) {
        if (event.flag) {
            checkDeviceLock();
            // 用户可能从通知栏进入，清空通知
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancelAll();
            }
            if (conflicted) {
                conflicted = false;
                // 冲突状态下进入则直接返回
                Log.e(TAG, "在其他设备登录了，不登录");
                return;
            }

            // With no service, the binding is restored. With a service but no login, a relogin
            // starts, and a 6000 ms countdown with 1000 ms ticks calls autoReconnect if
            // xmppConnected is still false when it ends. When already logged in, only the joined
            // rooms are checked.
            if (!coreManager.isServiceReady()) {
                Log.e(TAG, "CoreService为空，重新绑定");
                coreManager.rebindService();
            } else {
                if (!coreManager.isLogin()) {
                    xmppConnected = false;
                    Log.e(TAG, "XMPP未验证，重新登录");
                    coreManager.relogin();

                    new CountDownTimer(6000, 1000) {
                        @Override
                        public void onTick(long l) {
                            Log.e(TAG, "XMPP未验证" + l);
                        }

                        @Override
                        public void onFinish() {
                            Log.e(TAG, "6s后xmpp还未连接上，重新创建一个mConnect对象登录xmpp");
                            if (!xmppConnected) {
                                coreManager.autoReconnect(MainActivity.this);
                            }
                        }
                    }.start();

                } else {
                    Log.e(TAG, "XMPP已认证，检查群组是否加入");
                    coreManager.checkJoinedRooms();
                }
            }
        } else {
            SecretMessageDao.getInstance().clear();
            MyApplication.getInstance().setAppForeground(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageSendChat(MessageSendChat event) {
        // 重发消息
        LogUtils2.d(TAG, "helloEventBus MessageSendChat 发送消息（消息重发）");
        // isGroup chooses between a one-to-one send and a group send to toUserId.
        if (!event.isGroup) {
            coreManager.sendChatMessage(event.toUserId, event.chat);
        } else {
            coreManager.sendMucChatMessage(event.toUserId, event.chat);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onChangeCompanyEvent(ChangeCompanyEvent event) {
        changeCompany(event.getCompany());
    }

    // 切换公司
    private void changeCompany(String company) {
        // Switches to the first organisation in the current user's list whose name equals company;
        // the break means at most one request. On result code 0 it rebuilds the web entry URL,
        // stores the returned token as the session cookie and in preferences, clears SMS_KEY, and
        // decodes the token's second dot-separated segment as URL-safe Base64 JSON into a new
        // AppGlobals.currentUser. The org list is re-read by wrapping PERSON_ORGAN_LIST in a
        // {list: ...} object, tempPath comes from the org matching the new appKey, preferences are
        // cleared and the screen restarts.
        for (UserInfo.OrgCompany orgCompany : AppGlobals.currentUser.getOrganList()) {
            if (company.equals(orgCompany.getName())) {
                httpClient.request(httpApi.changeCompany(orgCompany.getCode()), new HttpCallback<HttpResult<Map<String, Object>>>() {
                    @Override
                    public void onSucceed(HttpResult<Map<String, Object>> result) {
                        if (result.getCode() == 0) {
                            Map<String, Object> map = result.getResult();
                            AppGlobals.currentLanguage = StringUtils.getHostUrl(com.sk.weichat.app.common.AppConfig.apiBaseUrl) + "mindex.html";
                            String token = (String) map.get("ECWEB-JWTSSO-TOKEN");
                            AppGlobals.sessionCookie = "ECWEB-JWTSSO-TOKEN=" + token;
                            PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putString("PREF_COOKIES", "ECWEB-JWTSSO-TOKEN=" + token).commit();
                            PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putString("SMS_KEY", "").commit();
                            String[] array = token.split("\\.");
                            String userStr = array[1].replace("/-/g", "+").replace("/_/g", "/");
                            String user = new String(Base64.decode(userStr.getBytes(), Base64.URL_SAFE));
                            Gson gson = new Gson();
                            AppGlobals.currentUser = gson.fromJson(user, UserInfo.class);
                            AppGlobals.appKey = AppGlobals.currentUser.getOrgCode();
                            OrgAnListBean orgAnListBean = gson.fromJson("{list:" + gson.toJson(map.get("PERSON_ORGAN_LIST")) + "}", OrgAnListBean.class);
                            AppGlobals.currentUser.setOrganList(orgAnListBean.getList());
                            if (!(AppGlobals.currentUser.getOrganList() == null || AppGlobals.currentUser.getOrganList().size() == 0)) {
                                for (UserInfo.OrgCompany orgCompany1 : orgAnListBean.getList()) {
                                    if (orgCompany1.getCode().equals(AppGlobals.appKey)) {
                                        AppGlobals.tempPath = orgCompany1.getRootOrgId();
                                    }
                                }
                            }
                            PreferenceStore.clear();
                            restartWithPage();
                        }
                    }
                });
                break;
            }
        }
    }

    // 根据广播中的公司名切换公司
    private void switchCompanyFromIntent(Intent intent) {
        // Performs the same switch as changeCompany, with the name taken from the company key of
        // the data bundle. It also resets AppGlobals.isLoggedIn to false and sets it back to true
        // only when the matching organisation reports isEim.
        String company = intent.getBundleExtra("data").getString("company");
        for (UserInfo.OrgCompany orgCompany : AppGlobals.currentUser.getOrganList()) {
            if (company.equals(orgCompany.getName())) {
                httpClient.request(httpApi.changeCompany(orgCompany.getCode()), new HttpCallback<HttpResult<Map<String, Object>>>() {
                    @Override
                    public void onSucceed(HttpResult<Map<String, Object>> result) {
                        if (result.getCode() == 0) {
                            Map<String, Object> map = result.getResult();
                            AppGlobals.currentLanguage = StringUtils.getHostUrl(com.sk.weichat.app.common.AppConfig.apiBaseUrl) + "mindex.html";
                            String token = (String) map.get("ECWEB-JWTSSO-TOKEN");
                            AppGlobals.sessionCookie = "ECWEB-JWTSSO-TOKEN=" + token;
                            PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putString("PREF_COOKIES", "ECWEB-JWTSSO-TOKEN=" + token).commit();
                            PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putString("SMS_KEY", "").commit();
                            String[] array = token.split("\\.");
                            String userStr = array[1].replace("/-/g", "+").replace("/_/g", "/");
                            String user = new String(Base64.decode(userStr.getBytes(), Base64.URL_SAFE));
                            Gson gson = new Gson();
                            AppGlobals.currentUser = gson.fromJson(user, UserInfo.class);
                            AppGlobals.appKey = AppGlobals.currentUser.getOrgCode();
                            OrgAnListBean orgAnListBean = gson.fromJson("{list:" + gson.toJson(map.get("PERSON_ORGAN_LIST")) + "}", OrgAnListBean.class);
                            AppGlobals.currentUser.setOrganList(orgAnListBean.getList());
                            AppGlobals.isLoggedIn = false;
                            if (!(AppGlobals.currentUser.getOrganList() == null || AppGlobals.currentUser.getOrganList().size() == 0)) {
                                for (UserInfo.OrgCompany orgCompany1 : orgAnListBean.getList()) {
                                    if (orgCompany1.getCode().equals(AppGlobals.appKey)) {
                                        AppGlobals.tempPath = orgCompany1.getRootOrgId();
                                        if (orgCompany1.isEim()) {
                                            AppGlobals.isLoggedIn = true;
                                        }
                                    }
                                }
                            }
                            PreferenceStore.clear();
                            restartWithPage();
                        }
                    }
                });
                break;
            }
        }
    }

    private void cancelNotifications() {
        // Every notification is cancelled, but only while the message tab is current.
        if (getCurrentTabIndex() == 0) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            }
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        }
    }

    /**
     * Dispatches the not-exported actions registered in registerReceivers: room refresh,
     * reconnects after a ping failure or a stream error, clearing one friend's chat history
     * locally and on the server, profile re-download, collection refresh and company switch.
     */
    class MainBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils2.d(TAG, "MyBroadcastReceiver onReceive");
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (action.equals("com.solvimex.ecyapp.testupdate_room")) {
                LogUtils2.d(TAG, "MyBroadcastReceiver onReceive downloadRoom");
                downloadMucRooms();
            } else if (action.equals("com.solvimex.ecyapp.testping_failed")) {
                LogUtils2.d(TAG, "MyBroadcastReceiver onReceive PING_FAILED autoReconnect");
                coreManager.autoReconnect(MainActivity.this);
            } else if (action.equals("com.solvimex.ecyapp.testclosed_on_error_end_document")) {
                LogUtils2.d(TAG, "MyBroadcastReceiver onReceive CLOSED_ON_ERROR_END_DOCUMENT");
                // Sets AppFlags.closedOnError before reconnecting; the ping-failure branch
                // reconnects without it.
                AppFlags.closedOnError = true;
                coreManager.autoReconnect(MainActivity.this);
            } else if (action.equals("com.solvimex.ecyapp.testsync_clean_chat_history")) {
                LogUtils2.d(TAG, "MyBroadcastReceiver onReceive SYNC_CLEAN_CHAT_HISTORY");
                String toUserId = intent.getStringExtra("userId");

                // The server request goes out first and its reply is ignored; the local friend
                // entry and message table are cleared without waiting for it.
                clearRemoteChatHistory(toUserId);
                // 清除对应好友的聊天记录
                FriendDao.getInstance().resetFriendMessage(coreManager.getSelf().getUserId(), toUserId);
                ChatMessageDao.getInstance().deleteMessageTable(coreManager.getSelf().getUserId(), toUserId);
                sendBroadcast(new Intent("com.solvimex.ecyapp.testchat_history_empty"));
                MsgBroadcast.sendMsgUiUpdate(mContext);
            } else if (action.equals("com.solvimex.ecyapp.testsync_self_data")) {
                LogUtils2.d(TAG, "MyBroadcastReceiver onReceive SYNC_SELF_DATE");
                downloadUserInfo();
            } else if (action.equals("com.solvimex.ecyapp.testCollectionRefresh")) {
                LogUtils2.d(TAG, "MyBroadcastReceiver onReceive CollectionRefresh");
                fetchCollections();
            } else if (action.equals("com.solvimex.ecyapp.test.action.CHANGE_COMPANY")) {
                LogUtils2.d("changecompany", "MyBroadcastReceiver onReceive 切换公司");
                switchCompanyFromIntent(intent);
            }
        }
    }

    /**
     * Fire-and-forget: both callbacks are empty, so a failed server clear goes unnoticed.
     */
    private void clearRemoteChatHistory(String friendId) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);
        params.put("type", String.valueOf(0));
        params.put("toUserId", friendId);
        HttpManager.newGetRequest()
                .url(coreManager.getConfig().clearChatHistoryUrl)
                .params(params)
                .build()
                .execute(new JsonCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
    }

    /**
     * 校准手机时间
     */
    public void syncTime() {
        // Sets the server time in TimeUtils from the reply's current time, and only logs a
        // failure. It runs after login in initData and on every device time change.
        Map<String, String> params = new HashMap<>();
        params.put("access_token", coreManager.getSelfStatus().accessToken);

        HttpManager.newGetRequest()
                .url(coreManager.getConfig().serverTimeUrl)
                .params(params)
                .build()
                .execute(new JsonCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        TimeUtils.setServerTime(result.getCurrentTime());
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e("TimeUtils", "校准时间失败", e);
                    }
                });
    }

    public void requestStoragePermissions() {
        // Only on API 23 and up: it collects the permissions that are not granted and requests
        // them together under REQUEST_PERMISSIONS; when none are missing, nothing is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int storagePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int storagePermissionRead = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int locationPermissionFine = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            int locationPermissionCores = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
            int microphonePermission = checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            int barrageWindowPermission = checkSelfPermission(Manifest.permission.SYSTEM_ALERT_WINDOW);
            int readPhonePermission = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);

            List<String> permissionList = new ArrayList<>();
            if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (locationPermissionCores != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (locationPermissionFine != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (storagePermissionRead != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (barrageWindowPermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
            }
            if (readPhonePermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (microphonePermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.RECORD_AUDIO);
            }
            // 弹窗
            if (permissionList.isEmpty()) {
                return;
            }
            String[] permission = permissionList.toArray(new String[permissionList.size()]);
            ActivityCompat.requestPermissions(MainActivity.this, permission, REQUEST_PERMISSIONS);
        }
    }

    /**
     * 检查更新
     */
    public void checkVersionUpdate() {

        // Asks for versions with clientType 4 and status 1, newest createTime first, and compares
        // the first one with the installed version name part by part. For example, "V2.3.1"
        // becomes 2.3.1; against 2.2.9 the major parts tie and 3 > 2, so the update dialog opens.
        // A name with fewer than three parts, or a part that is not a number, throws, the
        // exception is caught, and no dialog appears.
        List<SearchField> searchFields = new ArrayList<>();
        searchFields.add(new SearchField("=", "clientType", true, "4"));
        searchFields.add(new SearchField("=", "status", true, "1"));
        httpClient.request(solvimexService.queryVersionList("createTime desc", searchFields), new HttpCallback<HttpResult<ListResponse<VersionInfo>>>() {
            @Override
            public void onSucceed(HttpResult<ListResponse<VersionInfo>> result) {
                if (result.getResult().getListdata().size() > 0) {
                    List<VersionInfo> versionInfos = result.getResult().getListdata();
                    VersionInfo newVersion = versionInfos.get(0);
                    boolean up = false;
                    try {
                        String newVersionStr = newVersion.getVersion().replace("V", "").trim();
                        String[] newVersionNumbers = newVersionStr.split("\\.");

                        String appStr = AppUtils.getVersionName(MainActivity.this).trim();
                        String[] appNumbers = appStr.split("\\.");

                        if (Integer.valueOf(newVersionNumbers[0]) > Integer.valueOf(appNumbers[0])
                                || (Integer.valueOf(newVersionNumbers[0]) == Integer.valueOf(appNumbers[0]) && Integer.valueOf(newVersionNumbers[1]) > Integer.valueOf(appNumbers[1]))
                                || (Integer.valueOf(newVersionNumbers[0]) == Integer.valueOf(appNumbers[0]) && Integer.valueOf(newVersionNumbers[1]) == Integer.valueOf(appNumbers[1]) && Integer.valueOf(newVersionNumbers[2]) > Integer.valueOf(appNumbers[2]))) {
                            up = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (up) {
                        UpdateTipDialogFragment.newInstance(newVersion).show(getSupportFragmentManager(), "SETTING");
                    }
                }
            }
        });
    }

    /**
     * Teardown shared by onDestroy and restartWithPage. It marks itself done, stops login retries,
     * logs out and destroys the core manager, clears Glide's memory cache here and its disk cache
     * on a new thread, and unregisters every broadcast receiver it registered; then it clears and
     * destroys the web view and deletes the media directory. One try block covers the unregisters,
     * so an IllegalArgumentException from one skips those after it.
     */
    public void clearMainActivityData() {
        mainDataCleared = true;
        loggedIn = false;
        if (loginTimer != null) {
            loginTimer.cancel();
        }

        LogUtils2.d(TAG, "clearMainActivityData 退出主页面！！！");
        try {
            coreManager.logout();
            coreManager.destroy();
            // 清理图片内存缓存
            com.bumptech.glide.Glide.get(this).clearMemory();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 清理磁盘缓存需要在子线程中执行
                    com.bumptech.glide.Glide.get(getApplicationContext()).clearDiskCache();
                }
            }).start();
            // 取消下载进度的监听
            if (progressReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver);
                progressReceiver = null;
            }
            // 取消来电监听
            if (phoneStateReceiver != null) {
                unregisterReceiver(phoneStateReceiver);
                phoneStateReceiver = null;
            }
            // 取消未读消息监听
            if (unReadReceiver != null) {
                unregisterReceiver(unReadReceiver);
                unReadReceiver = null;
            }
            // 取消登录状态监听
            if (userLogInOutReceiver != null) {
                unregisterReceiver(userLogInOutReceiver);
            }
            // 取消其他动作监听
            if (actionReceiver != null) {
                unregisterReceiver(actionReceiver);
            }
            // 取消时间变更监听
            if (timeChangeReceiver != null) {
                unregisterReceiver(timeChangeReceiver);
            }
            // 取消网络变化监听
            if (connectChangeReceiver != null) {
                unregisterReceiver(connectChangeReceiver);
            }
        } catch (IllegalArgumentException e) {
            // 未注册时，取消注册会抛异常，捕获并忽略
        }
        // 清除web缓存
        WebViewSetup.clearCache(this, web_view);
        WebViewSetup.destroy(web_view);
        // Deletes the whole media directory from StorageConfig, not only cached web files.
        FileUtils.deleteDir(StorageConfig.getInstance().getMediaDir());
    }

    /**
     * Sends the position as "latitude,longitude", asking for JSON, to the geocoder URL from
     * AppConfig. On success the formatted address is stored in loginUserId and the shift check
     * runs, so clock-in depends on this reply.
     */
    public void reverseGeocode() {
        httpClient.request(solvimexService.getAddress(com.sk.weichat.app.common.AppConfig.geocoderUrl, "json", latitude + "," + longitude, "YOUR_MAP_API_KEY"), new HttpCallback<HttpResult<AddressResponse>>() {
            @Override
            public void onSucceed(HttpResult<AddressResponse> result) {
                loginUserId = result.getResult().getFormatted_address();
                checkClockIn();
            }
        });
    }

    // 加载配置
    public void loadConfig() {
        // 获取配置信息
        String configUrl = AppConfig.getConfigUrl(this);
        // Unlike fetchServerConfig, this does not log in. A good reply is saved and applied, and a
        // failed request or bad reply falls back to the saved config through applyConfig.
        Map<String, String> params = new HashMap<String, String>();
        AppLog.log("configUrl", configUrl);
        HttpManager.newGetRequest()
                .url(configUrl)
                .params(params)
                .build(true, true)
                .execute(new JsonCallback<ConfigBean>(ConfigBean.class) {

                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtils2.d(TAG, "获取网络配置失败");
                        // 使用已经保存了的配置
                        ConfigBean config = coreManager.readConfigBean();
                        applyConfig(config);
                    }

                    @Override
                    public void onResponse(ObjectResult<ConfigBean> result) {
                        if (result != null) {
                            TimeUtils.setServerTime(result.getCurrentTime());
                        }
                        ConfigBean config = null;

                        if (result != null && result.getData() != null && result.getResultCode() == 1) {
                            LogUtils2.d(TAG, "获取网络配置成功，使用服务端返回的配置并更新本地配置");
                            config = result.getData();
                            if (!TextUtils.isEmpty(config.getAddress())) {
                                PreferenceUtil.putString(MainActivity.this, "cluster_area", config.getAddress());
                            }
                            coreManager.saveConfigBean(config);
                            MyApplication.isOpenCluster = config.getIsOpenCluster() == 1;
                        } else {
                            LogUtils2.d(TAG, "获取网络配置失败，使用已经保存了的配置");
                            config = coreManager.readConfigBean();
                        }
                        applyConfig(config);
                    }
                });
    }

    /**
     * Keeps the toolbar in step with the page: page 1 shows the right image with the settings
     * icon, pages 0 and 2 hide the whole toolbar and the others show it, and the scan icon is
     * hidden on every page.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position, true);

            if (position == 1) {
                iv_right_image.setVisibility(View.VISIBLE);
                iv_right_image.setImageDrawable(getResources().getDrawable(R.mipmap.set_icon));
            } else {
                iv_right_image.setVisibility(View.GONE);
            }
            if (position == 2) {
                ivScan.setVisibility(View.GONE);
                mRlToolbar.setVisibility(View.GONE);
            } else if (position == 0) {
                mRlToolbar.setVisibility(View.GONE);
                ivScan.setVisibility(View.GONE);
            } else {
                ivScan.setVisibility(View.GONE);
                mRlToolbar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Serves the instances in fragments. FragmentPagerAdapter calls getItem only when the
     * FragmentManager holds no fragment for a position yet, and the tab labels come from
     * tabTitles.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Finds the tab's index by identity; a tab that is not found falls back to defaultTab.
            int currentItem = defaultTab;
            for (int i = 0; i < fragments.size(); i++) {
                if (tab == mTblyBottom.getTabAt(i)) {
                    currentItem = i;
                    break;
                }
            }
            // No smooth scroll. The page change also reaches PageChangeListener, which styles the
            // tab and the toolbar again.
            mVpMain.setCurrentItem(currentItem, false);
            selectTab(currentItem, true);

            // From the second selection on, the new page is refreshed by calling its onResume
            // directly, or refresh for the plan page.
            if (!firstTabSelection) {
                // 第一次本来就会执行onResume所以不再执行
                if (currentItem == MSG_TAB) {
                    msgFragment.onResume();
                } else if (currentItem == PLAN_TAB) {
                    planFragment.refresh();
                } else if (currentItem == WORKBENCH_TAB) {
                    workbenchFragment.onResume();
                } else if (currentItem == CONTACTS_TAB) {
                    contactsFragment.onResume();
                } else if (currentItem == MINE_TAB) {
                    mineFragment.onResume();
                }
            }

            firstTabSelection = false;

            // cancelNotifications acts only when the selected tab is the message tab.
            cancelNotifications();
        }

        /**
         * Restyles the tab being left with the normal icon and grey text.
         */
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            int currentItem = defaultTab;
            for (int i = 0; i < fragments.size(); i++) {
                if (tab == mTblyBottom.getTabAt(i)) {
                    currentItem = i;
                    break;
                }
            }
            selectTab(currentItem, false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // 重新选中消息页时刷新未读数
            if (tab.getPosition() == 0) {
                // Re-selecting the message tab recounts unread messages from the database.
                updateUnreadBadge();
            }
        }
    }

}
