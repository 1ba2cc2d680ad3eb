/*
 * Base presenter that collects RxJava 1 subscriptions in a lazily created composite and cancels
 * them all in onDestroy. onPause and onStart do nothing by default, and showError shows the
 * throwable's message in a dialog.
 */
package com.sk.weichat.base.mvp;

import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import rx.Subscription;

public abstract class BasePresenter implements PresenterLifecycle {

    protected rx.subscriptions.CompositeSubscription subscriptions;//管理Rx订阅

    protected void showError(Throwable throwable) {
        DialogUtils.showMessage(throwable.getMessage());
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        clearSubscriptions();
    }

    /**
     * 取消所有订阅
     */
    public void clearSubscriptions() {
        if (subscriptions != null) {
            // An unsubscribed CompositeSubscription immediately unsubscribes anything added later.
            // So an addSubscription call after onDestroy cancels that subscription at once.
            subscriptions.unsubscribe();
        }
    }

    public void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new rx.subscriptions.CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

}
