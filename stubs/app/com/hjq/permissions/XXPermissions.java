// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only what the
// app calls, written from its callers. Requests go through Android's own check and dialog: the
// ones already granted (ContextCompat.checkSelfPermission) answer at once; the rest are asked with
// a headless fragment's requestPermissions, and the answer is read back with the same check.
// SYSTEM_ALERT_WINDOW and MANAGE_EXTERNAL_STORAGE are not asked by dialog: their settings decide.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {

    /** The request code of the settings page; onActivityResult sees it on return. */
    public static final int REQUEST_CODE = 1025;

    private final Context context;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    public void request(final OnPermission callback) {
        request(new Result() {
            @Override
            public void onResult(List<String> granted, List<String> denied, boolean never) {
                if (!granted.isEmpty()) {
                    callback.hasPermission(granted, denied.isEmpty());
                }
                if (!denied.isEmpty()) {
                    callback.noPermission(denied, never);
                }
            }
        });
    }

    public void request(final OnPermissionCallback callback) {
        request(new Result() {
            @Override
            public void onResult(List<String> granted, List<String> denied, boolean never) {
                if (!granted.isEmpty()) {
                    callback.onGranted(granted, denied.isEmpty());
                }
                if (!denied.isEmpty()) {
                    callback.onDenied(denied, never);
                }
            }
        });
    }

    private void request(Result result) {
        List<String> all = new ArrayList<>(permissions);
        List<String> ask = new ArrayList<>();
        for (String name : all) {
            // Special permissions are left out of the ask list, so they come back denied unless
            // their settings already allow them; the library itself instead opens their settings
            // pages during the request and reports the result on return.
            if (!isGranted(context, name) && !isSpecial(name)) {
                ask.add(name);
            }
        }
        Activity activity = findActivity(context);
        if (ask.isEmpty() || activity == null) {
            report(context, activity, all, result);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.all = all;
        fragment.ask = ask.toArray(new String[0]);
        fragment.result = result;
        activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitNow();
        fragment.requestPermissions(fragment.ask, REQUEST_CODE);
    }

    static void report(Context context, Activity activity, List<String> all, Result result) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String name : all) {
            if (isGranted(context, name)) {
                granted.add(name);
            } else {
                denied.add(name);
                // Asked and refused with no rationale to show: the system will not ask again.
                never |= !isSpecial(name) && activity != null
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
            }
        }
        result.onResult(granted, denied, never);
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (!isGranted(context, name)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String name) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(name)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(name)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? isGranted(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) : Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isSpecial(String name) {
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(name)
                || Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(name);
    }

    /** Opens the app's settings page, where the user grants what the dialog can no longer ask. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        if (permissions != null && permissions.size() == 1) {
            String name = permissions.get(0);
            if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(name)) {
                intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            } else if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(name)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            }
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void startPermissionActivity(Activity activity) {
        startPermissionActivity(activity, null);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    interface Result {
        void onResult(List<String> granted, List<String> denied, boolean never);
    }

    /** Receives the system dialog's answer for one request, then removes itself. */
    public static class RequestFragment extends Fragment {
        List<String> all;
        String[] ask;
        Result result;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grants) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (requestCode == REQUEST_CODE && result != null) {
                report(activity, activity, all, result);
                result = null;
            }
        }
    }
}
