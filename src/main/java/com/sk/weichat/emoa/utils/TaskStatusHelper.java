package com.sk.weichat.emoa.utils;

import android.view.View;

/**
 * Visibilities the bindings derive from a selection or a task's status (1 = completed).
 */
public class TaskStatusHelper {

    private TaskStatusHelper() {
    }

    public static int toVisibility(boolean shown) {
        return shown ? View.VISIBLE : View.GONE;
    }

    /**
     * A completed task shows no action.
     */
    public static int visibilityOf(int status) {
        return status == 1 ? View.GONE : View.VISIBLE;
    }
}
