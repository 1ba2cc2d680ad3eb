/*
 * A static register of activities filled by addActivity and removeActivity, which exitApp uses to
 * finish all of them. addFragment is a plain helper that adds a fragment to a container and
 * commits.
 */
package com.sk.weichat.emoa.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用管理: the open activities, so that the app can close them all at once.
 */
public class AppManager {

    /**
     * Shared by the whole process; an activity stays here until removeActivity or exitApp.
     */
    private static final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void addFragment(FragmentManager fm, Fragment fragment, int containerId) {
        fm.beginTransaction().add(containerId, fragment).commit();
    }

    public static void exitApp() {
        // Loops over a copy, so a removeActivity call made while the loop runs cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
