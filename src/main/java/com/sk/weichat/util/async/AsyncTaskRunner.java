package com.sk.weichat.util.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's small jobs: background work on a shared pool, UI work on the main thread.
 */
public final class AsyncTaskRunner {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AsyncTaskRunner() {
    }

    /**
     * doInBackground on a worker thread, then onSuccess or onError on the main thread.
     */
    public static <T> void execute(AsyncCallback<T> callback) {
        POOL.execute(() -> {
            try {
                T result = callback.doInBackground();
                MAIN.post(() -> callback.onSuccess(result));
            } catch (Throwable e) {
                MAIN.post(() -> callback.onError(e));
            }
        });
    }

    public static <T> void executeAsync(AsyncCallback<T> callback) {
        execute(callback);
    }

    public static <T> void run(AsyncCallback<T> callback) {
        execute(callback);
    }

    /**
     * onCall(null) on a worker thread.
     */
    public static <T> void runInBackground(TaskCallback<T> callback) {
        POOL.execute(() -> callback.onCall(null));
    }

    public static <T> void execute(TaskCallback<T> callback) {
        runInBackground(callback);
    }

    /**
     * onCall(null) on the main thread (posted, so it runs after the current message).
     */
    public static <T> void runOnUiThread(TaskCallback<T> callback) {
        MAIN.post(() -> callback.onCall(null));
    }

    public static <T> void runOnUi(TaskCallback<T> callback) {
        runOnUiThread(callback);
    }

    public static <T> void executeOnUi(TaskCallback<T> callback) {
        runOnUiThread(callback);
    }

    public static <T> void executeOnMain(TaskCallback<T> callback) {
        runOnUiThread(callback);
    }

    public static <T> void run(TaskCallback<T> callback) {
        runOnUiThread(callback);
    }

    public static <T> void runTask(TaskCallback<T> callback) {
        runOnUiThread(callback);
    }

    /**
     * onCall(delay) on the main thread after delay milliseconds.
     */
    public static void runDelayed(long delay, TaskCallback<Long> callback) {
        MAIN.postDelayed(() -> callback.onCall(delay), delay);
    }

    public static void delay(long delay, TaskCallback<Long> callback) {
        runDelayed(delay, callback);
    }
}
