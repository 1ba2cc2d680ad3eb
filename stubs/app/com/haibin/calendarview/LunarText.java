// Stand-in for CalendarView (com.haibin.calendarview), which no registry here serves: the lunar
// texts of its days. The lunar date comes from ICU's ChineseCalendar; a solar term is the day
// (China time) on which the sun's ecliptic longitude passes a multiple of 15 degrees, from the
// low-precision solar position formula (good to about a quarter of an hour).
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.TimeZone;

final class LunarText {

    private static final String NUMBERS = "一二三四五六七八九十";
    private static final String MONTHS = "正二三四五六七八九十冬腊";
    /** Indexed by longitude / 15, from 0 degrees (spring equinox). */
    private static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪",
            "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};

    private LunarText() {
    }

    static String lunarDay(java.util.Calendar date) {
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.setTimeInMillis(date.getTimeInMillis());
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (day == 1) {
            int month = lunar.get(ChineseCalendar.MONTH);
            boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
            return (leap ? "闰" : "") + MONTHS.charAt(month) + "月";
        }
        if (day <= 10) {
            return "初" + NUMBERS.charAt(day - 1);
        }
        if (day < 20) {
            return "十" + NUMBERS.charAt(day - 11);
        }
        if (day == 20) {
            return "二十";
        }
        if (day < 30) {
            return "廿" + NUMBERS.charAt(day - 21);
        }
        return "三十";
    }

    static String solarTerm(java.util.Calendar date) {
        java.util.Calendar utc = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH),
                date.get(java.util.Calendar.DAY_OF_MONTH));
        // Julian day of local midnight in China (UTC+8).
        double jd = utc.getTimeInMillis() / 86400000.0 + 2440587.5 - 8 / 24.0;
        int before = (int) Math.floor(longitude(jd) / 15);
        int after = (int) Math.floor(longitude(jd + 1) / 15);
        return before == after ? "" : TERMS[after % 24];
    }

    /** The sun's apparent ecliptic longitude in degrees, 0 to 360. */
    private static double longitude(double jd) {
        double n = jd - 2451545.0;
        double l = 280.460 + 0.9856474 * n;
        double g = Math.toRadians(357.528 + 0.9856003 * n);
        double lambda = l + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g);
        return ((lambda % 360) + 360) % 360;
    }
}
