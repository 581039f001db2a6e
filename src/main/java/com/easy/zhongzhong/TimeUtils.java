package com.easy.zhongzhong;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond timestamps in the device's time zone.
 */
public class TimeUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Last upload time in the bike list.
     */
    public static final String BIKE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * Creation time of an income record.
     */
    public static final String RECORD_TIME_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String TIME_HHMM = "HH:mm";
    /**
     * Lease start and end; "--:--:--" stands in for an unknown time.
     */
    public static final String TIME_HHMMSS = "HH:mm:ss";
    /**
     * The lease start picked as date and time of day.
     */
    public static final String DATE_TIME_HHMM = "yyyy-MM-dd HH:mm";

    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }

    public static String milliseconds2String(long milliseconds) {
        return milliseconds2String(milliseconds, DEFAULT_PATTERN);
    }

    public static String milliseconds2String(long milliseconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }
}
