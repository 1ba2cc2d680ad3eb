/*
 * Finds a child view by id and casts it to whatever view type the caller expects.
 */
package com.sk.weichat.util;

import android.view.View;

public final class ViewFinder {

    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }
}
