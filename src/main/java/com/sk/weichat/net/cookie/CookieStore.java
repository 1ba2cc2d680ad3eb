/*
 * OkHttp CookieJar that can also reload its cookies from persistent storage and clear them.
 */
package com.sk.weichat.net.cookie;

import okhttp3.CookieJar;

public interface CookieStore extends CookieJar {

        /**
         * 从持久化存储中重新加载 Cookie 到内存缓存
         */
        void reloadFromStore();

        /**
         * 清除数据
         */
        void clear();

    }
