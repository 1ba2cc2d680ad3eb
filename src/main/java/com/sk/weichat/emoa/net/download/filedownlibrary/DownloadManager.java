/*
 * Each start call either unpauses the task already queued for that URL, or loads or creates the
 * URL's database row, saves it as unfinished, registers a Task in the shared URL map and hands it
 * to a fixed pool that is built on first use. A Task streams the HTTP body to disk, asking for a
 * byte range when resuming, and reports queued, started, progress, stopped, complete and error
 * through post. Pausing only sets a flag, which run checks before its request and between buffer
 * reads. Every way out of run removes the Task from the map, so the next start for that URL builds
 * a new one.
 */
package com.sk.weichat.emoa.net.download.filedownlibrary;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.interceptor.CookieHeaderInterceptor;
import com.sk.weichat.emoa.utils.StorageConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files of the download list in the background, a few at a time. Each download is a
 * DownloadInfo2 row (keyed by URL) in DownloadDatabase; a paused download resumes where its file
 * ends. Events go to the one listener on the main thread.
 */
public class DownloadManager {

    /**
     * Each task sends at most one progress event per this many milliseconds; the first read always
     * reports, because the last-report time starts at 0.
     */
    private static final long PROGRESS_INTERVAL_MS = 200;
    private static DownloadManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps each URL to the Task queued or running for it. It is concurrent because run removes
     * entries on pool threads while pause reads it on callers' threads.
     */
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private final OkHttpClient client;
    private ExecutorService executor;
    private int threadCount = 3;
    /**
     * Sets the directory for new rows only; a row loaded from the database keeps its saved path
     * unless a Content-Disposition name replaces it.
     */
    private String savePath = StorageConfig.getDownloadPath();
    /**
     * Volatile because it may be set on any thread and is read on the main thread when each posted
     * event runs.
     */
    private volatile DownloadListener2 listener;

    private DownloadManager() {
        // Uses the app's cookie jar and cookie header interceptor so downloads send the same
        // cookies as API calls; a read that stalls for 60 seconds fails.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .cookieJar(HttpClient.cookieJar)
                .addInterceptor(new CookieHeaderInterceptor())
                .build();
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void setListener(DownloadListener2 listener) {
        this.listener = listener;
    }

    /** Takes effect for the downloads queued after the running ones are done. */
    public synchronized void setThreadCount(int threadCount) {
        // Zero, negative or unchanged counts are ignored. shutdown still lets the old pool run
        // every task already given to it, and the next start builds a new pool of the new size.
        if (threadCount > 0 && threadCount != this.threadCount) {
            this.threadCount = threadCount;
            if (executor != null) {
                executor.shutdown();
                executor = null;
            }
        }
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /** Downloads url from its first byte. */
    public void download(String url) {
        start(url, false);
    }

    /** Continues a paused download from the end of its file. */
    public void resume(String url) {
        start(url, true);
    }

    /** Stops a queued or running download; its file and row stay for resume. */
    public void pause(String url) {
        // A URL with no queued or running task is ignored; otherwise the task stops at its next
        // check and posts onDownloadStopped.
        Task task = tasks.get(url);
        if (task != null) {
            task.paused = true;
        }
    }

    /**
     * Synchronized so the map check and put, and the lazy pool creation, act as one step for
     * concurrent callers.
     */
    private synchronized void start(String url, boolean resume) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Task existing = tasks.get(url);
        // A task still in the map is only unpaused, and this call's resume argument is not applied
        // to it.
        if (existing != null) {
            existing.paused = false;
            return;
        }
        DownloadInfo2Dao dao = DownloadDatabase.getInstance().getDaoSession().getDownloadInfoDao();
        DownloadInfo2 info = dao.load(url);
        if (info == null) {
            info = new DownloadInfo2();
            info.setUrl(url);
            info.setFileName(nameFromUrl(url));
            info.setFilePath(new File(savePath, info.getFileName()).getPath());
            info.setCreateTime(System.currentTimeMillis());
        }
        // The row is saved as unfinished before the task is queued, so it stays unfinished unless
        // the stream completes.
        info.setFinished(false);
        dao.insertOrReplace(info);
        Task task = new Task(info, resume);
        tasks.put(url, task);
        post(l -> l.onDownloadQueued(url));
        if (executor == null) {
            executor = Executors.newFixedThreadPool(threadCount);
        }
        executor.execute(task);
    }

    private void post(Event event) {
        // The listener is read when the event runs on the main thread, not when it is posted; with
        // no listener set, the event is dropped.
        mainHandler.post(() -> {
            DownloadListener2 l = listener;
            if (l != null) {
                event.send(l);
            }
        });
    }

    private static String nameFromUrl(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? String.valueOf(Math.abs(url.hashCode())) : new File(name).getName();
    }

    /** The file name a Content-Disposition header names ("attachment; filename=a%20b.pdf"), or null. */
    private static String nameFromHeader(String disposition) {
        if (TextUtils.isEmpty(disposition)) {
            return null;
        }
        // Only the first part that starts with filename=, in any letter case, counts. For example,
        // "attachment; filename=\"a%20b.pdf\"" loses its quotes and decodes to "a b.pdf".
        for (String part : disposition.split(";")) {
            String p = part.trim();
            if (p.toLowerCase().startsWith("filename=")) {
                String name = p.substring("filename=".length()).replace("\"", "");
                try {
                    // If decoding fails, the raw name is kept; URLDecoder also turns + into a
                    // space.
                    name = URLDecoder.decode(name, "UTF-8");
                } catch (Exception ignored) {
                }
                // Keeps only the last path component, so "dir/x.pdf" becomes "x.pdf".
                name = new File(name).getName();
                return TextUtils.isEmpty(name) ? null : name;
            }
        }
        return null;
    }

    private interface Event {
        void send(DownloadListener2 listener);
    }

    private class Task implements Runnable {
        final DownloadInfo2 info;
        final boolean resume;
        /**
         * Volatile because pause writes it on the caller's thread while run reads it on a pool
         * thread.
         */
        volatile boolean paused;

        Task(DownloadInfo2 info, boolean resume) {
            this.info = info;
            this.resume = resume;
        }

        @Override
        public void run() {
            String url = info.getUrl();
            try {
                // A task paused while it still waits in the pool stops here and sends no request.
                if (paused) {
                    post(l -> l.onDownloadStopped(url));
                    return;
                }
                post(l -> l.onDownloadStarted(url));
                File file = new File(info.getFilePath());
                // Resuming with an existing file continues after its last byte; for example, a
                // 1000-byte file sends "bytes=1000-". A fresh download or a missing file starts at
                // 0.
                long offset = resume && file.exists() ? file.length() : 0;
                Request.Builder request = new Request.Builder().url(url);
                if (offset > 0) {
                    request.header("Range", "bytes=" + offset + "-");
                }
                try (Response response = client.newCall(request.build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        post(l -> l.error(url, "HTTP " + response.code()));
                        return;
                    }
                    // Appends only when the server answers 206; any other success rewrites the
                    // file from byte 0, since a FileOutputStream opened without append truncates
                    // it.
                    boolean append = offset > 0 && response.code() == 206;
                    if (!append) {
                        offset = 0;
                        String name = nameFromHeader(response.header("Content-Disposition"));
                        // A server-given name replaces the URL-derived one only on a full
                        // download, so an appended file keeps its name. The row is updated with
                        // the new path.
                        if (name != null && !name.equals(info.getFileName())) {
                            info.setFileName(name);
                            info.setFilePath(new File(savePath, name).getPath());
                            file = new File(info.getFilePath());
                            DownloadDatabase.getInstance().getDaoSession().getDownloadInfoDao().update(info);
                        }
                    }
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    // contentLength is -1 when unknown, which makes chunked true and total -1.
                    // When resuming it counts only the rest: an offset of 1000 plus 4000 gives a
                    // total of 5000, and done starts at 1000.
                    long length = body.contentLength();
                    boolean chunked = length < 0;
                    long total = chunked ? -1 : offset + length;
                    long done = offset;
                    long startTime = System.currentTimeMillis();
                    long lastReport = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            // Returning here closes both streams through try-with-resources; the
                            // partial file and the unfinished row remain for resume.
                            if (paused) {
                                post(l -> l.onDownloadStopped(url));
                                return;
                            }
                            out.write(buf, 0, n);
                            done += n;
                            long now = System.currentTimeMillis();
                            if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                                lastReport = now;
                                // Copied into final locals for the lambda, because done keeps
                                // changing after the event is posted.
                                long current = done;
                                // Bytes of this run per elapsed millisecond, with a floor of 1 ms:
                                // 400000 bytes in 2000 ms gives 200.
                                long speed = (done - offset) / Math.max(1, now - startTime);
                                post(l -> l.onDownloadProgress(current, total, chunked, url, speed));
                            }
                        }
                    }
                    // Reached only after the stream ends. The row is marked finished, and the
                    // event carries the file, whose name may come from the header.
                    info.setFinished(true);
                    DownloadDatabase.getInstance().getDaoSession().getDownloadInfoDao().update(info);
                    File result = file;
                    post(l -> l.onDownloadComplete(url, result));
                }
            } catch (IOException | RuntimeException e) {
                // Network, file and runtime failures become an error event that uses the
                // exception's toString when it has no message.
                String message = e.getMessage() == null ? e.toString() : e.getMessage();
                post(l -> l.error(url, message));
            } finally {
                // Runs on every exit, including pause and HTTP errors, so a later download or
                // resume of the URL queues a new task.
                tasks.remove(url);
            }
        }
    }
}
