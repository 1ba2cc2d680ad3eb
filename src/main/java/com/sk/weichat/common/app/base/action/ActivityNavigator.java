package com.sk.weichat.common.app.base.action;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts a screen by its class from a fragment.
 */
public class ActivityNavigator {

    private ActivityNavigator() {
    }

    public static void startActivity(Fragment fragment, Class<? extends Activity> clazz) {
        fragment.startActivity(new Intent(fragment.requireContext(), clazz));
    }
}
