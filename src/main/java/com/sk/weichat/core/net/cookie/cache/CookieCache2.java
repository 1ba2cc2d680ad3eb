/*
 * Holds cookies in a map keyed by domain, path and name, so a cookie whose key is already present
 * overwrites the stored one. The map is read through iterator.
 */
package com.sk.weichat.core.net.cookie.cache;

import com.sk.weichat.lib.net.cookie.cache.CookieCache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Cookies in memory, one per name, domain and path; a newer cookie replaces the older one.
 */
public class CookieCache2 implements CookieCache {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /**
     * The key is domain, then path, then "|" and the name. Example: domain "d", path "/p", name
     * "n" gives "d/p|n".
     */
    static String key(Cookie cookie) {
        return cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            // LinkedHashMap keeps a key's first position when its value is replaced, so iteration
            // follows first-add order.
            cookies.put(key(cookie), cookie);
        }
    }

    @Override
    public synchronized void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        // Not synchronized. The iterator reads the live map, and its remove deletes from the
        // cache.
        return cookies.values().iterator();
    }
}
