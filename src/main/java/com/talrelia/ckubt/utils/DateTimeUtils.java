/*
 * Date helpers that format a Date with a pattern and compare two Dates by calendar day.
 */
package com.talrelia.ckubt.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {

    public DateTimeUtils() {
    }

    public static String getFormat(Date date, String formatStr) {
        AppMethodBeat.i(83740);
        // A new formatter on each call, using the default locale and time zone, avoids sharing a
        // SimpleDateFormat between threads.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        String dateStr = sdf.format(date);
        AppMethodBeat.o(83740);
        return dateStr;
    }

    public static boolean isSameDate(Date date1, Date date2) {
        AppMethodBeat.i(83741);
        boolean isSameDate = false;
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH in the default time zone, so
        // 23:59 on one day and 00:01 on the next compare false.
        boolean isSameYear = cal1.get(1) == cal2.get(1);
        boolean isSameMonth = isSameYear && cal1.get(2) == cal2.get(2);
        if (isSameMonth && cal1.get(5) == cal2.get(5)) {
            isSameDate = true;
        }

        AppMethodBeat.o(83741);
        return isSameDate;
    }

}
