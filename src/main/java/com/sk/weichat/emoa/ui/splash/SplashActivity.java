/*
 * Launch screen that gates entry into the app. On first install it shows an agreement dialog, then
 * requests permissions, then shows bundled intro images; on later launches it shows downloaded
 * splash images and tries auto-login in the background. Auto-login fetches an RSA public key and
 * sends the saved credentials encrypted with it. The carousel, skip clicks, login callbacks and
 * config callback all funnel into tryJumpNext, which opens the sign-in screen or MainActivity.
 * Shared flags decide when it acts: jumpRequested, permissionsGranted, loginState and loggedIn.
 * The welcome-setting request only queues image downloads through DownLoadSplashImageService, so
 * those images appear on a later launch.
 */
package com.sk.weichat.emoa.ui.splash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.sk.weichat.AppConfig;
import com.sk.weichat.AppLog;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.ConfigBean;
import com.sk.weichat.bean.event.MessageLogin;
import com.sk.weichat.databinding.SplashActivityBinding;
import com.sk.weichat.emoa.Service.DownLoadSplashImageService;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.session.LoginHistoryDao;
import com.sk.weichat.emoa.data.vo.RsaPublicKeyResponse;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.ui.login.SignInActivity;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.emoa.utils.ScreenUtils2;
import com.sk.weichat.emoa.utils.StringUtils;
import com.sk.weichat.emoa.utils.PushUtil.LoginHelper;
import com.sk.weichat.emoa.utils.crypto.RsaUtils;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.emoa.widget.dialog.LoadingDialog;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.ui.notification.NotificationProxyActivity;
import com.sk.weichat.util.EventBusHelper;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.RomUtils;
import com.sk.weichat.util.TimeUtils;
import com.sk.weichat.xmpp.helloDemon.HuaweiMessageService;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import ren.solid.library.utils.RootChecker;

public class SplashActivity extends BaseActivity {

    /**
     * Matched in onRequestPermissionsResult; any other request code is passed on to the
     * superclass.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 0x111;

    /**
     * Replaced in onRequestPermissionsResult by a fresh inflation after a grant, which is why
     * click listeners are set again there.
     */
    SplashActivityBinding binding;
    /**
     * Full paths of accepted files in FileUtils.getSplashDir(), filled by initImagePlayer on
     * non-first launches and handed to SplashFilePagerAdapter.
     */
    List<String> imagePaths = new ArrayList<>();
    /**
     * Download URLs built from the welcome setting; kept as an ArrayList because it is passed
     * whole as a string-array-list extra to DownLoadSplashImageService.
     */
    ArrayList<String> welcomeImageUrls = new ArrayList<>();
    /**
     * Bundled drawable ids shown only on first install.
     */
    List<Integer> welcomeImages = new ArrayList<>();
    private HttpClient retrofit;
    private HttpAPI httpApi;
    /**
     * Checked by tryJumpNext before any navigation. It is set false while a permission request is
     * pending, and stays false after a storage denial.
     */
    private boolean permissionsGranted;
    /**
     * Set once tryJumpNext has started another activity, so later login, config or pager callbacks
     * return early instead of navigating twice.
     */
    private boolean loggedIn;
    /**
     * Highlight dot that slides over the row of page dots; it stays null when there are fewer than
     * two pages, which makes onPageScrolled skip moving it.
     */
    private ImageView indicatorSelected;
    /**
     * Pixel distance between neighbouring dots, used to place the highlight. The start value is
     * overwritten after the first layout by the measured distance between the first two dots.
     */
    private int indicatorSpacing = 30;

    private LoadingDialog loadingDialog;

    public SplashActivity() {
        //取消获取配置
        noConfigRequired();
        //取消登陆状态检测
        noLoginRequired();
    }

    /**
     * 访问服务器更新配置
     */
    private synchronized void loadRemoteConfig() {

        // Created lazily and reused across calls; onPause hides it and onDestroy dismisses and
        // nulls it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage("正在获取网络配置...");

        final String configUrl = AppConfig.getConfigUrl(mContext);

        Map<String, String> params = new HashMap<>();

        AppLog.log("configUrl", configUrl);

        // The progress dialog appears only once the first-install flag has been cleared; on first
        // install the fetch runs without it.
        if (!PreferenceStore.getBoolean2(PreferenceStore.installIsFirstKey, true)) {
            loadingDialog.show();
        }

        // Both callbacks end in applyConfig, so tryJumpNext is retried whether or not the request
        // succeeds; on error the config already held by coreManager is used.
        HttpManager.newGetRequest().url(configUrl).params(params).build(true, Boolean.valueOf(true)).execute(new JsonCallback<ConfigBean>(ConfigBean.class) {
            @Override
            public void onError(Call call, Exception exception) {
                LogUtils2.log(TAG, "获取网络配置失败");
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
                ConfigBean configBean = coreManager.getConfig();
                applyConfig(configBean);
            }

            @Override
            public void onResponse(ObjectResult<ConfigBean> result) {
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
                // Server time is synced from any non-null response, even one whose result code is
                // not 1.
                if (result != null) {
                    TimeUtils.syncServerTime(result.getCurrentTime());
                }
                ConfigBean configBean;
                if (result != null && result.getData() != null) {
                    // Only resultCode 1 with non-null data replaces the stored config; every other
                    // outcome falls back to coreManager.getConfig(), and applyConfig copes if that
                    // is null.
                    if (result.getResultCode() == 1) {
                        LogUtils2.log(TAG, "获取网络配置成功，使用服务端返回的配置并更新本地配置");
                        configBean = result.getData();
                        if (!TextUtils.isEmpty(configBean.getAddress())) {
                            PreferenceUtil.putString(SplashActivity.this, "cluster_area", configBean.getAddress());
                        }

                        // Saved so a later failed fetch can fall back to it through
                        // coreManager.getConfig().
                        coreManager.saveConfig(configBean);
                        // 先把是否开启集群保存下来
                        MyApplication.isOpenCluster = configBean.getIsOpenCluster() == 1;
                    } else {
                        LogUtils2.log(TAG, "获取网络配置失败，使用已经保存了的配置");
                        configBean = coreManager.getConfig();
                    }
                } else {
                    LogUtils2.log(TAG, "获取网络配置失败，使用已经保存了的配置");
                    configBean = coreManager.getConfig();
                }
                applyConfig(configBean);
            }
        });
    }

    /**
     * 欢迎界面 查询 轮播图
     */
    private void loadWelcomeImages() {
        LogUtils2.log(TAG, "获取欢迎页设置 - 轮播图 getWelcomeSetting");
        // The result only feeds DownLoadSplashImageService. The carousel already built by
        // initImagePlayer for this launch is not changed, and a failed request is ignored.
        retrofit.request(httpApi.getWelcomeSetting("1"), new HttpCallback<HttpResult<Map<String, Object>>>() {

            @Override
            public void onSucceed(HttpResult<Map<String, Object>> data) {
                if (data.getCode() == 0) {
                    // Only the first entry of the listdata list is read; a non-zero code skips
                    // everything.
                    List<Map<String, Object>> listdata = (List<Map<String, Object>>) data.getResult().get("listdata");
                    // Returning before the clear keeps any URLs already in welcomeImageUrls.
                    if (listdata.size() == 0) {
                        return;
                    }
                    welcomeImageUrls.clear();
                    Map<String, Object> item = listdata.get(0);
                    // Each of the five slots, fileName through fileName5, adds a URL only when its
                    // value is non-null, non-empty and not the text "null". All URLs use the
                    // entry's id; for example, with only fileName and fileName3 set, two URLs are
                    // built, for dataField image and image3.
                    if (item.get("fileName") != null && !TextUtils.isEmpty(String.valueOf(item.get("fileName")))
                            && !TextUtils.equals("null", String.valueOf(item.get("fileName")))) {
                        String fileUrl = com.sk.weichat.app.common.AppConfig.apiBaseUrl + "mappImg/download?dataField=image&id=%s&nameField=fileName";
                        welcomeImageUrls.add(String.format(fileUrl, String.valueOf(item.get("id"))));
                    }
                    if (item.get("fileName2") != null && !TextUtils.isEmpty(String.valueOf(item.get("fileName2")))
                            && !TextUtils.equals("null", String.valueOf(item.get("fileName2")))) {
                        String fileUrl = com.sk.weichat.app.common.AppConfig.apiBaseUrl + "mappImg/download?dataField=image2&id=%s&nameField=fileName2";
                        welcomeImageUrls.add(String.format(fileUrl, String.valueOf(item.get("id"))));
                    }
                    if (item.get("fileName3") != null && !TextUtils.isEmpty(String.valueOf(item.get("fileName3")))
                            && !TextUtils.equals("null", String.valueOf(item.get("fileName3")))) {
                        String fileUrl = com.sk.weichat.app.common.AppConfig.apiBaseUrl + "mappImg/download?dataField=image3&id=%s&nameField=fileName3";
                        welcomeImageUrls.add(String.format(fileUrl, String.valueOf(item.get("id"))));
                    }
                    if (item.get("fileName4") != null && !TextUtils.isEmpty(String.valueOf(item.get("fileName4")))
                            && !TextUtils.equals("null", String.valueOf(item.get("fileName4")))) {
                        String fileUrl = com.sk.weichat.app.common.AppConfig.apiBaseUrl + "mappImg/download?dataField=image4&id=%s&nameField=fileName4";
                        welcomeImageUrls.add(String.format(fileUrl, String.valueOf(item.get("id"))));
                    }
                    if (item.get("fileName5") != null && !TextUtils.isEmpty(String.valueOf(item.get("fileName5")))
                            && !TextUtils.equals("null", String.valueOf(item.get("fileName5")))) {
                        String fileUrl = com.sk.weichat.app.common.AppConfig.apiBaseUrl + "mappImg/download?dataField=image5&id=%s&nameField=fileName5";
                        welcomeImageUrls.add(String.format(fileUrl, String.valueOf(item.get("id"))));
                    }

                    // The download service starts only when at least one slot produced a URL.
                    if (welcomeImageUrls.size() > 0) {
                        Intent intent = new Intent(SplashActivity.this, DownLoadSplashImageService.class);
                        intent.putStringArrayListExtra("downList", welcomeImageUrls);
                        startService(intent);
                    }

                }

            }

            @Override
            public void onFailed(Throwable e) {
            }
        });

    }

    /**
     * Either skip text requests the jump, but tryJumpNext still waits for permissions and, under
     * auto-login, for a login result before navigating.
     */
    private void bindJumpClicks() {
        binding.secondText.setOnClickListener(view -> {
            jumpRequested = true;
            LogUtils2.log(TAG, "splashJump jump");
            tryJumpNext();
        });

        binding.firstText.setOnClickListener(view -> {
            jumpRequested = true;
            LogUtils2.log(TAG, "splashJump jump");
            tryJumpNext();
        });
    }

    private void initPushService() {
        NotificationProxyActivity.createNotificationChannels(getApplicationContext());
    }

    /**
     * Set by the skip texts, by AutoPlayStep on the last page, or by the no-image timer.
     * AutoPlayTask's worker thread reads it without a lock and stops once it is true.
     */
    boolean jumpRequested = false;

    /**
     * Every exit path ends here, from clicks, pager callbacks, login callbacks and applyConfig. It
     * does nothing until a jump is requested and permissions are granted, and it navigates at most
     * once because loggedIn then stays true. While loginState is still 0 under auto-login it calls
     * checkLoginState and returns, so the screen stays open until a login callback calls it again.
     */
    final synchronized void tryJumpNext() {
        if (!jumpRequested) {
            return;
        }
        if (!permissionsGranted) {
            return;
        }
        if (loggedIn) {
            LogUtils2.log(TAG, "loginSuccess = true 登录成功了不能再次登录！！！");
            return;
        }
        // Clearing the flag here means later launches skip the agreement dialog and take the
        // downloaded-image branch of initImagePlayer.
        if (PreferenceStore.getBoolean2(PreferenceStore.installIsFirstKey, true)) { // 是否首次安装
            PreferenceStore.putBoolean(PreferenceStore.installIsFirstKey, false);
            LogUtils2.log(TAG, "首次安装 打开LoginActivity");
            startActivity(SignInActivity.Companion.newIntent(this));
        } else { // 不是首次安装
            if (LoginHistoryDao.getInstance().autoLogin()) { // 是自动登录
                // loginState is 1 after a successful login and -1 after any failure; 0 means the
                // result is not in yet.
                if (loginState == 1) {
                    LogUtils2.log(TAG, "登录成功 打开MainActivity");
                    loggedIn = true;

                    DialogUtils.showToast("登录成功");
                    // The account and password of the latest login-history entry are passed to
                    // MainActivity.
                    startActivity(MainActivity.getIntentWithCredentials(this, LoginHistoryDao.getInstance().findLatest().getAccount(), LoginHistoryDao.getInstance().findLatest().getPassword()));
                    finish();
                } else if (loginState == -1) {
                    LogUtils2.log(TAG, "自动登录失败了 打开LoginActivity");
                    startActivity(SignInActivity.Companion.newIntent(this));
                } else {
                    // checkLoginState sends the key request only if none is in flight. Its
                    // callbacks call tryJumpNext again once loginState is set.
                    checkLoginState();
                    return;
                }
            } else { // 不是自动登录
                LogUtils2.log(TAG, "不是自动登录 打开LoginActivity");
                startActivity(SignInActivity.Companion.newIntent(this));
            }
        }
        // Reached after any branch that started an activity, so every later call returns at the
        // loggedIn check.
        loggedIn = true;
        finish();
    }

    /**
     * Used when nothing needed requesting. It sets the flag first so tryJumpNext can pass, then
     * builds the carousel, checks login and fetches welcome images on the UI thread.
     */
    private void onPermissionsGranted() {
        permissionsGranted = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initImagePlayer();

                checkLoginState();

                loadWelcomeImages();
            }
        });
    }

    /**
     * The platform address the platform pick saved (APP_URL) is the one the app talks to, as at
     * the launcher's start.
     */
    private void initServerUrl() {
        // An empty stored value leaves the built-in apiBaseUrl and currentLanguage untouched.
        String appUrl = PreferenceStore.getString2(PreferenceStore.appUrlKey, "");
        if (!TextUtils.isEmpty(appUrl)) {
            com.sk.weichat.app.common.AppConfig.apiBaseUrl = appUrl;
            AppGlobals.currentLanguage = StringUtils.getHostUrl(appUrl) + "mindex.html";
        }
    }

    /**
     * 初始化 图片轮播器
     */
    private void initImagePlayer() {
        LogUtils2.log(TAG, "showImagePlayer 初始化轮播图");
        // First install shows the three bundled images on a white background; later launches show
        // whatever accepted image files are in the splash directory.
        if (PreferenceStore.getBoolean2(PreferenceStore.installIsFirstKey, true)) { // 是否首次安装
            welcomeImages.clear();
            welcomeImages.add(R.mipmap.welcome_1);
            welcomeImages.add(R.mipmap.welcome_2);
            welcomeImages.add(R.mipmap.welcome_3);
            SplashResourcePagerAdapter splashResourcePagerAdapter = new SplashResourcePagerAdapter(SplashActivity.this, welcomeImages);
            binding.pager.setAdapter(splashResourcePagerAdapter);
            binding.pager.setBackgroundColor(getResources().getColor(R.color.white));
            setupIndicators(welcomeImages.size());
        } else {
            File path = new File(FileUtils.getSplashDir());
            // list() returns null when the directory is missing or unreadable. An existing empty
            // directory gives zero pages, and then AutoPlayStep's test 0 < -1 fails, so after 3 s
            // it requests the jump.
            if (path.list() != null) {
                imagePaths.clear();
                List<String> files = Arrays.asList(path.list());
                for (int i = 0; i < files.size(); i++) {
                    // Names that FileUtils.isSplashImageFile rejects are skipped.
                    if (FileUtils.isSplashImageFile(files.get(i))) {
                        imagePaths.add((FileUtils.getSplashDir() + files.get(i)));
                    }
                }
                SplashFilePagerAdapter splashFilePagerAdapter = new SplashFilePagerAdapter(SplashActivity.this, imagePaths);
                binding.pager.setAdapter(splashFilePagerAdapter);
                setupIndicators(imagePaths.size());
            } else {
                LogUtils2.log(TAG, "showImagePlayer jump");
                // No splash directory: a worker waits 3 s, then on the UI thread requests the
                // jump, so the screen still moves on with nothing to show.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SystemClock.sleep(3000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (PreferenceStore.getBoolean2(PreferenceStore.installIsFirstKey, true)) { // 是否首次安装
                                    binding.pager.setCurrentItem(0);
                                } else {
                                    jumpRequested = true;
                                    LogUtils2.log(TAG, "每隔3秒自动播放图片 jump");
                                    tryJumpNext();
                                }
                            }
                        });
                    }
                }).start();
            }
        }
    }

    /**
     * Starts at 0 and is written only by the login callbacks and checkLoginState.
     */
    private int loginState = 0;
    /**
     * Stops checkLoginState from sending a second public-key request while one is pending. Nothing
     * resets it in the shown code.
     */
    private boolean loginRequesting = false;

    /**
     * Auto-login takes two network steps: fetch an RSA public key, then loginWithPublicKey. Every
     * failure path sets loginState to -1 and calls tryJumpNext, so a pending jump falls through to
     * sign-in. The second loginState check inside synchronized(this) covers a login that completes
     * between the first check and taking the lock.
     */
    private void checkLoginState() {
        LogUtils2.log(TAG, "toMainOrLogin");

        if (LoginHistoryDao.getInstance().autoLogin()) { // 是自动登录
            if (loginState == 1) {
                tryJumpNext();
            } else {
                synchronized (this) {
                    if (loginState == 1) {
                        tryJumpNext();
                    } else if (!loginRequesting) {
                        loginRequesting = true;
                        retrofit.request(httpApi.getPublicKey(), new HttpCallback<HttpResult<RsaPublicKeyResponse>>() {
                            @Override
                            public void onFailed(Throwable t) {
                                loginState = -1;
                                tryJumpNext();
                            }

                            @Override
                            public void onSucceed(HttpResult<RsaPublicKeyResponse> data) {
                                if (data.getCode() == 0) {
                                    String rsaPublicKey = data.getResult().getRsaPublicKey();
                                    try {
                                        loginWithPublicKey(rsaPublicKey);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        loginState = -1;
                                        tryJumpNext();
                                    }
                                } else {
                                    loginState = -1;
                                    tryJumpNext();
                                }
                            }
                        });
                    }
                }
            }
        } else {
            // No request is made; tryJumpNext sends this case straight to sign-in without reading
            // loginState.
            loginState = -1;
        }
    }

    private List<PlatformBean> platformList = new ArrayList<>();
    private boolean configLoaded = false;

    /**
     * Each guard finishes the activity and returns before notification channels and skip clicks
     * are set up.
     */
    private void initView() {
        if (RootChecker.isRooted()) {
            DialogUtils.showToastRes(R.string.root_device_tip);
            LogUtils2.log(TAG, "isDeviceRooted() == true 该设备存在安全隐患，不能使用易办公APP！");
            finish();
            return;
        }

        Intent startIntent = getIntent();
        // A launch carrying notification extras is forwarded, same intent and extras, to
        // NotificationProxyActivity.
        if (NotificationProxyActivity.hasLaunchExtras(startIntent)) {
            startIntent.setClass(this, NotificationProxyActivity.class);
            startActivity(startIntent);
            finish();
            return;
        }
        // A launch that only brought an existing task to the front, or one where this is not the
        // task root, closes this copy and leaves the running task in view.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Only continue when this activity is the root of its task
        if (!isTaskRoot()) {
            finish();
            return;
        }

        initPushService();

        bindJumpClicks();
    }

    /**
     * Collects every listed permission that is not yet granted and requests them in one batch;
     * onRequestPermissionsResult stops the flow only on storage denials. Below API 23 permissions
     * are granted at install, so it goes straight to onPermissionsGranted.
     */
    public void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int storagePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPhonestoragePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int locationPermission_1 = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            int locationPermission_2 = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
            int recordAudioPermission = checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            int overlayPermission = checkSelfPermission(Manifest.permission.SYSTEM_ALERT_WINDOW);
            int phonePermission = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            int managePermission = checkSelfPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

            List<String> packageList = new ArrayList<>();

            if (managePermission != PackageManager.PERMISSION_GRANTED) { // 文件管理
                packageList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            }
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) { // 相机
                packageList.add(Manifest.permission.CAMERA);
            }
            if (storagePermission != PackageManager.PERMISSION_GRANTED) { // 写入权限
                packageList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (locationPermission_2 != PackageManager.PERMISSION_GRANTED) { // 粗略定位
                packageList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (locationPermission_1 != PackageManager.PERMISSION_GRANTED) { // 准确定位
                packageList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (readPhonestoragePermission != PackageManager.PERMISSION_GRANTED) { // 读取权限
                packageList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (overlayPermission != PackageManager.PERMISSION_GRANTED) {
                packageList.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
            }
            if (phonePermission != PackageManager.PERMISSION_GRANTED) {
                packageList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (recordAudioPermission != PackageManager.PERMISSION_GRANTED) { // 录音
                packageList.add(Manifest.permission.RECORD_AUDIO);
            }
            if (!packageList.isEmpty()) {
                // Kept false so tryJumpNext cannot navigate before the permission result arrives.
                permissionsGranted = false;
                ActivityCompat.requestPermissions(this, packageList.toArray(new String[packageList.size()]), REQUEST_CODE_PERMISSIONS);
            } else {
                onPermissionsGranted();
            }
        } else {
            onPermissionsGranted();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils2.log(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // When RomUtils.isHuawei() is true, the push token is requested before any UI setup.
        if (RomUtils.isHuawei()) {
            Log.e(TAG, "初始化推送: 华为推送");
            HuaweiMessageService.requestToken(this); // 初始化获取华为pushToken
        }

        // Lets the layout draw behind a transparent status bar, with dark icons on light system
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
            getWindow().getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    );
        }
        ScreenUtils2.init(this);
        // Must run before any request below, because loadWelcomeImages builds its URLs from
        // AppConfig.apiBaseUrl.
        initServerUrl();

        retrofit = HttpClients.getHttpClient();
        httpApi = retrofit.createService(HttpAPI.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Registered so a MessageLogin event can close this screen; unregistered in onDestroy.
        EventBusHelper.register(this);

        if (PreferenceStore.getBoolean2(PreferenceStore.installIsFirstKey, true)) {
            // Agreeing continues the start; declining closes the app.
            AgreementDialog agreementDialog = (AgreementDialog) new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new AgreementDialog(this));
            // Both lambdas return kotlin.Unit to satisfy the Kotlin listener types; agreeing
            // dismisses the dialog before permissions are requested.
            agreementDialog.setOnListener(() -> {
                agreementDialog.dismiss();
                requestStoragePermissions();
                initView();
                return kotlin.Unit.INSTANCE;
            }, () -> {
                finish();
                return kotlin.Unit.INSTANCE;
            });
            agreementDialog.show();
        } else {
            requestStoragePermissions();
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Nulling it makes the config callbacks' null checks skip a dialog that no longer belongs
        // to a live window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                // Starts true, and only a denied write or read storage permission turns it false.
                // For example, denying camera and location still continues, while denying
                // READ_EXTERNAL_STORAGE shows a toast and closes the screen.
                permissionsGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED && (
                            TextUtils.equals(permissions[i], Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    || TextUtils.equals(permissions[i], Manifest.permission.READ_EXTERNAL_STORAGE)
                    )) {
                        permissionsGranted = false;
                        Toast.makeText(SplashActivity.this, "权限获取失败，请手动授权", Toast.LENGTH_SHORT).show();
                    }
                }

                if (permissionsGranted) {

                    ScreenUtils2.init(this);
                    // The content view is inflated again, so setupIndicators and the skip
                    // listeners below attach to the new binding's views.
                    binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

                    // Same three steps, in the same order, as onPermissionsGranted.
                    initImagePlayer();

                    checkLoginState();

                    loadWelcomeImages();

                    binding.secondText.setOnClickListener(view -> {
                        jumpRequested = true;
                        LogUtils2.log(TAG, " binding.splashJump jump");
                        tryJumpNext();
                    });

                    binding.firstText.setOnClickListener(view -> {
                        jumpRequested = true;
                        LogUtils2.log(TAG, "checkPermission jump");
                        tryJumpNext();
                    });

                } else {
                    finish();
                }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Draws one 30x30 dot per page plus a highlight that follows scrolling, attaches pager
     * callbacks and starts the auto-play thread. Dots appear only for two or more pages, but the
     * listener and auto-play are set up for any count, including zero.
     */
    private void setupIndicators(int pageCount) {
        if (pageCount > 1) {
            for (int i = 0; i < pageCount; i++) {
                ImageView image = new ImageView(this);
                image.setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_white));
                LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(30, 30);
                // Every dot after the first gets a 30 px left margin, so in an unpadded row each
                // dot starts 60 px after the previous one.
                if (i > 0) {
                    imageViewParams.leftMargin = 30;
                }
                image.setLayoutParams(imageViewParams);
                binding.contentLayout.addView(image);
            }

            indicatorSelected = new ImageView(this);
            indicatorSelected.setImageDrawable(getResources().getDrawable(R.drawable.ic_rectangle_blue));
            LinearLayout.LayoutParams relativeLayoutParams = new LinearLayout.LayoutParams(30, 30);
            indicatorSelected.setLayoutParams(relativeLayoutParams);
            indicatorSelected.setScaleType(ImageView.ScaleType.FIT_XY);
            binding.leftLayout.addView(indicatorSelected);
            // Runs once, on the first layout pass, then removes itself; with dots at left 0 and
            // 60, the spacing becomes 60.
            indicatorSelected.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (pageCount > 1) {
                        indicatorSpacing = binding.contentLayout.getChildAt(1).getLeft() - binding.contentLayout.getChildAt(0).getLeft();
                    }
                    indicatorSelected.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorSelected != null) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicatorSelected.getLayoutParams();
                    // The highlight offset is (position + scroll fraction) × spacing; with spacing
                    // 60, position 1 and offset 0.5, it is 60 + 30 = 90 px.
                    layoutParams.leftMargin = (int) (position * indicatorSpacing + indicatorSpacing * positionOffset);
                    indicatorSelected.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // On the last page, a first install reveals firstText so the user can leave.
                // Otherwise tryJumpNext is called, and it navigates only if a jump was already
                // requested.
                if (position == pageCount - 1) {
                    LogUtils2.log(TAG, "displayImage onPageSelected jump");
                    if (PreferenceStore.getBoolean2(PreferenceStore.installIsFirstKey, true)) { // 是否首次安装
                        binding.firstText.setVisibility(View.VISIBLE);
                    } else {
                        tryJumpNext();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A new worker thread is started on each call; it posts an AutoPlayStep every 3 s until
        // jumpRequested is set.
        new Thread(new AutoPlayTask(this, pageCount)).start();
    }

    // ---------------------------- Login ----------------------------
    private void loginWithPublicKey(String rsaPublicKey) {
        // Same double-checked loginState guard as checkLoginState; if the login already succeeded,
        // it just retries the jump.
        if (loginState == 1) {
            tryJumpNext();
        } else {
            synchronized (this) {
                if (loginState == 1) {
                    tryJumpNext();
                } else {
                    // Both credentials come from the latest saved login entry and are each
                    // RSA-encrypted with the fetched key before sending.
                    String account = LoginHistoryDao.getInstance().findLatest().getAccount();
                    String password = LoginHistoryDao.getInstance().findLatest().getPassword();

                    LogUtils2.log("handleLogin", "account = " + account);

                    String account_rsa = RsaUtils.encrypt(rsaPublicKey, account);
                    String password_rsa = RsaUtils.encrypt(rsaPublicKey, password);
                    retrofit.request(httpApi.login(account_rsa, password_rsa, AppGlobals.currentToken, true), new HttpCallback<HttpResult<String>>() {

                        @Override
                        public void onFailed(Throwable t) {
                            LogUtils2.log(TAG, "login onFailed");
                            loginState = -1;
                            tryJumpNext();
                        }

                        @Override
                        public void onSucceed(HttpResult<String> data) {
                            // On code 0, the result string is used as a JWT and stored as the
                            // session cookie and session id. It is also written to the default
                            // shared preferences under PREF_COOKIES with commit().
                            if (data.getCode() == 0) {
                                AppGlobals.currentLanguage = StringUtils.getHostUrl(com.sk.weichat.app.common.AppConfig.apiBaseUrl) + "mindex.html";
                                AppGlobals.sessionCookie = "ECWEB-JWTSSO-TOKEN=" + data.getResult();
                                AppGlobals.sessionId = data.getResult();
                                PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putString("PREF_COOKIES", "ECWEB-JWTSSO-TOKEN=" + data.getResult()).commit();

                                String jwtToken = data.getResult();
                                // The JWT is split on dots, and its second part is Base64 URL-safe
                                // decoded and parsed by Gson into AppGlobals.currentUser.
                                String[] chunks = jwtToken.split("\\.");
                                String chunk = chunks[1].replace("/-/g", "+").replace("/_/g", "/");
                                String jwtJson = new String(Base64.decode(chunk.getBytes(), Base64.URL_SAFE));

                                AppGlobals.currentUser = new Gson().fromJson(jwtJson, UserInfo.class);
                                AppGlobals.currentUser.setStaffList(data.getStaffList());
                                AppGlobals.appKey = AppGlobals.currentUser.getOrgCode();

                                AppGlobals.currentUser.setOrganList(data.getOrgList());
                                // Starts false; the loop sets tempPath from the org whose code
                                // equals orgCode, and sets isLoggedIn true only if that org
                                // reports isEim().
                                AppGlobals.isLoggedIn = false;
                                if (AppGlobals.currentUser.getOrganList() != null) {
                                    if (AppGlobals.currentUser.getOrganList().size() != 0) {
                                        for (UserInfo.OrgCompany orgCompanyItem : AppGlobals.currentUser.getOrganList()) {
                                            if (orgCompanyItem.getCode().equals(AppGlobals.appKey)) {
                                                AppGlobals.tempPath = orgCompanyItem.getRootOrgId();
                                                if (orgCompanyItem.isEim()) {
                                                    AppGlobals.isLoggedIn = true;
                                                }
                                            }
                                        }
                                    }
                                }
                                // The first org with a non-null IM API address sets
                                // AppConfig.imApiUrl; a null org list is treated as empty.
                                for (UserInfo.OrgCompany company : data.getOrgList() != null ? data.getOrgList() : new ArrayList<UserInfo.OrgCompany>()) {
                                    if (company.getImapi() != null) {
                                        AppConfig.imApiUrl = company.getImapi();
                                        break;
                                    }
                                }

                                // 异步加载配置
                                loadRemoteConfig();

                                // The config fetch started just above runs asynchronously; its
                                // applyConfig calls tryJumpNext again, which returns early once
                                // loggedIn is set.
                                LoginHelper.onLogin(SplashActivity.this);
                                loginState = 1;
                            } else {
                                // A rejected login writes false to the per-account auto-login
                                // preference, keyed by autoLoginKey plus the account.
                                PreferenceStore.putBoolean(PreferenceStore.autoLoginKey + LoginHistoryDao.getInstance().findLatest().getAccount(), false);
                                loginState = -1;
                            }
                            LogUtils2.log(TAG, "toMainOrLogin jump");
                            // Runs after either outcome. If no jump has been requested yet it
                            // returns, and the next skip click or auto-play step navigates using
                            // the stored loginState.
                            tryJumpNext();
                        }
                    });
                }
            }
        }
    }

    // ---------------------------- Config ----------------------------

    private void saveServerUrl(List<Map<String, Object>> customUrlList) {
        // Appends the current apiBaseUrl as an entry marked in use to the caller's list, then
        // stores the whole list as JSON under appUrlKey.
        Map<String, Object> currentUrlConfig = new HashMap<>();
        currentUrlConfig.put("url", com.sk.weichat.app.common.AppConfig.apiBaseUrl);
        currentUrlConfig.put("use", true);
        customUrlList.add(currentUrlConfig);
        PreferenceStore.putString(PreferenceStore.appUrlKey, new Gson().toJson(customUrlList));
    }

    private void applyConfig(ConfigBean configBean) {
        // A null config falls back to CoreManager.readConfig. If that is also null, a toast is
        // shown and this method returns without calling tryJumpNext.
        if (configBean == null) {
            LogUtils2.log(TAG, "获取网络配置失败，使用已经保存了的配置");
            configBean = CoreManager.readConfig((Context) this);
            if (configBean == null) {
                DialogUtils.showToast(getString(R.string.tip_get_config_failed));
                return;
            } else {
                coreManager.saveConfig(configBean);
            }
        }
        configLoaded = true;
        // Secure chat is on only when the config value is exactly 1.
        MyApplication.isOpenSecureChat = configBean.getIsOpenSecureChat() == 1;
        LogUtils2.log(TAG, "setConfig jump");
        tryJumpNext();
    }

    /**
     * Delivered on the main thread, so finish() runs there wherever the event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageLogin(MessageLogin event) {
        LogUtils2.log(TAG, "helloEventBus MessageLogin 登录主页面成功，关闭欢迎页！");
        finish();
    }
}
