/*
 * Stores Rx subscriptions by tag so they can be cancelled one at a time or all together.
 */
package com.sk.weichat.emoa.net.http.downloader;

import rx.Subscription;

public interface SubscriptionManager<T> {
    void add(T tag, Subscription subscription);
    void remove(T tag);
    void unsubscribe2(T tag);
    void unsubscribeAll();
}
