package com.sk.weichat.emoa.utils;

import com.sk.weichat.emoa.data.entity.PlanCalendarDetail;
import com.sk.weichat.emoa.data.entity.WeekViewEventCustom;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Date helpers of the plan, task, work-circle and attendance screens. Dates travel as text
 * ("yyyy-MM-dd", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"); a week runs Monday to Sunday; a text
 * that does not parse gives null (or false for a comparison).
 */
public class DateUtils2 {

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_PATTERN = DATE_FORMAT;
    public static final String FORMAT_DATE = DATE_FORMAT;
    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_DATE_TIME = PATTERN_DATE_TIME;
    public static final String FORMAT_FULL_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_TIME = "HH:mm";
    public static final String FORMAT_HOUR_MINUTE = FORMAT_TIME;
    public static final String FORMAT_MONTH_DAY = "MM月dd日";

    /** Indexed by Calendar.DAY_OF_WEEK - 1. */
    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtils2() {
    }

    public static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    public static String formatCalendar(Calendar calendar, String pattern) {
        return format(calendar, pattern);
    }

    public static String formatDate(Calendar calendar, String pattern) {
        return format(calendar, pattern);
    }

    /** "yyyy-MM-dd". */
    public static String formatDate(Calendar calendar) {
        return format(calendar, DATE_FORMAT);
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String formatDateTime(Calendar calendar) {
        return format(calendar, PATTERN_DATE_TIME);
    }

    /** The weekday ("周三") of a "yyyy-MM-dd" date; the twins below are the same. */
    public static String getWeekDay(String date) {
        Calendar calendar = toCalendar(date);
        return calendar == null ? "" : getWeekName(calendar.get(Calendar.DAY_OF_WEEK));
    }

    public static String getWeekdayOfDate(String date) {
        return getWeekDay(date);
    }

    public static String formatDay(String date) {
        return getWeekDay(date);
    }

    public static String formatDate(String date) {
        return getWeekDay(date);
    }

    public static String formatDisplayDate(String date) {
        return getWeekDay(date);
    }

    /** The name of a Calendar.DAY_OF_WEEK value (1 Sunday to 7 Saturday). */
    public static String getWeekName(int dayOfWeek) {
        return WEEK_NAMES[(dayOfWeek + 6) % 7];
    }

    /** 1 for Monday to 7 for Sunday. */
    public static int getDayOfWeek(Calendar calendar) {
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    /**
     * A post's time ("yyyy-MM-dd HH:mm:ss") as shown in the work circle: "HH:mm" today,
     * "昨天 HH:mm" yesterday, "MM-dd HH:mm" earlier this year, else "yyyy-MM-dd HH:mm".
     */
    public static String formatTime(String time) {
        Calendar calendar = parseCalendar(time, FORMAT_FULL_DATE_TIME);
        if (calendar == null) {
            return time;
        }
        Calendar yesterday = getNow();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (isSameDay(calendar, getNow())) {
            return format(calendar, FORMAT_TIME);
        } else if (isSameDay(calendar, yesterday)) {
            return "昨天 " + format(calendar, FORMAT_TIME);
        } else if (calendar.get(Calendar.YEAR) == getNow().get(Calendar.YEAR)) {
            return format(calendar, "MM-dd HH:mm");
        }
        return format(calendar, PATTERN_DATE_TIME);
    }

    /** The start of a "yyyy-MM-dd" date (a longer text is read up to the date). */
    public static Calendar toCalendar(String date) {
        return parseCalendar(date, DATE_FORMAT);
    }

    public static Calendar parseDate(String date) {
        return toCalendar(date);
    }

    public static Calendar parseCalendar(String text, String pattern) {
        Date date = parse(pattern, text);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static Calendar getNow() {
        return Calendar.getInstance();
    }

    public static boolean isToday(String date) {
        return format(getNow(), DATE_FORMAT).equals(date);
    }

    public static boolean isSameDay(Calendar a, Calendar b) {
        return format(a, DATE_FORMAT).equals(format(b, DATE_FORMAT));
    }

    public static boolean isSameWeek(Calendar a, Calendar b) {
        return isSameDay(monday(a), monday(b));
    }

    /** "startTime" and "stopTime": the Monday and the Sunday ("yyyy-MM-dd") of a date's week. */
    public static Map<String, String> getWeekRange(String date) {
        Calendar day = toCalendar(date);
        if (day == null) {
            return null;
        }
        Calendar monday = monday(day);
        Calendar sunday = (Calendar) monday.clone();
        sunday.add(Calendar.DAY_OF_MONTH, 6);
        Map<String, String> range = new HashMap<>();
        range.put("startTime", formatDate(monday));
        range.put("stopTime", formatDate(sunday));
        return range;
    }

    /** True when a is strictly before b, both read with pattern. */
    public static boolean isBefore(String pattern, String a, String b) {
        Date first = parse(pattern, a);
        Date second = parse(pattern, b);
        return first != null && second != null && first.before(second);
    }

    public static boolean isDateBefore(String pattern, String a, String b) {
        return isBefore(pattern, a, b);
    }

    /** A start and end form a range when the start comes first. */
    public static boolean isValidRange(String pattern, String start, String end) {
        return isBefore(pattern, start, end);
    }

    public static boolean isBeforeOrEqual(String pattern, String a, String b) {
        Date first = parse(pattern, a);
        Date second = parse(pattern, b);
        return first != null && second != null && !first.after(second);
    }

    /** Compares two times of day ("HH:mm" or "HH:mm:ss"): below, at or above 0 as a is earlier, equal or later. */
    public static int compareTime(String a, String b) {
        String[] first = a.split(":");
        String[] second = b.split(":");
        for (int i = 0; i < 3; i++) {
            int x = i < first.length ? Integer.parseInt(first[i].trim()) : 0;
            int y = i < second.length ? Integer.parseInt(second[i].trim()) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /** month runs 1 to 12. */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The week-view event of a plan on a day ("yyyy-MM-dd"): from the plan's start to its end time
     * on that day ("HH:mm", or a date-time whose "HH:mm" part is taken), titled with the plan.
     */
    public static WeekViewEventCustom toWeekViewEvent(String date, PlanCalendarDetail detail) {
        Calendar start = parseCalendar(date + " " + timeOfDay(detail.getStartTime()), PATTERN_DATE_TIME);
        Calendar end = parseCalendar(date + " " + timeOfDay(detail.getEndTime()), PATTERN_DATE_TIME);
        return new WeekViewEventCustom(detail.getTITLE(), start, end, detail, false);
    }

    private static String timeOfDay(String time) {
        return time == null ? "" : time.substring(time.indexOf(' ') + 1);
    }

    private static Calendar monday(Calendar calendar) {
        Calendar monday = (Calendar) calendar.clone();
        monday.add(Calendar.DAY_OF_MONTH, 1 - getDayOfWeek(calendar));
        return monday;
    }

    private static Date parse(String pattern, String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
