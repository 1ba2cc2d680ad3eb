/*
 * Shared base for request builders: it collects params, adds a language param, can add secure
 * params, and lets subclasses turn the result into a Request that Executor2 sends through the
 * shared client. lock, busy and pendingTasks are static and shared by all builders. While
 * executeWithRetry runs, busy is set, and builds that would add secure params mark needRebuild
 * instead. Their executors then wait for that request or queue behind it, and flushPending runs
 * the queued rebuilds once it ends.
 */
package app.http.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.http.HttpManager;
import com.sk.weichat.MyApplication;
import com.sk.weichat.helper.LoginSecureHelper;
import com.sk.weichat.util.ErrorLog;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class RequestBuilder {

    private static final Object lock = new Object();

    /**
     * Queued tasks run in FIFO order on the thread that calls flushPending, while that thread
     * holds lock.
     */
    private static Queue<Runnable> pendingTasks = new LinkedList<>();

    private static boolean busy;

    @NonNull
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected Request request;

    protected IOException error;
    protected String url;
    protected Object requestTag;
    private boolean useCache;
    /**
     * Once set it is never cleared, so every later send through this builder rebuilds first.
     */
    private boolean needRebuild;
    private Boolean secure;

    static void flushPending () {
        runPendingTasks();
    }

    /**
     * Busy is cleared before draining so the queued build calls see isBusy() false and apply
     * the secure params directly.
     */
    private static void runPendingTasks() {
        busy = false;
        lock.notifyAll();
        while (!pendingTasks.isEmpty()) {
            pendingTasks.remove().run();
        }
    }

    /**
     * Reads busy without the lock first, so the common not-busy case takes no lock, and confirms a
     * true value under the lock.
     */
    public boolean isBusy () {
        if (busy) {
            synchronized (lock) {
                if (busy) {
                    return true;
                }
            }
        }
        return false;
    }

    protected String getUserAgent () {
        return MyApplication.getUserAgent();
    }

    public static void enqueueTask(Runnable task) {
        synchronized (lock) {
            pendingTasks.offer(task);
        }
    }

    public abstract RequestBuilder url (String url);

    public abstract RequestBuilder setTag (Object tag);

    public abstract RequestBuilder addParam(String key, String value);

    public Executor2 enableCache () {
        return configureCache(true);
    }

    public Executor2 configureCache(boolean useCache) {
        return build(useCache, false);
    }

    public Executor2 build() {
        return build(false, false);
    }

    /**
     * secure is stored so that a deferred rebuild can apply it again. Secure params are added only
     * when useCache is true, and configureCache and build() pass false as secure. params is a map,
     * so building again overwrites the language entry rather than duplicating it.
     */
    public Executor2 build(boolean useCache, Boolean secure) {
        this.useCache = useCache;
        this.secure = secure;
        String lang = Locale.getDefault().getLanguage();
        // A default language of "tw" is sent as "big5"; any other code is sent as Locale returns
        // it.
        addParam("language", TextUtils.equals(lang.toLowerCase(), "tw") ? "big5" : lang);
        if (useCache) {
            // While a retrying request is running, the secure params are added later on rebuild
            if (isBusy()) {
                needRebuild = true;
            } else {
                applySecurity(secure);
            }
        }
        return createExecutor();
    }

    public abstract Executor2 createExecutor();

    public RequestBuilder applySecurity (Boolean encrypt) {
        LoginSecureHelper.addSecureParams(MyApplication.getContext(), params, encrypt);
        return this;
    }

    private boolean notifyIfError(Callback callback) {
        IOException error = this.error;
        if (error != null) {
            callback.onFailure(null, error);
            return true;
        }
        return false;
    }

    public class Executor2 {

        @Nullable
        public Call enqueue(Callback callback) {
            if (notifyIfError(callback)) {
                return null;
            }
            // If a retry is running, the rebuild and the send are queued and null is returned,
            // because no Call exists yet. Otherwise the rebuild happens under lock, so busy cannot
            // be set between the check and the build.
            if (needRebuild) {
                synchronized (lock) {
                    if (isBusy()) {
                        enqueueTask(() -> {
                            // build re-runs createExecutor, which replaces request before it is
                            // sent.
                            build(useCache, secure);
                            ErrorLog.log("HTTP", "rebuild " + url);
                            HttpManager.getInstance().getClient().newCall(request).enqueue(callback);
                        });
                        return null;
                    }
                    build(useCache, secure);
                    ErrorLog.log("HTTP", "rebuild " + url);
                }
            }
            Call call = HttpManager.getInstance().getClient().newCall(request);
            call.enqueue(callback);
            return call;
        }

        @WorkerThread
        public void execute(Callback callback) {
            if (notifyIfError(callback)) {
                return;
            }
            if (needRebuild) {
                if (isBusy()) {
                    // A private waiter and a one-element flag let this thread block until request
                    // has been rebuilt, whether the task runs here or later on the thread that
                    // drains the queue. The while loop also covers a flag that was set before wait
                    // was called.
                    Object waiter = new Object();
                    boolean[] rebuilt = {false};
                    Runnable task = () -> {
                        build(useCache, secure);
                        ErrorLog.log("HTTP", "rebuild " + url);
                        synchronized (waiter) {
                            rebuilt[0] = true;
                            waiter.notify();
                        }
                    };
                    synchronized (lock) {
                        // Checked again under lock because the retry may have ended since the
                        // first check; in that case the task runs at once.
                        if (isBusy()) {
                            enqueueTask(task);
                        } else {
                            task.run();
                        }
                    }
                    synchronized (waiter) {
                        try {
                            while (!rebuilt[0]) {
                                waiter.wait();
                            }
                        } catch (InterruptedException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                } else {
                    build(useCache, secure);
                    ErrorLog.log("HTTP", "rebuild " + url);
                }
            }
            Call call = HttpManager.getInstance().getClient().newCall(request);
            try {
                // onResponse may itself throw IOException, which is then reported through
                // onFailure just like a network error.
                callback.onResponse(call, call.execute());
            } catch (IOException e) {
                callback.onFailure(call, e);
            }
        }

        @WorkerThread
        public void executeWithRetry(Callback callback) {
            if (notifyIfError(callback)) {
                return;
            }
            // Other requests queue their rebuild until this one is done
            synchronized (lock) {
                // Only a builder that needs a rebuild waits for the running retry; one whose
                // needRebuild is false goes ahead while another retry holds busy. In both cases
                // this call then sets busy.
                while (needRebuild && busy) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                }
                if (needRebuild) {
                    build(useCache, secure);
                    ErrorLog.log("HTTP", "rebuild " + url);
                }
                busy = true;
            }
            OkHttpClient client = HttpManager.getInstance().getClient();
            int retry = 3;
            Response response = null;
            IOException exception = null;
            Call call = null;
            // Up to three attempts. Only IOException causes a retry, so any HTTP response,
            // whatever its status, ends the loop. For example, two failures then a response lead
            // to onResponse; three failures lead to onFailure with the last exception.
            while (retry-- > 0 && response == null) {
                try {
                    call = client.newCall(request);
                    response = call.execute();
                } catch (IOException e) {
                    exception = e;
                }
            }
            try {
                if (response != null) {
                    try {
                        callback.onResponse(call, response);
                    } catch (IOException e) {
                        callback.onFailure(call, e);
                    }
                } else {
                    callback.onFailure(call, exception);
                }
            } finally {
                // Runs even when the callback throws an unchecked exception, so threads waiting on
                // lock are released and queued tasks are drained here, on this thread.
                synchronized (lock) {
                    flushPending();
                }
            }
        }
    }
}
