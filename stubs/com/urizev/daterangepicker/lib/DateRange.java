// A small working replacement for urizev's DateRangePicker range (not served): a first and a last
// moment, whole days.
package com.urizev.daterangepicker.lib;

import java.util.Calendar;

public class DateRange {
    private final Calendar start;
    private final Calendar end;

    public DateRange(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
    }

    /** From the start of the first day to the end of the last. */
    public static DateRange ofDays(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(startYear, startMonth, startDay, 0, 0, 0);
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(endYear, endMonth, endDay, 23, 59, 59);
        end.set(Calendar.MILLISECOND, 999);
        return new DateRange(start, end);
    }

    public static DateRange today() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        return ofDays(year, month, day, year, month, day);
    }

    public Calendar getStart() {
        return start;
    }

    public Calendar getEnd() {
        return end;
    }
}
