/*
 * Base activity that restores the login session, keeps a per-user saved theme and adds transition
 * animations. onCreate rebuilds the current user and the session cookie from stored preferences
 * when no user is in memory. It then calls the setInitContentView, setContentFragment and
 * setUpPresenters hooks and registers the activity with AppManager. setTheme replaces the
 * requested theme with the saved one and remembers the result. onResume and onWindowFocusChanged
 * recreate the activity when the saved theme no longer matches it.
 */
package com.sk.weichat.emoa.base.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.google.gson.Gson;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.AppManager;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.net.cookie.CookieStoreImpl;
import com.sk.weichat.ui.base.BaseLoginActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;

import okhttp3.Cookie;

public abstract class BaseActivity extends BaseLoginActivity {
    /**
     * The theme actually applied in setTheme, compared against the saved theme to decide on
     * recreation.
     */
    private int mCurrentThemeId;

    // 启动 Activity，不附加切换动画
    private void startActivityNoAnim(Intent intent, Bundle options) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.startActivity(intent, options);
        } else {
            super.startActivity(intent);
        }
    }

    public ViewGroup getContentView() {
        return (ViewGroup) findViewById(android.R.id.content);
    }


    /**
     * Theme settings are stored in a preferences file and under keys suffixed with the current
     * user id, so each user keeps a separate theme. With no user the suffix is empty.
     */
    public static class ThemeStorage {
        public static int getSavedTheme(Activity activity) {
            return getThemePrefs(activity).getInt("savedTheme" + getCurrentUserId(), -1);
        }

        public static SharedPreferences getThemePrefs(Activity context) {
            return context.getSharedPreferences("themes" + getCurrentUserId(), Context.MODE_PRIVATE);
        }

        public static int getSavedThemeTag(Activity context) {
            return getThemePrefs(context).getInt("savedThemeTag" + getCurrentUserId(), -1);
        }

        public static void saveTheme(Activity context, @StyleRes int themeId, boolean recreate, int themeTag) {
            // A theme id of zero or less is ignored, so nothing is stored and nothing is
            // recreated. commit() writes synchronously, before recreate() can run.
            if (themeId > 0) {
                getThemePrefs(context).edit().putInt("savedTheme" + getCurrentUserId(), themeId).commit();
                getThemePrefs(context).edit().putInt("savedThemeTag" + getCurrentUserId(), themeTag).commit();
                if (recreate) {
                    context.recreate();
                }
            }

        }

        public static void recreateIfThemeChanged(Activity context, int currentThemeId) {
            int savedTheme = getSavedTheme(context);
            // -1 means no saved theme, so only a positive id that differs from the current one
            // triggers recreate().
            if (savedTheme > 0 && savedTheme != currentThemeId) {
                LogUtils2.log("BaseActivity", " recreateIfThemeChanged context.recreate()");
                context.recreate();
            }

        }

        public static String getCurrentUserId() {
            UserInfo currentUser = AppGlobals.currentUser;
            String userId;
            if (currentUser != null && !TextUtils.isEmpty(currentUser.getUserId())) {
                userId = AppGlobals.currentUser.getUserId();
            } else {
                userId = "";
            }

            return userId;
        }
    }


    protected void setInitContentView() {
    }

    protected void setContentFragment() {

    }

    public int getStatusBarHeight() {
        // Returns 0 when the platform has no status_bar_height dimension.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onFinishAnimation();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        // The stored session is restored only when there is no user in memory and the
        // "PREF_COOKIES" preference is non-empty.
        if (AppGlobals.currentUser == null && !TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).getString("PREF_COOKIES", ""))) {
            //重新初始化必要的参数（cookie）
            AppGlobals.sessionCookie = PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).getString("PREF_COOKIES", "");
            // Takes the value after the cookie-name prefix and keeps its second dot-separated
            // part. A value without a dot makes the [1] lookup throw.
            String base64Data = AppGlobals.sessionCookie.substring("ECWEB-JWTSSO-TOKEN=".length()).split("\\.")[1];
            base64Data = base64Data.replace("/-/g", "+").replace("/_/g", "/");
            // The decoded bytes are parsed as JSON into UserInfo, and the organisation code
            // becomes the app key.
            String userMessage = new String(Base64.decode(base64Data.getBytes(), Base64.URL_SAFE));
            AppGlobals.currentUser = new Gson().fromJson(userMessage, UserInfo.class);
            AppGlobals.appKey = AppGlobals.currentUser.getOrgCode();
            Cookie.Builder builder = new Cookie.Builder();
            builder.name("ECWEB-JWTSSO-TOKEN");
            builder.value(AppGlobals.sessionCookie.substring("ECWEB-JWTSSO-TOKEN=".length()));
            try {
                // The cookie is scoped to the host of AppConfig.apiBaseUrl. On a malformed URL no
                // domain is set.
                builder.domain(new URL(AppConfig.apiBaseUrl).getHost());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            Calendar instance = Calendar.getInstance();
            // The restored cookie expires two days from now.
            instance.add(Calendar.DATE, 2);
            builder.expiresAt(instance.getTimeInMillis());
            ((CookieStoreImpl) HttpClient.cookieJar).addCookie(builder.build());
        }
        // These hooks run inside super.onCreate for AppActivity subclasses, before AppActivity
        // sets its layout.
        setInitContentView();
        setContentFragment();
        setUpPresenters();
        // 1. 将Activity添加到堆栈
        AppManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 1. 将Activity从堆栈移除
        AppManager.removeActivity(this);
    }

    protected void onFinishAnimation() {
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Catches a theme saved in another activity while this one was in the background.
        ThemeStorage.recreateIfThemeChanged(this, mCurrentThemeId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Keeps the session cookie string under "COOKIE" in the saved state.
        outState.putString("COOKIE", AppGlobals.sessionCookie);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * 设置切换页面动画
     */
    protected void onSwitchActivityAnimation() {
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils2.log(TAG, "焦点发生变化 onWindowFocusChanged hasFocus = " + hasFocus);
        if (hasFocus) {
            ThemeStorage.recreateIfThemeChanged(this, this.mCurrentThemeId);
        }

    }

    protected abstract void setUpPresenters();

    @Override
    public void setTheme(@StyleRes int resid) {
        // For example, a saved theme 5 with a requested theme 3 applies 5 and records 5, so
        // onResume sees no change. Saving 7 later makes the next check recreate the activity.
        int savedTheme = ThemeStorage.getSavedTheme(this);
        if (savedTheme > 0 && savedTheme != resid) {
            resid = savedTheme;
        }

        Log.e("print", "setTheme before onCreate");
        this.mCurrentThemeId = resid;
        super.setTheme(resid);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
        // Every standard launch plays the right-slide pair after starting.
        onSwitchActivityAnimation();
    }

    public void startActivity(Intent intent, int src, int des) {
        // Uses the no-animation path, then applies only the caller's enter and exit animations.
        startActivityNoAnim(intent, null);
        overridePendingTransition(src, des);
    }
}
