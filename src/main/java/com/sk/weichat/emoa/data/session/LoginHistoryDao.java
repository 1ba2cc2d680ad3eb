/*
 * Keeps a history of login accounts in the LoginHistory table behind a lazily created singleton.
 * recordLogin creates or refreshes rows for an account with the current time, findLatest and
 * findByAccount read back the newest by loginTime, and autoLogin combines findLatest with a
 * per-account preference flag. getLoginInfo reads a JSON-stored LoginInfo instead of the table.
 */
package com.sk.weichat.emoa.data.session;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.sk.weichat.emoa.data.db.JsonDbStore;
import com.sk.weichat.emoa.data.entity.LoginHistory;
import com.sk.weichat.emoa.data.entity.LoginHistory_Table;
import com.sk.weichat.emoa.data.entity.LoginInfo;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.PreferenceStore;

import java.util.List;

public class LoginHistoryDao {

    private static final String LOGIN_INFO_KEY = "login_info";
    private static LoginHistoryDao instance;

    private LoginHistoryDao() {
    }

    public static LoginHistoryDao getInstance() {
        if (instance == null) {
            instance = new LoginHistoryDao();
        }
        return instance;
    }

    // 保存登录用户信息
    public void recordLogin(String account, String password, String unit) {
        List<LoginHistory> m_user = SQLite.select().from(LoginHistory.class).where(LoginHistory_Table.account.eq(account)).queryList();
        // With no row for this account a new one is saved; otherwise every existing row for the
        // account gets the new password, unit and time.
        if (m_user.size() == 0) {
            LoginHistory user = new LoginHistory();
            user.setAccount(account);
            user.setPassword(password);

            user.setUnit(unit);
            user.setLoginTime(System.currentTimeMillis());
            user.save();
        } else {
            for (LoginHistory user : m_user) {
                user.setPassword(password);
                user.setUnit(unit);
                user.setLoginTime(System.currentTimeMillis());
                user.update();
            }
        }
    }

    public LoginInfo getLoginInfo() {
        JsonDbStore store = JsonDbStore.getInstance();
        // The "login_info" entry lives in JsonDbStore and is not written by recordLogin.
        return store.getObject(LOGIN_INFO_KEY, LoginInfo.class);
    }

    // 自动登录
    public boolean autoLogin() {
        LoginHistoryDao loginHistory = LoginHistoryDao.getInstance();
        LoginHistory lastUser = loginHistory.findLatest();
        boolean autoLogin = false;
        if (lastUser != null) {
            // The flag is stored per account under autoLoginKey plus the account name and defaults
            // to false; with no login history the result stays false.
            autoLogin = PreferenceStore.getBoolean2(PreferenceStore.autoLoginKey + lastUser.getAccount(), false);
            LogUtils2.log("auto_login", "autoLogin = " + lastUser.getAccount() + " - " + (autoLogin ? "true" : "false"));
        }

        return autoLogin;
    }

    public LoginHistory findByAccount(String account) {
        // Ordering by loginTime descending makes querySingle return the newest row when an account
        // has several.
        return SQLite.select().from(LoginHistory.class).where(LoginHistory_Table.account.eq(account)).orderBy(LoginHistory_Table.loginTime, false).querySingle();
    }

    // 查询最近一次登录的记录
    public LoginHistory findLatest() {
        LoginHistory lastLoginUser = SQLite.select().from(LoginHistory.class).orderBy(LoginHistory_Table.loginTime, false).querySingle();
        return lastLoginUser != null ? lastLoginUser : null;
    }

    // 清空登录记录
    public void clearHistory(String userId) {

        // userId is not used here, and every login history row is deleted.
        SQLite.delete().from(LoginHistory.class).execute();
    }
}
