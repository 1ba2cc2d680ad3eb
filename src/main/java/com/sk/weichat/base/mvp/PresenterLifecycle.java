/*
 * Lifecycle callbacks forwarded to a presenter: pause, start and destroy.
 */
package com.sk.weichat.base.mvp;

public interface PresenterLifecycle {

    void onPause();

    void onStart();

    void onDestroy();
}
