package com.sk.weichat.helper;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.bean.User;
import com.sk.weichat.manager.DbHelper;
import com.sk.weichat.ui.base.CoreManager;

/**
 * The messaging account's sign-in state and its broadcasts.
 */
public final class LoginHelper {

    public static final String ACTION_LOGIN = "com.solvimex.ecyapp.test.action.login";
    public static final String ACTION_LOGOUT = "com.solvimex.ecyapp.test.action.logout";
    public static final String ACTION_CONFLICT = "com.solvimex.ecyapp.test.action.conflict";
    public static final String ACTION_LOGIN_GIVE_UP = "com.solvimex.ecyapp.test.action.login_give_up";
    public static final String ACTION_NEED_UPDATE = "com.solvimex.ecyapp.test.action.need_update";

    /** No user was ever signed in here. */
    public static final int STATUS_NO_USER = 1;
    /** A user and a session are stored, not yet synced in this run. */
    public static final int STATUS_USER_SAVED = 2;
    /** A user is stored but the session is gone. */
    public static final int STATUS_TOKEN_EXPIRED = 3;
    /** Signed in and synced. */
    public static final int STATUS_USER_READY = 5;

    private LoginHelper() {
    }

    public static int getLoginStatus(Context context, CoreManager coreManager) {
        User self = coreManager.getSelf();
        if (!isUserValid(self)) {
            return STATUS_NO_USER;
        }
        if (TextUtils.isEmpty(coreManager.getSelfStatus().accessToken)) {
            return STATUS_TOKEN_EXPIRED;
        }
        return DbHelper.getInstance(context).isUpdated() ? STATUS_USER_READY : STATUS_USER_SAVED;
    }

    public static IntentFilter getLogInOutActionFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_LOGIN);
        filter.addAction(ACTION_LOGOUT);
        filter.addAction(ACTION_CONFLICT);
        filter.addAction(ACTION_LOGIN_GIVE_UP);
        filter.addAction(ACTION_NEED_UPDATE);
        return filter;
    }

    public static boolean isUserValid(User user) {
        return user != null && !TextUtils.isEmpty(user.getUserId());
    }

    /**
     * Completes the stored messaging user from the office user when its name or phone is missing.
     */
    public static void prepareUser(Context context, CoreManager coreManager) {
        User self = coreManager.getSelf();
        if (self == null || AppGlobals.currentUser == null) {
            return;
        }
        if (TextUtils.isEmpty(self.getNickName())) {
            self.setNickName(AppGlobals.currentUser.getPersonName());
        }
        if (TextUtils.isEmpty(self.getTelephone())) {
            self.setTelephone(AppGlobals.currentUser.getPersonMobile());
        }
        coreManager.setSelf(self);
    }

    /**
     * Forgets the signed-in messaging account and its session on this device.
     */
    public static void clearLoginInfo(Context context) {
        CoreManager coreManager = CoreManager.getInstance(context);
        coreManager.setAccessToken(null);
        coreManager.setSelf(null);
        DbHelper.getInstance(context).setUpdated(false);
    }
}
