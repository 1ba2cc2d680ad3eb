package com.sk.weichat.util.async;

/**
 * One step of work that AsyncTaskRunner runs on the thread its method names.
 */
public interface TaskCallback<T> {
    void onCall(T value);
}
