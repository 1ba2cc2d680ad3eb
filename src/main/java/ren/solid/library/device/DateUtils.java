/*
 * Formats and parses dates with shared static SimpleDateFormat instances in the default locale. It
 * also turns a "yyyy-MM-dd HH:mm:ss" string into a short relative description. The parse helpers
 * return null on failure after printing the stack trace. getTimeAgo builds on that null to report
 * an unknown time.
 */
package ren.solid.library.device;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	public static SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	public static SimpleDateFormat customFormat = new SimpleDateFormat("", Locale.getDefault());
	public static SimpleDateFormat extraFormat = new SimpleDateFormat("", Locale.getDefault());
	public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

	/**格式化日期*/
	public static String formatDate(Date date) {
		return dayFormat.format(date);
	}

	/**格式化时间*/
	public static String formatDateTime(Date date) {
		return dateTimeFormat.format(date);
	}

	/**解析yyyy-MM-dd HH:mm:ss格式的时间*/
	public static Date parseDateTime(String time) {
		// Returns null instead of throwing when time does not match the pattern.
		Date date = null;
		try {
			date = dateTimeFormat.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**格式化日期*/
	public static String formatDateMillis(long millis) {
		// The Calendar only wraps the millis into a Date; dayFormat then renders it in the default
		// time zone.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		return formatDate(calendar.getTime());
	}

	/**格式化时间,包括时分秒*/
	public static String formatDateTimeMillis(long millis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		return formatDateTime(calendar.getTime());
	}

	/**
	 * 将日期转换为多久前的描述
	 *
	 * @param time 时间字符串，yyyy-MM-dd HH:mm:ss格式
	 * @return 时间描述
	 */
	public static String getTimeAgo(String time) {
		Date date = parseDateTime(time);
		if (date == null) {
			return "Unknown";
		}

		// When the date is on the same calendar day as now, the result is a bare number: whole
		// hours, or minutes when under an hour. For example, 2 h 5 min ago gives "2". Both 30 s
		// and 90 s ago give "1", because minutes are raised to at least 1.
		Calendar now = Calendar.getInstance();
		//1.日期相同，则比较小时
		if (dayFormat.format(now.getTime()).equals(dayFormat.format(date))) {
			//获取相差小时
			int hour = (int) ((now.getTimeInMillis() - date.getTime()) / (60 * 60 * 1000));
			//相差小时为0，比较分钟
			if (hour == 0) {
				long minute = Math.max((now.getTimeInMillis() - date.getTime()) / (60 * 1000), 1);
				return minute + "";
			} else {
				return hour + "";
			}
		}
		//2.日期不同，则比较天
		long nowDay = (now.getTimeInMillis() + now.getTimeZone().getOffset(now.getTimeInMillis())) / (3600 * 1000 * 24);
		long day = (date.getTime() + now.getTimeZone().getOffset(date.getTime())) / (3600 * 1000 * 24);
		//相差day天
		int diff = (int) (nowDay - day);
		String timeAgo = "";
		if (diff == 0) {//当天
			int hour = (int) ((now.getTimeInMillis() - date.getTime()) / (60 * 60 * 1000));
			//相差小时为0，比较分钟
			if (hour == 0) {
				long minute = Math.max((now.getTimeInMillis() - date.getTime()) / (60 * 1000), 1);
				timeAgo = minute + "";
			} else {
				timeAgo = hour + "";
			}
		} else if (diff == 1) {//昨天
			timeAgo = "";
		} else if (diff == 2) {//前天
			timeAgo = "";
		} else if (diff > 2 && diff <= 10) {//3到10天前

			timeAgo = diff + "";
		} else if (diff > 10) {//超过10天显示日期
			timeAgo = dayFormat.format(date);
		}
		return timeAgo;
	}

	/**
	 * 解析时间日期数据，格式：yyyy-MM-dd
	 *
	 * @param time 时间字符串
	 * @return 解析出的日期，失败时为null
	 */
	public static Date parseDate(String time) {
		// Uses dayFormat, so text such as "2000-01-01" parses; text that fails to parse gives
		// null.
		Date date = null;
		try {
			date = dayFormat.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
}
