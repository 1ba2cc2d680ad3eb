/*
 * Supplies one shared executor that keeps no task queue: every task runs at once on an idle thread
 * or a new one, and threads idle for 30 seconds are stopped.
 */
package com.sk.weichat.emoa.utils;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ren.solid.library.device.ActivityStack;

/**
 * 按需创建线程、空闲 30 秒后回收线程的线程池。
 */
public final class CachedThreadPool extends ThreadPoolExecutor {
    private static volatile CachedThreadPool instance;

    public CachedThreadPool() {
        // Core size 0 and a SynchronousQueue mean tasks are handed straight to a thread, so the
        // Integer.MAX_VALUE maximum is the only limit on thread count.
        super(0, Integer.MAX_VALUE, 30L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }

    public static CachedThreadPool getInstance() {
        if (instance == null) {
            // Double-checked locking: the volatile field lets threads that skip the lock see a
            // fully built pool.
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new CachedThreadPool();
                }
            }
        }
        return instance;
    }
}
