package com.sk.weichat.util;

import android.os.Build;

public final class RomUtils {

    private RomUtils() {
    }

    /**
     * Whether the phone is a Huawei or Honor one (the ROMs that take Huawei's push).
     */
    public static boolean isHuawei() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        return maker.contains("huawei") || brand.contains("huawei") || brand.contains("honor");
    }
}
