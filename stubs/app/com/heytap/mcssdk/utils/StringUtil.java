// Stand-in for OPPO's push SDK (com.heytap.mcssdk): string helpers.
package com.heytap.mcssdk.utils;

public final class StringUtil {

    private StringUtil() {
    }

    public static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
