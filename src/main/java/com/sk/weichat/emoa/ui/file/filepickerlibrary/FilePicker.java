/*
 * Entry point of the picker. from() captures the host Activity or Fragment. browser(), scan() or
 * media() then hands the picker to a FilePickerBuilder with a type string that the builder's
 * start() checks. Both hosts are held through weak references, so a picker kept longer than its
 * host does not keep it in memory, and the getters then return null.
 */
package com.sk.weichat.emoa.ui.file.filepickerlibrary;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class FilePicker {

    /**
     * Weak so the picker does not pin the host; get() returns null once the host has been
     * collected.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    private FilePicker(final Activity activity, final Fragment fragment) {
        activityRef = new WeakReference<Activity>(activity);
        fragmentRef = new WeakReference<Fragment>(fragment);
    }

    private FilePicker(final Activity activity) {
        this(activity, null);
    }

    private FilePicker(final Fragment fragment) {
        // getActivity() is null for a fragment that isn't attached, and start() then launches
        // nothing.
        this(fragment.getActivity(), fragment);
    }

    public static FilePicker from(final Activity activity) {
        return new FilePicker(activity);
    }

    public static FilePicker from(final Fragment fragment) {
        return new FilePicker(fragment);
    }

    public FilePickerBuilder browser() {
        return new FilePickerBuilder(this, "choose_type_browser");
    }

    public FilePickerBuilder scan() {
        return new FilePickerBuilder(this, "choose_type_scan");
    }

    public FilePickerBuilder media() {
        return new FilePickerBuilder(this, "choose_type_media");
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public Fragment getFragment() {
        // For a picker built from an Activity the reference wraps null, so this returns null and
        // start() uses the Activity.
        return fragmentRef != null ? fragmentRef.get() : null;
    }

}
