package com.sk.weichat.emoa.utils;

/**
 * Hands a presenter to the view that it was created for; a view never runs without one.
 */
public final class PresenterFactory {

    private PresenterFactory() {
    }

    public static <T> T createPresenter(T presenter) {
        if (presenter == null) {
            throw new NullPointerException("presenter == null");
        }
        return presenter;
    }
}
