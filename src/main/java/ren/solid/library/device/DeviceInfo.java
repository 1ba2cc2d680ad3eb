/*
 * Reads device and app details from Build constants, the package manager, the telephony service
 * and secure settings. getDeviceInfo joins several of them into one semicolon-separated key. The
 * static channel field is empty until a caller assigns it, so it must be set before getDeviceInfo
 * runs for the key to carry it.
 */
package ren.solid.library.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceInfo {
    public static final String XIAOMI = "XIAOMI";
    public static final String HUAWEI = "HUAWEI";
    public static final String OPPO = "OPPO";
    public static final String VIVO = "VIVO";

    /**
     * Empty by default; whatever it holds when getDeviceInfo runs becomes the third segment.
     */
    public static String channel = "";
    public static String brand = android.os.Build.BRAND;

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Looks up this app's own package; if the lookup throws, the stack trace is printed and null
     * is returned.
     */
    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        String versionName = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    // 优先返回 IMEI（International Mobile Equipment Identity,国际移动设备身份码），取不到时返回 ANDROID_ID
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        // Falls back to ANDROID_ID when there is no telephony service, or it refuses (Android 10+) or
        // reports an empty IMEI.
        TelephonyManager mTm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = null;
        if (mTm != null) {
            try {
                // The second getDeviceId call happens only when the first returned non-empty text.
                if (!TextUtils.isEmpty(mTm.getDeviceId())) {
                    imei = mTm.getDeviceId();
                }
            } catch (SecurityException e) {
                imei = null;
            }
        }
        // isEmpty is true for null too, so both a missing service and a caught SecurityException
        // lead here.
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei;
    }

    /**
     * get device info key;
     */
    public static String getDeviceInfo(Context context) {
        // Trace: brand "XIAOMI", unset channel, model "M1", release "10", version "1.2" give
        // "For-Android;XIAOMI;;M1;10;V1.2", where the empty channel leaves two adjacent
        // semicolons.
        StringBuilder builder = new StringBuilder();
        builder.append("For-Android");
        builder.append(";");

        builder.append(DeviceInfo.brand);
        builder.append(";");

        //add for channel Name
        builder.append(channel);
        builder.append(";");

        builder.append(android.os.Build.MODEL);
        builder.append(";");

        builder.append(android.os.Build.VERSION.RELEASE);
        builder.append(";");

        builder.append("V" + DeviceInfo.getVersionName(context));

        return builder.toString();
    }
}
