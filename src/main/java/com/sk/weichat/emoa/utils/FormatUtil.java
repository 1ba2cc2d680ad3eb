/*
 * Converts numeric values decoded from network data to long, and renders byte counts and
 * year-month-day values as display strings. Each method is static and stateless, and padTwoDigits
 * is shared by formatDate to zero-pad month and day.
 */
package com.sk.weichat.emoa.utils;

import java.util.Locale;

/**
 * 格式化工具类 - EMOA版本
 */
public class FormatUtil {

    /**
     * 将数字类型的Object转换为Long类型
     */
    public static long toLong(Object obj) {
        // A Double is truncated toward zero by the cast, so 3.9 becomes 3; Integer is widened. Any
        // other type, including null, falls to the ClassCastException branch.
        if (obj instanceof Double) {
            return (long) ((Double) obj).doubleValue();
        } else if (obj instanceof Long) {
            return (Long) obj;
        } else if (obj instanceof Integer) {
            return ((Integer) obj).intValue();
        } else {
            throw new ClassCastException("从网络获取的数据格式有问题");
        }
    }

    /**
     * 格式化文件大小
     */
    public static String formatFileSize(long fileSize) {
        String strFileSize = "";
        // Integer division picks the unit: 1536 / 1024 = 1, so not bytes; 1536 / 1048576 = 0, so
        // the KB branch prints "1.50KB". Locale.CHINA fixes '.' as the decimal mark.
        if (fileSize / 1024 < 1) {
            strFileSize = String.format(Locale.CHINA, "%.2f", (float) fileSize) + "B";
        } else if (fileSize / (1024 * 1024) < 1) {
            strFileSize = String.format(Locale.CHINA, "%.2f", (float) fileSize / 1024) + "KB";
        } else if (fileSize / (1024 * 1024 * 1024) < 1) {
            strFileSize = String.format(Locale.CHINA, "%.2f", (float) fileSize / (1024 * 1024)) + "M";
        } else {
            strFileSize = String.format(Locale.CHINA, "%.2f", (float) fileSize / (1024 * 1024 * 1024)) + "G";
        }
        return strFileSize;
    }

    /**
     * 格式化年月日
     */
    public static String formatDate(int year, int month, int day) {

        // Only upper bounds are checked, so month 3 and day 5 become "03" and "05" in the result.
        if (month > 12) {
            throw new IndexOutOfBoundsException("月份超过12");
        } else if (day > 31) {
            throw new IndexOutOfBoundsException("日期不能超过31");
        }
        return year + "-" + padTwoDigits(month) + "-" + padTwoDigits(day);
    }

    /**
     * 对2位数以下的日期数字前面补0
     */
    public static String padTwoDigits(int value) {
        // 5 becomes "05"; 12 stays "12".
        if (value < 10) {
            return "0" + value;
        } else {
            return "" + value;
        }
    }
}
