package com.sk.weichat.util;

import android.text.TextUtils;

/**
 * The objectId of a verification message: its parts joined by commas, in the given order.
 */
public final class ObjectIdBuilder {

    private ObjectIdBuilder() {
    }

    public static String build(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(TextUtils.isEmpty(parts[i]) ? "" : parts[i]);
        }
        return sb.toString();
    }
}
