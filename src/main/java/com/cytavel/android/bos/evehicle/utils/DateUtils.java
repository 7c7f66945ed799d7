/*
 * Converts between dates, epoch milliseconds and text. Most methods use the device's default time
 * zone and locale, through Calendar and a new SimpleDateFormat on each call. convertDateFormat
 * instead fixes GMT+8 and the China locale for both parsing and formatting.
 */
package com.cytavel.android.bos.evehicle.utils;

import android.text.TextUtils;

import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Returns today's local midnight moved by offsetday. Date.setSeconds leaves the milliseconds
     * of the current time in place, so they are cleared on the calendar.
     */
    public static long getDayStartMillis(int offsetday) {
        AppMethodBeat.i(101239);
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);
        // Field 5 is Calendar.DATE, so offsetday moves by whole days and rolls over months and
        // years; -1 gives yesterday's midnight and 1 gives tomorrow's.
        calendar.add(5, offsetday);
        long val = calendar.getTime().getTime();
        AppMethodBeat.o(101239);
        return val;
    }

    /**
     * Midnight at the start of that day in the default time zone, built by passing zero hour,
     * minute and second.
     */
    public static long getDateMillis(int year, int month, int day) {
        AppMethodBeat.i(101237);
        long val = getDateTimeMillis(year, month, day, 0, 0, 0);
        AppMethodBeat.o(101237);
        return val;
    }

    /**
     * month is zero-based as in Calendar, so 0 is January. Calendar.set keeps the current
     * milliseconds, so they are cleared separately.
     */
    public static long getDateTimeMillis(int year, int month, int day, int hour, int minute, int second) {
        AppMethodBeat.i(101236);
        Calendar c = Calendar.getInstance();
        // Calendar is lenient by default, so out-of-range values roll over instead of failing;
        // month 12 becomes January of the next year.
        c.set(year, month, day, hour, minute, second);
        c.set(Calendar.MILLISECOND, 0);
        long timeInMillis = c.getTimeInMillis();
        AppMethodBeat.o(101236);
        return timeInMillis;
    }

    /**
     * Text the pattern cannot parse logs a message and returns 0, which callers cannot tell apart
     * from the epoch itself. An invalid pattern throws from the SimpleDateFormat constructor
     * instead.
     */
    public static long parseToMillis(String dateStr, String format) {
        AppMethodBeat.i(101240);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            long time = sdf.parse(dateStr).getTime();
            AppMethodBeat.o(101240);
            return time;
        } catch (ParseException e) {
            Logger.logDebug("dateStr2Long\u65f6\u95f4\u89e3\u6790\u5931\u8d25");
            e.printStackTrace();
            AppMethodBeat.o(101240);
            return 0;
        }
    }

    public static String formatDate(long val) {
        AppMethodBeat.i(101232);
        String formatDate = formatDate("yyyy-MM-dd", val);
        AppMethodBeat.o(101232);
        return formatDate;
    }

    /**
     * A null format falls back to the day-only pattern that formatDate(long) also passes.
     */
    public static String formatDate(String format, long val) {
        AppMethodBeat.i(101233);
        if (format == null) {
            format = "yyyy-MM-dd";
        }
        String format2 = new SimpleDateFormat(format).format(new Date(val));
        AppMethodBeat.o(101233);
        return format2;
    }

    /**
     * Null or empty input is returned as it is, and text that does not match oldRegex throws
     * ParseException to the caller. applyPattern reuses the same formatter and keeps its GMT+8
     * zone, so only the layout changes: "yyyyMMdd" to "yyyy-MM-dd" just regroups the same digits.
     */
    public static String convertDateFormat(String oldDate, String oldRegex, String newRegex) throws ParseException {
        AppMethodBeat.i(101238);
        if (TextUtils.isEmpty(oldDate)) {
            AppMethodBeat.o(101238);
            return oldDate;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(oldRegex, Locale.CHINA);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = simpleDateFormat.parse(oldDate);
        simpleDateFormat.applyPattern(newRegex);
        String format = simpleDateFormat.format(date);
        AppMethodBeat.o(101238);
        return format;
    }

    public static String formatDateTime(long val) {
        AppMethodBeat.i(101234);
        String formatDateTime = formatDateTime("yyyy-MM-dd HH:mm", val);
        AppMethodBeat.o(101234);
        return formatDateTime;
    }

    /**
     * A null format falls back to the minute-precision pattern that formatDateTime(long) also
     * uses.
     */
    public static String formatDateTime(String format, long val) {
        AppMethodBeat.i(101235);
        if (format == null) {
            format = "yyyy-MM-dd HH:mm";
        }
        String format2 = new SimpleDateFormat(format).format(new Date(val));
        AppMethodBeat.o(101235);
        return format2;
    }
}
