package com.sk.weichat.lib.net.cookie.cache;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * The in-memory cookies of a cookie store.
 */
public interface CookieCache extends Iterable<Cookie> {

    /**
     * Adds the cookies, each replacing a held cookie with the same name, domain and path.
     */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
