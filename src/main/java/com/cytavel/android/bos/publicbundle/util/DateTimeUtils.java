/*
 * Static date and time helpers that use the device's default time zone and locale. They format
 * millis or Dates with a pattern, parse strings, shift by days or months, cut a time back to
 * midnight, compare calendar days and split a duration into hours and minutes. Each format or
 * parse call builds its own SimpleDateFormat, so no formatter is shared between threads. Empty or
 * bad input usually gives an empty string or null rather than an exception. The methods after
 * formatDateTime are one-line aliases that forward to the earlier ones.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.text.TextUtils;

import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateTimeUtils {

    public static long currentTimeMillis() {
        AppMethodBeat.i(709);
        long currentTimeMillis = System.currentTimeMillis();
        AppMethodBeat.o(709);
        return currentTimeMillis;
    }

    public static String formatTime(long time, String format) {
        String tStr = "";
        AppMethodBeat.i(720);
        // A time of zero or less gives an empty string, so the epoch itself can't be formatted
        // here. formatDate(long, String) has no such check.
        if (!TextUtils.isEmpty(format) && time > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            tStr = sdf.format(time);
        }
        AppMethodBeat.o(720);
        return tStr;
    }

    public static String formatNow(String fmt) {
        String now = "";
        AppMethodBeat.i(719);
        if (!TextUtils.isEmpty(fmt)) {
            SimpleDateFormat sdf = new SimpleDateFormat(fmt);
            now = sdf.format(System.currentTimeMillis());
        }
        AppMethodBeat.o(719);
        return now;
    }

    public static String formatDate(long time, String fmt) {
        // Unlike formatTime(long, String), this accepts zero and negative millis.
        return formatDate(new Date(time), fmt);
    }

    public static String formatDate(Date date, String fmt) {
        String formatedDate = "";
        AppMethodBeat.i(706);
        if (date != null && !TextUtils.isEmpty(fmt)) {
            SimpleDateFormat sdf = new SimpleDateFormat(fmt);
            formatedDate = sdf.format(date);
        }
        AppMethodBeat.o(706);
        return formatedDate;
    }

    public static Date toDate(long timeMillis) {
        AppMethodBeat.i(714);
        Date d = new Date(timeMillis);
        AppMethodBeat.o(714);
        return d;
    }

    /** The history screens pass now() here: the same instant, as its own Date. */
    public static Date toDate(Date date) {
        // A null date throws NullPointerException here.
        return toDate(date.getTime());
    }

    public static Date parseDate(String dateString, String fmt) {
        AppMethodBeat.i(705);
        // Null or empty input returns null without logging. A parse failure is logged and also
        // returns null, so callers must check for null.
        if (TextUtils.isEmpty(dateString) || TextUtils.isEmpty(fmt)) {
            AppMethodBeat.o(705);
            return null;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
            // instead of failing. Text after the matched pattern is ignored.
            Date date = sdf.parse(dateString);
            AppMethodBeat.o(705);
            return date;
        } catch (Exception ex) {
            Logger.logThrowableWithTag("DateTimeUtils", "getDate method exception occurred", ex);
        }
        AppMethodBeat.o(705);
        return null;
    }

    public static Date startOfDay(Date currentDate) {
        AppMethodBeat.i(716);
        Date startDate = null;
        // A null date gives null.
        if (currentDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(currentDate);
            // HOUR_OF_DAY is used rather than HOUR, so afternoon times also go to midnight and not
            // to noon.
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            startDate = cal.getTime();
        }
        AppMethodBeat.o(716);
        return startDate;
    }

    public static Date addDays(Date startDate, int days) {
        AppMethodBeat.i(711);
        Calendar cal = Calendar.getInstance();
        // A null startDate counts from the current moment.
        if (startDate != null) {
            cal.setTime(startDate);
        }
        // Adding to DAY_OF_YEAR carries across month and year boundaries. A negative value goes
        // back in time.
        cal.add(Calendar.DAY_OF_YEAR, days);
        Date resultDate = cal.getTime();
        AppMethodBeat.o(711);
        return resultDate;
    }

    /**
     * Checks the current hour only. The start is inclusive and the end exclusive. With acrossDay,
     * (22, 6) is true at 23 and at 3 but false at 12. Without it, (9, 18) is true at 9 and false
     * at 18. A negative hour always gives false.
     */
    public static boolean isInHourRange(int startHour, int endHour, boolean acrossDay) {
        AppMethodBeat.i(721);
        if (startHour < 0 || endHour < 0) {
            AppMethodBeat.o(721);
            return false;
        }

        boolean ret = false;
        // "HH" yields 00–23 in the default zone, which parseInt turns into 0–23.
        String currentHour = new SimpleDateFormat("HH").format(System.currentTimeMillis());
        int hour = Integer.parseInt(currentHour);

        if (acrossDay) {
            ret = (hour >= startHour || hour < endHour);
        } else {
            ret = (hour >= startHour && hour < endHour);
        }

        AppMethodBeat.o(721);
        return ret;
    }

    public static boolean isSameDay(long time1, long time2) {
        AppMethodBeat.i(708);
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(time1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(time2);
        // Compares the calendar day in the default zone, not the instant. Two times one minute
        // apart across midnight give false.
        boolean sameDay = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        AppMethodBeat.o(708);
        return sameDay;
    }

    public static boolean isSameDay(Date date1, Date date2) {
        AppMethodBeat.i(707);
        Calendar cal1 = Calendar.getInstance();
        // Both dates must be non-null.
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        boolean sameDay = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        AppMethodBeat.o(707);
        return sameDay;
    }

    public static boolean isBetween(Date date, Date startDate, Date endDate) {
        AppMethodBeat.i(710);
        Calendar c = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        c.setTime(date);
        start.setTime(startDate);
        end.setTime(endDate);
        int s = c.compareTo(start);
        int e = c.compareTo(end);
        // Inclusive at both ends and compared to the millisecond, not by day. If startDate is
        // after endDate, the result is always false.
        boolean result = s >= 0 && e <= 0;
        AppMethodBeat.o(710);
        return result;
    }

    public static Date yesterday() {
        AppMethodBeat.i(712);
        Date yesterday = addDays(new Date(), -1);
        AppMethodBeat.o(712);
        return yesterday;
    }

    public static Date stripTime(Date now) {
        AppMethodBeat.i(717);
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        // The milliseconds elapsed since midnight on the wall clock. For 08:30:15.250 this is
        // 28,800,000 + 1,800,000 + 15,000 + 250 = 30,615,250. That is under 86,400,000, so it fits
        // in an int.
        long millis = cal.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000 +
                cal.get(Calendar.MINUTE) * 60 * 1000 +
                cal.get(Calendar.SECOND) * 1000 +
                cal.get(Calendar.MILLISECOND);
        cal.setTimeInMillis(cal.getTimeInMillis() - millis);
        Date date = cal.getTime();
        AppMethodBeat.o(717);
        return date;
    }

    public static Date addMonths(Date now, int months) {
        AppMethodBeat.i(713);
        Calendar cal = Calendar.getInstance();
        // A null date counts from the current moment.
        if (now != null) {
            cal.setTime(now);
        }
        // Calendar clamps the day, so the 31st plus one month lands on the last day of a shorter
        // month.
        cal.add(Calendar.MONTH, months);
        Date date = cal.getTime();
        AppMethodBeat.o(713);
        return date;
    }

    public static String[] toHourMinute(long period) {
        AppMethodBeat.i(718);
        int hour;
        int minute;
        int sec;
        String[] strings;
        // Zero or a negative period gives {"0","0"}.
        if (period <= 0) {
            String[] b = {"0", "0"};
            AppMethodBeat.o(718);
            return b;
        }
        // Seconds are dropped, not rounded. For example, 5,430,000 ms gives hour 1, leaving
        // 1,830,000 ms, which gives minute 30 and sec 30, so the result is {"1","30"}.
        hour = (int) (period / (60 * 60 * 1000));
        period = period - (long) hour * 60 * 60 * 1000;
        minute = (int) (period / (60 * 1000));
        sec = (int) ((period - minute * 60 * 1000) / 1000);
        if (sec >= 60) {
            minute = minute + sec % 60 / 60;
        }
        if (minute >= 60) {
            minute %= 60;
            hour += minute / 60;
        }
        strings = new String[2];
        strings[0] = String.valueOf(hour);
        strings[1] = String.valueOf(minute);
        AppMethodBeat.o(718);
        return strings;
    }

    /**
     * Always uses the yyyy-MM-dd pattern and, unlike formatTime(long, String), accepts zero.
     */
    public static String formatDay(long periodOnCreate) {
        AppMethodBeat.i(723);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String result = sdf.format(new Date(periodOnCreate));
        AppMethodBeat.o(723);
        return result;
    }

    public static String weekdayName(Date date) {
        AppMethodBeat.i(722);
        final String[] weekdays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the array, which begins
        // with Sunday.
        int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (day < 0) {
            day = 0;
        }
        AppMethodBeat.o(722);
        return weekdays[day];
    }

    public static Date now() {
        AppMethodBeat.i(715);
        Date now = new Date();
        AppMethodBeat.o(715);
        return now;
    }

    /**
     * Precision is to the minute. Zero and negative values are still formatted.
     */
    public static String formatDateTime(long period) {
        AppMethodBeat.i(724);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = sdf.format(new Date(period));
        AppMethodBeat.o(724);
        return time;
    }

    public static long nowMillis() {
        return currentTimeMillis();
    }

    public static Date getNow() {
        return now();
    }

    public static Date getNowDate() {
        return now();
    }

    public static String getCurrentDate(String fmt) {
        return formatNow(fmt);
    }

    public static String getCurDateTime(String fmt) {
        return formatNow(fmt);
    }

    public static String formatCurrentDate(String fmt) {
        return formatNow(fmt);
    }

    public static String getFormat(Date date, String fmt) {
        return formatDate(date, fmt);
    }

    public static String formatTime(Date date, String fmt) {
        return formatDate(date, fmt);
    }

    /**
     * Unlike formatTime(long, String), this formats times of zero or less instead of returning an
     * empty string.
     */
    public static String formatTime(long time) {
        return formatDateTime(time);
    }

    public static String getDateByTime(long time, String format) {
        return formatTime(time, format);
    }

    public static String formatTimestamp(long time, String format) {
        return formatTime(time, format);
    }

    public static Date getTimeStampToDate(long timeMillis) {
        return toDate(timeMillis);
    }

    /**
     * Shifts by the given number of days, which may be zero or negative.
     */
    public static Date nextDay(Date date, int days) {
        return addDays(date, days);
    }

    public static Date nextMonth(Date date, int months) {
        return addMonths(date, months);
    }

    /**
     * The default query range of a day's work starts at 00:00 of the day it ends in.
     */
    public static Date getDefaultStartDate(Date endDate) {
        return startOfDay(endDate);
    }

    /**
     * Compares calendar days, not exact instants.
     */
    public static boolean isSameTime(long time1, long time2) {
        return isSameDay(time1, time2);
    }

    public static Date getCurrentDate() {
        return now();
    }

    public static Date getYesterday() {
        return yesterday();
    }

    public static String format(Date date, String fmt) {
        return formatDate(date, fmt);
    }
}
