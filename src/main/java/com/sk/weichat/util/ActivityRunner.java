package com.sk.weichat.util;

import android.os.Handler;
import android.os.Looper;

import com.sk.weichat.AppLog;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work on behalf of an owner (an activity, fragment or context) that may go away
 * meanwhile: the work gets a dispatcher that hands later UI steps to the owner on the main
 * thread, only while the owner is still held.
 */
public final class ActivityRunner {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ActivityRunner() {
    }

    public interface ActivityCallback<T> {
        void onCall(T ref) throws Exception;
    }

    public interface ErrorCallback {
        void onError(Throwable error);
    }

    /**
     * Hands steps to the owner on the main thread; a step is dropped once the owner is gone.
     */
    public static class ActivityDispatcher<T> {
        private final WeakReference<T> owner;

        ActivityDispatcher(T owner) {
            this.owner = new WeakReference<>(owner);
        }

        public void dispatch(ActivityCallback<T> callback) {
            MAIN.post(() -> {
                T ref = owner.get();
                if (ref == null) {
                    return;
                }
                try {
                    callback.onCall(ref);
                } catch (Exception e) {
                    AppLog.error("界面任务失败", e);
                }
            });
        }
    }

    /**
     * Runs task on a worker thread; what it throws goes to onError there.
     */
    public static <T> void doAsync(T owner, ErrorCallback onError, ActivityCallback<ActivityDispatcher<T>> task) {
        ActivityDispatcher<T> dispatcher = new ActivityDispatcher<>(owner);
        POOL.execute(() -> {
            try {
                task.onCall(dispatcher);
            } catch (Throwable e) {
                if (onError != null) {
                    onError.onError(e);
                } else {
                    AppLog.error("后台任务失败", e);
                }
            }
        });
    }

    public static <T> void runAsync(T owner, ErrorCallback onError, ActivityCallback<ActivityDispatcher<T>> task) {
        doAsync(owner, onError, task);
    }

    public static <T> void runAsync(T owner, ActivityCallback<ActivityDispatcher<T>> task) {
        doAsync(owner, null, task);
    }

    public static <T> void runInBackground(T owner, ActivityCallback<ActivityDispatcher<T>> task) {
        doAsync(owner, null, task);
    }

    /**
     * Runs callback with the owner on the main thread, if the owner is still held then.
     */
    public static <T> void runOnUi(T owner, ActivityCallback<T> callback) {
        new ActivityDispatcher<>(owner).dispatch(callback);
    }

    public static <T> void runAfter(T owner, ActivityCallback<T> callback) {
        runOnUi(owner, callback);
    }
}
