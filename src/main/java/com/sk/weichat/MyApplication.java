package com.sk.weichat;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.sk.weichat.emoa.utils.AppUtils;

import ren.solid.skinloader.base.SkinBaseApplication;

/**
 * The application: sets up what the app's parts rest on when the process starts.
 */
public class MyApplication extends SkinBaseApplication {

    private static MyApplication instance;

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

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        appDir = getFilesDir().getAbsolutePath();
        // 数据库 (DbConfig, "solvimex_db")
        FlowManager.init(this);
    }
}
