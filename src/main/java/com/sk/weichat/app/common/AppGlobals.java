/*
 * Holds process-wide mutable state reached through static fields. This covers session credentials,
 * the current user, lifecycle flags, fixed preference and intent keys, chat-type codes, and a map
 * of web-app download callbacks. None of the fields are synchronized.
 */
package com.sk.weichat.app.common;

import com.sk.weichat.MyApplication;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.ui.web.WebDownloadInfo;

import java.util.HashMap;
import java.util.Map;

public class AppGlobals {
    public static String currentToken = "";
    public static String currentUserId = "";
    public static String currentUserName = "";
    public static String appKey = "mzzjj";
    public static UserInfo currentUser;
    /**
     * Sent as the Cookie header when BindingAdapters loads web-app logos.
     */
    public static String sessionCookie = "";
    public static String sessionId = "";
    public static final String DOC_CATEGORY = "com.solvimex.update.doc.category";

    public static final String KEYBOARD_HEIGHT_KEY = "KeyBoardHeight";
    public static final String HEIGHT_KEY = "height";
    public static final String MAIN_POSITION_KEY = "main_position";
    public static final String SEND_CLOUD_DISK_KEY = "send_cloud_disk";

    public static final int CHAT_TYPE_GROUP = 2;
    public static final int CHAT_TYPE_PUBLIC = 3;
    public static String currentLanguage;
    /**
     * Final reference: entries can be added and removed, but the map object itself is never
     * replaced.
     */
    public static final Map<String, WebDownloadInfo> webAppCallbacks = new HashMap<>();
    /**
     * Computed once, when AppGlobals is initialized, so later changes to AppConfig.apiBaseUrl are
     * not picked up. The %s placeholder takes the image id, for example through String.format.
     */
    public static String downloadImageUrl = AppConfig.apiBaseUrl + "mappImg/download?dataField=image&id=%s&nameField=fileName";
    public static String tempPath = "";
    public static boolean isLoggedIn = false;
    public static boolean isInitialized = false;
    public static boolean mainActive = false;
    public static boolean useMucChat = false;
    /**
     * Returns the MyApplication singleton; CookieStoreImpl uses it as the Context for default
     * SharedPreferences.
     */
    public static MyApplication getApp() {
        return MyApplication.getInstance();
    }
}
