package com.sk.weichat.util.async;

/**
 * Called back with the result of a task.
 */
public interface TaskCallback<T> {
    void onCall(T result);
}
