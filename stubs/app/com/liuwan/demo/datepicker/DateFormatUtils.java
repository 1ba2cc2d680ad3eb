// Stand-in for the liuwan date picker (com.liuwan.demo.datepicker), which no registry here
// serves: only what the app calls, written from its callers.
package com.liuwan.demo.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" with the time. */
public class DateFormatUtils {

    private static SimpleDateFormat format(boolean showTime) {
        return new SimpleDateFormat(showTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA);
    }

    /** The time in milliseconds, or 0 for text that is not such a date. */
    public static long str2Long(String dateStr, boolean showTime) {
        try {
            return format(showTime).parse(dateStr).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String long2Str(long timestamp, boolean showTime) {
        return format(showTime).format(new Date(timestamp));
    }
}
