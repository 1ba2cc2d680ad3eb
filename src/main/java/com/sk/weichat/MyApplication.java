package com.sk.weichat;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.alibaba.android.arouter.launcher.ARouter;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.bean.collection.Collectiion;
import com.sk.weichat.emoa.utils.AppUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import ren.solid.library.device.ActivityStack;
import ren.solid.skinloader.base.SkinBaseApplication;

/**
 * The application: sets up what the app's parts rest on when the process starts.
 */
public class MyApplication extends SkinBaseApplication {

    private static MyApplication instance;

    /**
     * The messaging server's switches, from its configuration (isOpenCluster, isOpenSecureChat,
     * featureFlag).
     */
    public static boolean isOpenCluster;
    public static boolean isOpenSecureChat;
    public static boolean featureEnabled;
    /**
     * The user's saved chat faces, first entry the "add" item.
     */
    public static List<Collectiion> collections;
    /**
     * The group chat created last, and the one being created.
     */
    public static String lastCreatedRoomJid;
    public static String currentRoomJid;

    /**
     * The messaging user's state as the main screen last found it (2: the saved token expired,
     * 3: the connection gave up, 4: signed in elsewhere).
     */
    public int userStatus;
    /**
     * 1 from a logout until the sign-in page that follows it closes.
     */
    public int loginState;
    private String deviceInfo;
    private boolean appForeground;
    private LocationHelper locationHelper;

    /**
     * Root folder of the app's own files.
     */
    public String appDir;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * The User-Agent the app's HTTP requests send: the system's agent and the app's version.
     */
    public static String getUserAgent() {
        return System.getProperty("http.agent", "Android") + " weichat/" + AppUtils.getVersionName(instance);
    }

    /**
     * The device description sent with the push registration (DeviceInfo.getDeviceInfo).
     */
    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setAppForeground(boolean appForeground) {
        this.appForeground = appForeground;
    }

    public boolean isAppForeground() {
        return appForeground;
    }

    public Activity getCurrentActivity() {
        return ActivityStack.getInstance().getTopActivity();
    }

    /**
     * What the app's web pages may ask of the signed-in session.
     */
    public interface RemoteService {
        String getToken(String key) throws RemoteException;
    }

    /**
     * The session's token (the office API's JWT) for a page that asks for it.
     */
    public RemoteService getRemoteService() {
        return key -> AppGlobals.sessionId;
    }

    public synchronized LocationHelper getLocationHelper() {
        if (locationHelper == null) {
            locationHelper = new LocationHelper(this);
        }
        return locationHelper;
    }

    /**
     * A sign-in page is closed: the logout that led to it is over.
     */
    public void onLoginPageClosed() {
        loginState = 0;
    }

    public void cleanUp() {
        onLoginPageClosed();
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        ActivityStack.getInstance().init(this);
        appDir = getFilesDir().getAbsolutePath();
        // 数据库 (DbConfig, "solvimex_db")
        FlowManager.init(this);
        registerRoutes();
        ARouter.init(this);
    }

    /**
     * The route tables (com.alibaba.android.arouter.routes) are found by ARouter in the APK's dex
     * on a new version, or read from its cache for a known one: the cache is written with the
     * tables of the library and of this app, so that no dex scan is needed.
     */
    private void registerRoutes() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            String routes = "com.alibaba.android.arouter.routes.ARouter$$";
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(routes + "Root$$arouterapi",
                            routes + "Providers$$arouterapi", routes + "Root$$app")))
                    .apply();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
