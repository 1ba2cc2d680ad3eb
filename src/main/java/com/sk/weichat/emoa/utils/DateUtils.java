/*
 * Static date helpers that mostly convert between strings and millisecond timestamps using the
 * `FORMAT_*` patterns. Several methods parse a string and then reformat or compare it. Parse
 * failures are handled per method: some return null, some an empty string, some false.
 * `formatRelativeTime` builds a chat-style label from `parseToMillis`, `formatTimeOfDay` and
 * `formatMillisWithPattern`. `startTimeMillis` is shared mutable state that callers set before
 * asking for elapsed time.
 */
package com.sk.weichat.emoa.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间日期工具类
 */

public class DateUtils {

    //  日期的字符串格式
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_DATE_UNDERSCORE = "yyyy_MM_dd";
    public static final String FORMAT_DATE_MINUTE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YEAR_MONTH = "yyyy-MM";
    private static final String TAG = "b1";
    /**
     * Reference point for `getElapsedMillis`. It stays 0 until a caller assigns it.
     */
    public static long startTimeMillis;

    /**
     * Sunday first, matching `Calendar.DAY_OF_WEEK - 1`. `formatRelativeTime` indexes it that way.
     */
    static String[] WEEKDAY_NAMES = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};


    public static long getElapsedMillis() {
        return System.currentTimeMillis() - startTimeMillis;
    }

    public static String getElapsedTimeString() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE_TIME);
        return sdf.format(getElapsedMillis());
    }


    /**
     * Returns the Monday that starts the week of a `yyyy-MM-dd` date, as the same format. On any
     * parse or other exception it returns an empty string.
     */
    public static String getWeekStartDate(String dateStr) {
        try {
            SimpleDateFormat simpledateformat = new SimpleDateFormat(FORMAT_DATE);
            Date date = simpledateformat.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Sunday is 1 in Calendar, so it is moved back to Saturday first. That way a
            // Monday-first week ends on Sunday instead of starting a new one.
            if (1 == calendar.get(Calendar.DAY_OF_WEEK)) {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
            //设置一个星期的第一天，按中国的习惯一个星期的第一天是周一
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            //获得当前日期是一个星期的第几天
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            //根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
            calendar.add(Calendar.DATE, calendar.getFirstDayOfWeek() - day);
            return simpledateformat.format(calendar.getTime());
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * Shifts a `yyyy-MM` string back by one month, with January rolling over to December of the
     * previous year. If parsing fails, the calendar still holds the current time, so the current
     * month is returned.
     */
    public static String getPreviousMonth(String yearMonth) {
        Date date;
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatDate = new SimpleDateFormat(FORMAT_YEAR_MONTH);
        try {
            date = formatDate.parse(yearMonth);
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, -1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatDate.format(calendar.getTime());
    }

    /**
     * Mirror of `getPreviousMonth`, adding one month, with December rolling into January of the
     * next year.
     */
    public static String getNextMonth(String yearMonth) {
        Date date;
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatDate = new SimpleDateFormat(FORMAT_YEAR_MONTH);
        try {
            date = formatDate.parse(yearMonth);
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatDate.format(calendar.getTime());
    }

    /**
     * Expects `yyyy-MM-dd HH:mm:ss`. The fixed substring offsets pick `HH:mm` for today, `MM-dd`
     * for this year and `yyyy-MM-dd` otherwise.
     */
    public static String getShortDisplayDate(String data) {
        if (data == null) return "";
        String shortDate;
        if (isToday(data)) {
            shortDate = data.substring(11, 16);
        } else if (isInThisYear(data)) {
            shortDate = data.substring(5, 10);
        } else {
            shortDate = data.substring(0, 10);
        }
        return shortDate;
    }


    /**
     * The parsed date is that day's midnight, so today's date also counts as not after today.
     * Unparsable input yields false.
     */
    public static boolean isNotAfterToday(String data) {
        boolean isNot;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE);
            Date date = sdf.parse(data);
            long millis = date.getTime();
            isNot = millis <= new Date().getTime();
        } catch (Exception e) {
            isNot = false;
        }
        return isNot;
    }


    /**
     * Reuses `isSameDayAsNow` with a year-only pattern, so only the four-digit years are compared.
     */
    public static boolean isInThisYear(String data) {
        Long dateMillis = parseToMillis(data, FORMAT_DATE_TIME);
        return isSameDayAsNow(dateMillis, "yyyy");
    }

    /**
     * 据该时间戳判断是否是今天
     *
     * @param data yyyy-MM-dd HH:mm:ss
     */
    public static boolean isToday(String data) {
        // Parsing uses the full date-time pattern, but the comparison uses only `yyyy-MM-dd`, so
        // the time part is ignored.
        Long dateMillis = parseToMillis(data, FORMAT_DATE_TIME);
        return isSameDayAsNow(dateMillis, FORMAT_DATE);
    }


    /**
     * Moves from the current moment, keeping today's time of day. Negative `days` moves into the
     * past.
     */
    public static long getFutureDateMillis(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return calendar.getTimeInMillis();
    }

    public static long getPastDateMillis(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -days);
        return calendar.getTimeInMillis();
    }

    /**
     * 使用format格式化给定时间的毫秒数
     *
     * @param format 指定的格式
     */
    public static String formatMillis(long millis, String format) {

        DateFormat dateFormat = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 使用format格式化给定时间
     *
     * @param format 指定的格式
     */
    public static String formatDateString(String dateString, String format) {

        SimpleDateFormat formatter = new SimpleDateFormat(format);
        String formatDate = null;
        try {
            formatDate = formatter.format(formatter.parse(dateString));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatDate;
    }

    /**
     * 判断给定时间时间戳是否与此时此刻是同一天
     *
     * @param format 指定的对比格式（精度）
     */
    private static boolean isSameDayAsNow(long time, String format) {
        boolean isSame;
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String data = sdf.format(date);
        String nowDate = sdf.format(new Date());
        isSame = data.equals(nowDate);
        return isSame;
    }

    /**
     * Returns a boxed value so that a failed parse can yield null after printing the stack trace.
     */
    public static Long parseToMillis(String date, String format) {
        Long millis = null;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date1 = sdf.parse(date);
            millis = date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public static String formatNow(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar.getInstance();
        return sdf.format(new Date());
    }

    /**
     * Null or empty input returns null without parsing. A null or empty format falls back to
     * `FORMAT_DATE_TIME`.
     */
    public static Date parseDate(String dateStr, String format) {
        Date date = null;
        if (dateStr == null || dateStr.length() == 0) return date;
        if (format == null || format.length() == 0) {
            format = FORMAT_DATE_TIME;
        }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            date = formatter.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * `SimpleDateFormat.format(Object)` accepts a Number as millis. A null value throws
     * `IllegalArgumentException`, which is caught, so the method returns null.
     */
    public static String formatLongMillis(Long millis, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        String formatDate = null;
        try {
            formatDate = formatter.format(millis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatDate;
    }

    /**
     * Swapping the arguments inverts the sign, which gives a newest-first order when used as a
     * comparator.
     */
    public static int compareMillisReversed(long millis0, long millis1) {
        int comp = compareMillis(millis1, millis0);
        return comp;
    }

    public static String getWeekdayName(long millis) {
        String weekdayName;
        Date date = new Date(millis);
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        weekdayName = weekDays[w];
        return weekdayName;
    }

    /**
     * 比较两个时间的大小
     */
    public static int compareMillis(long millis0, long millis1) {
        int result;
        Calendar calendar0 = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        calendar0.setTimeInMillis(millis0);
        calendar1.setTimeInMillis(millis1);
        result = calendar0.compareTo(calendar1);
        return result;
    }

    /**
     * 使用给出的模式format格式化给定时间的毫秒数
     */
    public static String formatMillisToPattern(long millis, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date(millis);
        return sdf.format(date);
    }

    /**
     * 使用给出的模式format格式化给定时间的毫秒数
     */
    public static String formatMillisWithPattern(long millis, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(millis));
    }

    /**
     * 判断time0是否不早于time1（按format解析）
     */
    public static boolean isOnOrAfter(String format, String time0, String time1) {
        boolean isOn;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendar0 = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        try {
            Date date0 = sdf.parse(time0);
            Date date1 = sdf.parse(time1);
            calendar0.setTime(date0);
            calendar1.setTime(date1);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        isOn = calendar0.compareTo(calendar1) > -1;
        return isOn;
    }

    /**
     * 从指定的日期加几天
     */
    public static String addDays(String startDate, int addDays) {
        try {
            // 日期输入的字符串
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = simpledateformat.parse(startDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Adding to `DAY_OF_YEAR` still carries across month and year ends, so adding 1 to
            // December 31 gives January 1 of the next year. Errors are logged and produce an empty
            // string.
            calendar.add(Calendar.DAY_OF_YEAR, addDays);
            return simpledateformat.format(calendar.getTime());
        } catch (Exception exception) {
            LogUtils2.error("日期转换错误", exception.getMessage(), exception);
            return "";
        }
    }

    /**
     * 格式化为今天／昨天／本周／更早显示
     *
     * @param CreateTime yyyy-MM-dd HH:mm:ss
     */
    public static String formatRelativeTime(String CreateTime) {
        final String format = FORMAT_DATE_TIME;
        long millis = parseToMillis(CreateTime, format);
        Calendar nowCalendar = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        String epoch = "";
        int hour_of_day = calendar.get(Calendar.HOUR_OF_DAY);
        // The period word is spliced into the pattern. Non-ASCII characters are not pattern
        // letters, so SimpleDateFormat copies them literally.
        if (hour_of_day >= 0 && hour_of_day < 6) {
            epoch = "凌晨";
        } else if (hour_of_day >= 6 && hour_of_day < 12) {
            epoch = "早上";
        } else if (hour_of_day == 12) {
            epoch = "中午";
        } else if (hour_of_day > 12 && hour_of_day < 18) {
            epoch = "下午";
        } else if (hour_of_day >= 18) {
            epoch = "晚上";
        }
        final String normalFormat = ("M月d日 " + epoch + "HH:mm");
        final String monthFormat = ("yyyy年M月d日 " + epoch + "HH:mm");
        boolean sameYear = nowCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
        String value;
        if (sameYear) {
            if (nowCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                // Day difference within one month. For example, now on the 10th and the message on
                // the 9th gives 1, which means yesterday. A future message gives a negative
                // difference and lands in the default branch.
                int dayOfMonthDiff = nowCalendar.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH);
                switch (dayOfMonthDiff) {
                    case 0:
                        value = formatTimeOfDay(millis);
                        break;
                    case 1:
                        value = "昨天" + ' ' + formatTimeOfDay(millis);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // 如果是同一周
                        if (calendar.get(Calendar.WEEK_OF_MONTH) == nowCalendar.get(Calendar.WEEK_OF_MONTH)) {
                            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                            if (dayOfWeek == 1) {
                                // 如果为周日，显示日期
                                value = formatMillisWithPattern(millis, normalFormat);
                            } else {
                                // 显示周几
                                value = WEEKDAY_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1] + formatTimeOfDay(millis);
                            }
                        } else {
                            // 否则显示今年日期
                            value = formatMillisWithPattern(millis, normalFormat);
                        }
                        break;
                    default:
                        value = formatMillisWithPattern(millis, normalFormat);
                        break;
                }
            } else {
                value = formatMillisWithPattern(millis, normalFormat);
            }
        } else {
            // 显示带年份的日期
            value = formatMillisToPattern(millis, monthFormat);
        }
        return value;
    }

    /**
     * Shared `HH:mm` suffix used by `formatRelativeTime` for today, yesterday and weekday labels.
     */
    public static String formatTimeOfDay(long millis) {
        SimpleDateFormat ft = new SimpleDateFormat("HH:mm");
        return ft.format(new Date(millis));
    }
}
