package com.sk.weichat.util;

import android.content.Context;

import com.sk.weichat.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The messaging clock (the device clock corrected by the server's, so that message times agree
 * with the server) and the time texts of the chat screens. Message times are in seconds.
 */
public final class TimeUtils {

    /**
     * Server time minus device time, in milliseconds.
     */
    private static volatile long offset;

    private TimeUtils() {
    }

    /**
     * Takes the server's clock (milliseconds) from an answer; 0 (no time given) changes nothing.
     */
    public static void setServerTime(long serverMillis) {
        if (serverMillis > 0) {
            offset = serverMillis - System.currentTimeMillis();
        }
    }

    public static void syncServerTime(long serverMillis) {
        setServerTime(serverMillis);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis() + offset;
    }

    public static long currentTimeSeconds() {
        return currentTimeMillis() / 1000;
    }

    public static long getCurrentSeconds() {
        return currentTimeSeconds();
    }

    /**
     * Seconds with the milliseconds as the fraction, the form of a message's send time.
     */
    public static double currentTimeDouble() {
        return currentTimeMillis() / 1000.0;
    }

    public static double getCurrentTimeDouble() {
        return currentTimeDouble();
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    public static String formatDate(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static String formatDateTime(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /**
     * A message time (seconds) as the conversation list shows it: the hour today, "昨天" and the
     * hour yesterday, the date this year, the full date before.
     */
    public static String formatTime(Context context, long seconds) {
        if (seconds <= 0) {
            return "";
        }
        long millis = seconds * 1000;
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTimeMillis());
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return format("yyyy-MM-dd", millis);
        }
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return format("HH:mm", millis);
        }
        if (days == 1) {
            return context.getString(R.string.yesterday) + " " + format("HH:mm", millis);
        }
        return format("MM-dd", millis);
    }

    /**
     * Like formatTime, with "刚刚" for the last minute and minutes for the last hour.
     */
    public static String formatFriendlyTime(Context context, long seconds) {
        long diff = currentTimeSeconds() - seconds;
        if (diff >= 0 && diff < 60) {
            return context.getString(R.string.just_now);
        }
        if (diff >= 0 && diff < 3600) {
            return context.getString(R.string.minutes_ago_place_holder, diff / 60);
        }
        return formatTime(context, seconds);
    }
}
