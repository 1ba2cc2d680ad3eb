/*
 * Runs download tasks on a fixed pool of worker threads and holds the shared state those tasks
 * coordinate through: one lock per download source, a pause flag with its monitor, and a map from
 * request ID to source tag. pause only sets the flag, while resume clears it and wakes every
 * thread waiting on the pause monitor, so waiters must recheck the flag while holding that
 * monitor. The executor is built once in the constructor and shutdown stops it and empties both
 * maps without rebuilding it.
 */
package com.sk.weichat.downloader;

import android.annotation.SuppressLint;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Executor for {@linkplain DownloadTask download tasks}. Manages {@link ReentrantLock locks} for task sources.
 */
@SuppressLint("UseSparseArrays")
class TaskExecutor2 {

    public static final int DEFAULT_POOL_SIZE = 3;
    public static final int DEFAULT_PRIORITY = Thread.NORM_PRIORITY - 1;

    private int poolSize = DEFAULT_POOL_SIZE;
    private int priority = DEFAULT_PRIORITY;

    /**
     * Weak keys: an entry lasts only while its key string object is strongly reachable elsewhere;
     * after that, getLock creates a fresh lock for that source.
     */
    private final Map<String, ReentrantLock> locks = new WeakHashMap<String, ReentrantLock>();
    private final AtomicBoolean paused = new AtomicBoolean(false);
    private final Object pauseLock = new Object();
    /**
     * Wrapped so puts, gets and removes from different worker threads each run under the map's own
     * monitor.
     */
    private final Map<Integer, String> taskTags = Collections.synchronizedMap(new HashMap<Integer, String>());

    private Executor executor;

    public TaskExecutor2() {
        executor = createExecutor();
    }

    private Executor createExecutor() {
        BlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
        // Core and maximum size are both poolSize (3 by default), so at most three tasks run at
        // once; the unbounded queue holds the rest in FIFO order and no thread beyond the core is
        // ever created.
        return new ThreadPoolExecutor(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, queue, new PoolThreadFactory(priority, "uil-pool-"));
    }

    /**
     * Returns the same lock instance for the same source while its entry lives, so tasks that lock
     * it for one source run one after another.
     */
    ReentrantLock getLock(String downSource) {
        ReentrantLock lock = locks.get(downSource);
        if (lock == null) {
            lock = new ReentrantLock();
            locks.put(downSource, lock);
        }
        return lock;
    }

    Object getPauseLock() {
        return pauseLock;
    }


    void pause() {
        paused.set(true);
    }

    void resume() {
        paused.set(false);
        // notifyAll must be called while holding the monitor, otherwise it throws
        // IllegalMonitorStateException.
        synchronized (pauseLock) {
            pauseLock.notifyAll();
        }
    }

    void shutdown() {
        ((ExecutorService) executor).shutdownNow();
        taskTags.clear();
        locks.clear();
    }

    /**
     * Returns the tag which is associated with the request's ID
     *
     * @return tag or null if nothing is associated with the request's ID
     */
    String getTag(TaskRequest request) {
        return taskTags.get(request.getId());
    }

    AtomicBoolean isPaused() {
        return paused;
    }

    void execute(DownloadTask task) {
        executor.execute(task);
    }

    /**
     * Associates the request's ID with <b>tag</b>
     */
    void putTag(TaskRequest request, String downSource) {
        taskTags.put(request.getId(), downSource);
    }

    /**
     * Removes the tag associated with the request's ID
     */
    void removeTag(TaskRequest request) {
        taskTags.remove(request.getId());
    }

    private static class PoolThreadFactory implements ThreadFactory {
        private static final AtomicInteger POOL_COUNTER = new AtomicInteger(1);

        private final ThreadGroup threadGroup;
        private final AtomicInteger threadCounter = new AtomicInteger(1);
        private final String namePrefix;
        private final int threadPriority;

        PoolThreadFactory(int param, String prefix) {
            threadPriority = param;
            SecurityManager sm = System.getSecurityManager();
            threadGroup = (sm != null) ? sm.getThreadGroup() : Thread.currentThread().getThreadGroup();
            // The static counter gives each factory its own number, so threads are named like
            // "uil-pool-1-thread-1", "uil-pool-1-thread-2".
            namePrefix = prefix + POOL_COUNTER.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 leaves the stack size to the platform default.
            Thread thread = new Thread(threadGroup, r, namePrefix + threadCounter.getAndIncrement(), 0);
            // New threads inherit daemon status from the creating thread, so this forces pool
            // workers to be non-daemon.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            // With the default priority this is 4, one below Thread.NORM_PRIORITY.
            thread.setPriority(threadPriority);
            return thread;
        }
    }
}
