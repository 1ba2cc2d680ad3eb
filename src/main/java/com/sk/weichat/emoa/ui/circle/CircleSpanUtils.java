package com.sk.weichat.emoa.ui.circle;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.sk.weichat.emoa.ui.main.contacts.detail.ContactsDetailActivity;

/**
 * User names in circle texts (likes, comments) as blue links to the user's contact detail.
 */
public final class CircleSpanUtils {

    private static final int NAME_COLOR = Color.parseColor("#286CAF");

    private CircleSpanUtils() {
    }

    /** Appends name to builder as a link to the user uid. */
    public static void appendUserName(Context context, SpannableStringBuilder builder, String name, String uid) {
        int start = builder.length();
        builder.append(name == null ? "" : name);
        setUserClickSpan(context, builder, start, builder.length(), uid);
    }

    /** Makes builder's text from start to end a link to the user uid. */
    public static void setUserClickSpan(Context context, SpannableStringBuilder builder, int start, int end, String uid) {
        if (start >= end) {
            return;
        }
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                context.startActivity(ContactsDetailActivity.createIntent(context, uid));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(NAME_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
