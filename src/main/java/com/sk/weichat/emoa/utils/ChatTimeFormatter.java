/*
 * Turns a millisecond timestamp into a chat-list time label, choosing the coarsest wording the
 * timestamp still fits. The two public entry points try the private formatters in a fixed order:
 * period of today, yesterday, weekday of this week, month and day of this year, then the full
 * date. Each formatter returns null when the timestamp is older than its window, and the caller
 * moves on to the next. Each window only checks a lower bound, so that order is what keeps them
 * apart. The `detailed` flag adds an `HH:mm` suffix to every step except today, which always shows
 * the clock time.
 */
package com.sk.weichat.emoa.utils;

import com.sk.weichat.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ChatTimeFormatter {

    private static final String TAG = "c1";
    /**
     * Built once, when the class is initialized, from string resources. It is ordered Sunday
     * first, so `DAY_OF_WEEK - 1` (1..7 becomes 0..6) indexes it directly.
     */
    private static String[] WEEKDAY_NAMES = new String[]{ResourceUtils.getString(R.string.Sun),
            ResourceUtils.getString(R.string.Mon), ResourceUtils.getString(R.string.Tues),
            ResourceUtils.getString(R.string.Wed), ResourceUtils.getString(R.string.Thur),
            ResourceUtils.getString(R.string.Fri), ResourceUtils.getString(R.string.Sat)};

    /**
     * The short form gives only day-level labels for older messages. Today's messages still get a
     * period label plus `HH:mm`, because `formatPeriodOfDay` has no short variant.
     */
    public static String formatMessageTime(long millis) {
        // 全天时间段的时间
        String value = formatPeriodOfDay(millis);
        if (value != null) {
            return value;
        }
        // 昨天的时间
        value = formatYesterday(millis, false);
        if (value != null) {
            return value;
        }
        // 本周星期几的时间
        value = formatWeekday(millis, false);
        if (value != null) {
            return value;
        }
        // 今年的月和星期时间
        value = formatMonthDay(millis, false);
        if (value != null) {
            return value;
        }
        // 公元年至今
        return formatFullDate(millis, false);
    }

    /**
     * Returns month and day for any timestamp from January 1 of the current year onward. It relies
     * on earlier steps having already claimed today, yesterday and this week.
     */
    private static String formatMonthDay(long millis, boolean detailed) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, 0);
        // With a lenient Calendar, month 0 and day 0 resolve to December 31 of the previous year.
        // The add of one day below then lands on January 1, 00:00:00.000 of the current year.
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // 今年第一天
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long startOfYear = calendar.getTimeInMillis();
        if (millis >= startOfYear) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeInMillis(millis);
            SimpleDateFormat formatter = detailed ? new SimpleDateFormat("M月d日 " + "HH:mm") : new SimpleDateFormat("M月d日");
            return formatter.format(calendar1.getTime());
        }
        return null;
    }

    /**
     * Same cascade as `formatMessageTime`, but every fallback after today appends `HH:mm`. For
     * example, a message from two years ago renders as `yyyy年M月d日 HH:mm` instead of only the date.
     */
    public static String formatMessageTimeDetailed(long millis) {
        // 全天时间段的时间
        String value = formatPeriodOfDay(millis);
        if (value != null) {
            return value;
        }
        // 昨天的时间
        value = formatYesterday(millis, true);
        if (value != null) {
            return value;
        }
        // 本周星期几的时间
        value = formatWeekday(millis, true);
        if (value != null) {
            return value;
        }
        // 今年的月和星期时间
        value = formatMonthDay(millis, true);
        if (value != null) {
            return value;
        }
        // 公元年至今
        return formatFullDate(millis, true);
    }


    /**
     * 昨天的时间
     */
    private static String formatYesterday(long millis, boolean detailed) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);
        // Moves from today's midnight to yesterday's midnight. Today was already taken by
        // `formatPeriodOfDay`, so anything at or after this bound that reaches here falls on
        // yesterday.
        calendar1.add(Calendar.DATE, -1);
        if (millis >= calendar1.getTimeInMillis()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            String n = ResourceUtils.getString(R.string.yesterday);
            if (detailed) {
                n = n + " " + new SimpleDateFormat("HH:mm").format(calendar.getTime());
            }
            return n;
        }
        return null;
    }

    private static String formatWeekday(long millis, boolean detailed) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);
        int i;
        // Steps back to this week's Sunday. For a Wednesday, `DAY_OF_WEEK` is 4, so i = -3. For a
        // Sunday, i = 0 and the bound stays at today's midnight.
        i = 1 - calendar1.get(Calendar.DAY_OF_WEEK);
        calendar1.add(Calendar.DATE, i);// 获取本周日的日期
        if (millis >= calendar1.getTimeInMillis()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            // Looks up the message's own weekday, not today's, so a message from Monday shows
            // Monday's name.
            String weekday = WEEKDAY_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
            if (detailed) {
                weekday = weekday + " " + new SimpleDateFormat("HH:mm").format(calendar.getTime());
            }
            return weekday;
        }
        return null;
    }


    /**
     * 公元年至今
     */
    private static String formatFullDate(long millis, boolean detailed) {
        Calendar calendar;
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        SimpleDateFormat formatter = detailed ? new SimpleDateFormat("yyyy年M月d日 " + "HH:mm") : new SimpleDateFormat("yyyy年M月d日");
        return formatter.format(calendar.getTime());
    }

    /**
     * Covers timestamps at or after today's midnight, future ones included. Everything older
     * returns null so the cascade can continue.
     */
    private static String formatPeriodOfDay(long millis) {
        Calendar calendarZ = Calendar.getInstance();
        calendarZ.set(Calendar.HOUR_OF_DAY, 0);
        calendarZ.set(Calendar.MINUTE, 0);
        calendarZ.set(Calendar.SECOND, 0);
        calendarZ.set(Calendar.MILLISECOND, 0);
        long startOfToday = calendarZ.getTimeInMillis();
        Calendar c = null;
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        if (millis >= startOfToday) {
            c = calendar;
        }
        if (c != null) {
            String time = null;
            int hour_of_day = calendar.get(Calendar.HOUR_OF_DAY);
            // Every hour from 0 to 23 falls in exactly one band: 0–5, 6–8, 9–12, 13–18, 19–23. The
            // noon hour counts as late morning, and 18:xx as afternoon.
            if (hour_of_day >= 0 && hour_of_day <= 5) {
                time = ResourceUtils.getString(R.string.early_morning);
            } else if (hour_of_day > 5 && hour_of_day <= 8) {
                time = ResourceUtils.getString(R.string.morning);
            } else if (hour_of_day > 8 && hour_of_day <= 12) {
                time = ResourceUtils.getString(R.string.later_morning);
            } else if (hour_of_day > 12 && hour_of_day <= 18) {
                time = ResourceUtils.getString(R.string.afternoon);
            } else if (hour_of_day > 18 && hour_of_day < 24) {
                time = ResourceUtils.getString(R.string.evening);
            }
            // Joins with a char space. The string on the left makes this a string concatenation,
            // not char arithmetic.
            time = time + ' ' + new SimpleDateFormat("HH:mm").format(c.getTime());
            return time;
        }
        return null;
    }
}
