package com.sk.weichat.emoa.utils;

/**
 * Argument checks of the presenters and views.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns reference, or throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
