/*
 * Process-wide registry that keeps Rx subscriptions in an ArrayMap keyed by caller-chosen tags and
 * is reached through getInstance(). add stores or replaces an entry, remove forgets it without
 * cancelling it, and unsubscribe2 cancels it and then forgets it. unsubscribeAll applies
 * unsubscribe2 to every tag.
 */
package com.sk.weichat.emoa.net.http.downloader;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.ArrayMap;

import java.util.ArrayList;

import rx.Subscription;

public class SubscriptionRegistry implements SubscriptionManager<Object> {
    private ArrayMap<Object, Subscription> subscriptions = new ArrayMap<>();

    private static SubscriptionRegistry instance;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private SubscriptionRegistry() {
    }

    public static SubscriptionRegistry getInstance(){
        // Lazily created; the second null check inside the lock stops two threads that both saw
        // null from each creating an instance.
        if(instance == null){
            synchronized (SubscriptionRegistry.class){
                if(instance == null){
                    instance = new SubscriptionRegistry();
                }
            }
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void add(Object tag, Subscription subscription) {
        // Adding again with the same tag replaces the stored subscription without unsubscribing
        // the old one.
        subscriptions.put(tag, subscription);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void clear(){
        if (subscriptions.isEmpty()) {
            return;
        }else{
            subscriptions.clear();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void remove(Object tag) {
        if (subscriptions.isEmpty()) {
            return;
        } else {
            subscriptions.remove(tag);
        }
    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void unsubscribe2(Object tag) {
        if (subscriptions.isEmpty()) {
            return;
        }

        if (subscriptions.get(tag) == null) { //判空 防止NPE
            return;
        }

        // An entry that is already unsubscribed is left in the map; only live subscriptions are
        // cancelled and removed.
        if (!subscriptions.get(tag).isUnsubscribed()) {
            subscriptions.get(tag).unsubscribe();
            subscriptions.remove(tag);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void unsubscribeAll() {
        if (subscriptions.isEmpty()) {
            return;
        }

        // 遍历副本，unsubscribe2 会从 map 中移除条目
        for (Object tag : new ArrayList<>(subscriptions.keySet())) {
            unsubscribe2(tag);
        }
    }
}
