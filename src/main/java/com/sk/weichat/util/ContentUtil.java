package com.sk.weichat.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Text clean-up and decoration for chat bubbles.
 */
public final class ContentUtil {

    private ContentUtil() {
    }

    /**
     * The message text as shown: null becomes "", Windows line ends become plain ones.
     */
    public static String normalize(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return content.replace("\r\n", "\n");
    }

    public static String formatContent(String content) {
        return normalize(content);
    }

    /**
     * content followed by suffix, the suffix in the given colour.
     */
    public static SpannableString appendColoredText(int color, String content, String suffix) {
        String head = content == null ? "" : content;
        String tail = suffix == null ? "" : suffix;
        SpannableString ss = new SpannableString(head + tail);
        ss.setSpan(new ForegroundColorSpan(color), head.length(), head.length() + tail.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
