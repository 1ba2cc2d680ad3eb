/*
 * OkHttp cookie jar keeping an in-memory cache backed by a persistent store. The constructor seeds
 * the cache from storage, and saveFromResponse writes to both layers. loadForRequest drops expired
 * cookies, plus SMS dynamic-password cookies while no SMS_KEY preference is set, from memory and
 * then from storage. It returns the remaining cookies that match the URL. All public methods
 * synchronize on the instance.
 */
package com.sk.weichat.net.cookie;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.sk.weichat.emoa.net.cookie.persistence.PersistentCookieStore;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.lib.net.cookie.cache.CookieCache;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 类描述：CookieStoreImpl(Cookie 管理，包含内存缓存，Cookie 会持久化存储)
 */

public class CookieStoreImpl implements CookieStore {

    private CookieCache memoryCookies;
    private PersistentCookieStore persistentStore;

    /**
     * @param cache 内存缓存接口的具体实现者
     * @param store 持久地存储接口的具体实现者
     */
    public CookieStoreImpl(CookieCache cache, PersistentCookieStore store) {
        this.memoryCookies = cache;
        this.persistentStore = store;
        memoryCookies.addAll(persistentStore.loadAll());//启动的时候，将持久化的数据获取 添加到 memoryCookies 中。
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    public synchronized void addCookie(Cookie cookie) {
        // The cookie goes only into memory and is not saved to the persistent store.
        // reloadFromStore, or a new instance built from the same store, therefore loses it.
        List<Cookie> loadAllCookies = persistentStore.loadAll();
        loadAllCookies.add(cookie);
        memoryCookies.addAll(loadAllCookies);
    }

    @Override
    public synchronized void clear() {
        memoryCookies.clear();
        persistentStore.clear();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {

        List<Cookie> removedCookies = new ArrayList<>();
        List<Cookie> validCookies = new ArrayList<>();
        Iterator<Cookie> it = memoryCookies.iterator();

        //判断 是否是重新短信登录的cookie,是则清除
        while (it.hasNext()) {
            Cookie cookie = it.next();
            // Read for each cookie inside the loop. An empty or absent SMS_KEY (default "") causes
            // any cookie whose name contains the marker to be removed.
            String SMS_KEY = PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).getString("SMS_KEY",
                    "");
            if (TextUtils.isEmpty(SMS_KEY) && cookie.name().contains("DYNAMIC_PASSWORD_SESSION_KEK")) {
                removedCookies.add(cookie);
                // Removal goes through the iterator so the cache can be modified while it is being
                // walked.
                it.remove();
                continue;
            }
            // 过期的 cookie 不再发送，并从存储中移除
            if (isExpired(cookie)) {
                removedCookies.add(cookie);
                it.remove();
                continue;
            }
            // Cookie.matches checks domain, path and the secure flag against the URL. Non-matching
            // cookies stay cached for other hosts.
            if (cookie.matches(url)) {
                validCookies.add(cookie);
            }
        }
        //从持久化存储中移除短信登录的和过期的 cookie
        persistentStore.removeAll(removedCookies);
        return validCookies;//返回去设置 cookies
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        memoryCookies.addAll(cookies);
        persistentStore.saveAll(cookies);
    }

    @Override
    public synchronized void reloadFromStore() {
        // Clearing first makes storage the sole source, dropping cookies held only in memory, such
        // as those from addCookie.
        memoryCookies.clear();
        memoryCookies.addAll(persistentStore.loadAll());
    }
}
