package com.sk.weichat.ui.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.AppConfig;
import com.sk.weichat.bean.ConfigBean;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.UserStatus;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.UserDao;
import com.sk.weichat.xmpp.CoreService;
import com.sk.weichat.xmpp.XmppManager;

import java.util.UUID;

/**
 * The messaging core: the IM server's configuration, the signed-in IM user with the session, and
 * the chat connection (CoreService and XmppManager), shared by all screens. The configuration,
 * the user's id and the session survive restarts.
 */
public class CoreManager {

    private static final String PREFS = "im_core";
    private static final String KEY_CONFIG = "config";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_ACCESS_TOKEN = "accessToken";

    private static CoreManager instance;
    private final Context context;
    private ConfigBean config;
    private User self;
    private UserStatus selfStatus;
    private CoreService service;
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A bind before the service started may come back without a binder.
            service = binder instanceof CoreService.CoreBinder ? ((CoreService.CoreBinder) binder).getService() : null;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    private CoreManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CoreManager getInstance(Context context) {
        if (instance == null) {
            instance = new CoreManager(context);
        }
        return instance;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---- configuration ----

    /**
     * The saved configuration; without one, a configuration on the current API root.
     */
    public static ConfigBean readConfig(Context context) {
        String json = prefs(context).getString(KEY_CONFIG, null);
        ConfigBean saved = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                saved = JSON.parseObject(json, ConfigBean.class);
            } catch (Exception ignored) {
                // a damaged entry counts as none
            }
        }
        if (saved == null) {
            saved = new ConfigBean();
        }
        if (TextUtils.isEmpty(saved.getApiUrl())) {
            AppConfig.getConfigUrl(context);
            saved.setApiUrl(AppConfig.imApiUrl);
        }
        return saved;
    }

    public static ConfigBean readSavedConfig(Context context) {
        return readConfig(context);
    }

    public static ConfigBean loadSavedConfig(Context context) {
        return readConfig(context);
    }

    public static ConfigBean getSavedConfig(Context context) {
        return readConfig(context);
    }

    public static ConfigBean loadConfigBean(Context context) {
        return readConfig(context);
    }

    public static ConfigBean getConfig(Context context) {
        return requireConfig(context);
    }

    public static ConfigBean requireConfig(Context context) {
        return getInstance(context).getConfig();
    }

    /**
     * Drops the configuration held in memory; the next use reads the saved one.
     */
    public static void reset() {
        if (instance != null) {
            synchronized (instance) {
                instance.config = null;
            }
        }
    }

    public synchronized ConfigBean getConfig() {
        if (config == null) {
            config = readConfig(context);
        }
        return config;
    }

    public ConfigBean loadLocalConfig() {
        return readConfig(context);
    }

    public ConfigBean readConfigBean() {
        return readConfig(context);
    }

    /**
     * Takes and saves the server's configuration; without an API root of its own it uses the
     * current one.
     */
    public synchronized void saveConfig(ConfigBean configBean) {
        if (configBean == null) {
            return;
        }
        if (TextUtils.isEmpty(configBean.getApiUrl())) {
            AppConfig.getConfigUrl(context);
            configBean.setApiUrl(AppConfig.imApiUrl);
        }
        config = configBean;
        prefs(context).edit().putString(KEY_CONFIG, JSON.toJSONString(configBean)).apply();
    }

    public void setConfig(ConfigBean configBean) {
        saveConfig(configBean);
    }

    public void saveConfigBean(ConfigBean configBean) {
        saveConfig(configBean);
    }

    // ---- the signed-in user ----

    public synchronized User getSelf() {
        if (self == null) {
            String userId = prefs(context).getString(KEY_USER_ID, null);
            if (userId != null) {
                self = UserDao.getInstance().getUser(userId);
            }
        }
        return self;
    }

    public User getUser() {
        return getSelf();
    }

    public User getCurrentUser() {
        return getSelf();
    }

    public static User requireSelf(Context context) {
        return getInstance(context).getSelf();
    }

    public synchronized void setSelf(User user) {
        self = user;
        if (user != null) {
            UserDao.getInstance().saveUser(user);
            prefs(context).edit().putString(KEY_USER_ID, user.getUserId()).apply();
            if (user.getSettings() != null) {
                com.sk.weichat.helper.UserConfigHelper.saveSettings(context, user.getSettings());
            }
        }
    }

    /**
     * The session; its token is empty before sign-in.
     */
    public synchronized UserStatus getSelfStatus() {
        if (selfStatus == null) {
            selfStatus = new UserStatus();
            selfStatus.accessToken = prefs(context).getString(KEY_ACCESS_TOKEN, null);
        }
        return selfStatus;
    }

    public UserStatus getSession() {
        return getSelfStatus();
    }

    public UserStatus getLoginStatus() {
        return getSelfStatus();
    }

    public static UserStatus requireSelfStatus(Context context) {
        return getInstance(context).getSelfStatus();
    }

    public static UserStatus getSession(Context context) {
        return requireSelfStatus(context);
    }

    public synchronized void setAccessToken(String accessToken) {
        getSelfStatus().accessToken = accessToken;
        prefs(context).edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    // ---- the chat connection ----

    /**
     * Whether the user is signed in to the chat server.
     */
    public boolean isLogin() {
        return XmppManager.getInstance().isAuthenticated();
    }

    public boolean isXmppConnected() {
        return isLogin();
    }

    public boolean isConnected() {
        return isLogin();
    }

    public boolean isServiceReady() {
        return service != null;
    }

    /**
     * Binds the chat service (started with the account by the main screen).
     */
    public void rebindService() {
        if (!bound) {
            bound = context.bindService(new Intent(context, CoreService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    public void relogin() {
        XmppManager.getInstance().relogin();
    }

    public void reconnect(Activity activity) {
        relogin();
    }

    public void autoReconnect(Activity activity) {
        if (!isLogin()) {
            relogin();
        }
    }

    /**
     * Joins every stored group of the user that the connection has not joined yet.
     */
    public void checkJoinedRooms() {
        User user = getSelf();
        if (user == null) {
            return;
        }
        for (com.sk.weichat.bean.Friend room : com.sk.weichat.db.dao.FriendDao.getInstance().getAllRooms(user.getUserId())) {
            if (!XmppManager.getInstance().isJoined(room.getUserId())) {
                joinRoom(room.getUserId(), 0L);
            }
        }
    }

    public void joinRoom(String roomJid, long lastSeconds) {
        XmppManager.getInstance().joinRoom(roomJid, lastSeconds);
    }

    /**
     * A new group's chat address (joined at once); the server record follows with the create call.
     */
    public String createRoom(String roomName) {
        String jid = UUID.randomUUID().toString().replace("-", "");
        joinRoom(jid, 0L);
        return jid;
    }

    public String createMucRoom(String roomName) {
        return createRoom(roomName);
    }

    public void sendChatMessage(String toUserId, ChatMessage message) {
        XmppManager.getInstance().sendMessage(toUserId, message, false);
    }

    public void sendMucChatMessage(String roomJid, ChatMessage message) {
        XmppManager.getInstance().sendMessage(roomJid, message, true);
    }

    // ---- wallet ----

    /**
     * The wallet balance is asked from the server where it is shown; nothing is kept here.
     */
    public static void updateMyBalance() {
    }

    public static void onRedPacketReceived() {
        updateMyBalance();
    }

    // ---- sign-out ----

    /**
     * Signs the user out of the messaging server: the session and the chat connection end. The
     * device's user stays (the main screen's exit calls this too, and a push tapped later opens its
     * chat for that user); LoginHelper.clearLoginInfo forgets it.
     */
    public synchronized void logout() {
        XmppManager.getInstance().logout();
        setAccessToken(null);
        context.stopService(new Intent(context, CoreService.class));
    }

    /**
     * Lets go of the chat service (the main screen closes).
     */
    public void destroy() {
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
        service = null;
    }
}
