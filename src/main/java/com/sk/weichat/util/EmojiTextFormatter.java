package com.sk.weichat.util;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

/**
 * Message text for display. Emoji arrive as Unicode characters, which TextView draws itself, so
 * the text is kept as is; a summary (single line) has its line breaks replaced by spaces.
 */
public final class EmojiTextFormatter {

    private EmojiTextFormatter() {
    }

    public static CharSequence format(CharSequence content, boolean multiLine) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        if (multiLine) {
            return new SpannableStringBuilder(content);
        }
        return new SpannableStringBuilder(content.toString().replace('\n', ' '));
    }

    public static CharSequence formatContent(CharSequence content, boolean multiLine) {
        return format(content, multiLine);
    }

    public static CharSequence formatSummary(CharSequence content, boolean multiLine) {
        return format(content, multiLine);
    }
}
