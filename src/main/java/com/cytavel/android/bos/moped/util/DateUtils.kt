/*
 * Calendar helpers: day counts per month, two-digit padding and parsing, and conversion between
 * Date, formatted strings and epoch milliseconds. Each method builds its own SimpleDateFormat per
 * call. Parse failures come back as 0, 0L or null rather than being thrown. Every method pairs
 * AppMethodBeat.i and o with the same id on each return path for method tracing.
 */
package com.cytavel.android.bos.moped.util

import android.annotation.SuppressLint

import com.tencent.matrix.trace.core.AppMethodBeat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateUtils : android.text.format.DateUtils() {

    companion object {

        init {
            AppMethodBeat.i(58551)
            AppMethodBeat.o(58551)
        }

        /**
         * 取得指定月的天数
         */
        fun getDaysInMonth(year: Int, month: Int): Int {
            AppMethodBeat.i(58545)
            val _31DaysMonth =
                arrayOf("1", "3", "5", "7", "8", "10", "12")
            val _30DaysMonth = arrayOf("4", "6", "9", "11")
            val _31List = _31DaysMonth.toList()
            val _30List = _30DaysMonth.toList()
            // Months are compared as strings, so any month in neither list falls through to the
            // leap-year rule, including 2 and out-of-range values such as 0 or 13.
            if (_31List.contains(month.toString())) {
                AppMethodBeat.o(58545)
                return 31
            }
            if (_30List.contains(month.toString())) {
                AppMethodBeat.o(58545)
                return 30
            }
            // Non-positive years are treated as leap years without applying the rule.
            if (year <= 0) {
                AppMethodBeat.o(58545)
                return 29
            }
            // Gregorian rule: year 8 gives 29, year 100 gives 28, and year 400 gives 29.
            val ret = if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            AppMethodBeat.o(58545)
            return ret
        }

        /**
         * 添加前缀0
         */
        fun padTwoDigits(value: Int): String {
            AppMethodBeat.i(58546)
            // Only one zero is prepended, so 5 becomes "05" and 12 stays "12".
            val ret = if (value < 10) "0$value" else "$value"
            AppMethodBeat.o(58546)
            return ret
        }

        fun parseZeroPaddedInt(s: String): Int {
            AppMethodBeat.i(58547)
            var str = s
            try {
                // At most one leading zero is stripped, so "07" gives 7. "0" becomes an empty
                // string whose NumberFormatException returns 0, as does any non-numeric input.
                if (str.startsWith("0")) {
                    str = str.substring(1, str.length)
                }
                val ret = str.toInt()
                AppMethodBeat.o(58547)
                return ret
            } catch (e: NumberFormatException) {
                AppMethodBeat.o(58547)
                return 0
            }
        }

        /**
         * 格式化日期
         */
        fun formatDate(date: Date, pattern: String): String {
            AppMethodBeat.i(58548)
            // Locale.PRC fixes the language of month and weekday names whatever the device locale
            // is.
            val dateFormat = SimpleDateFormat(pattern, Locale.PRC)
            val ret = dateFormat.format(date)
            AppMethodBeat.o(58548)
            return ret
        }

        /**
         * 解析日期为毫秒
         */
        fun parseDateToMillis(date: String): Long {
            AppMethodBeat.i(58549)
            // Uses the default locale with the yyyy-MM-dd pattern; unparsable input is logged and
            // yields 0L.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val ret = try {
               dateFormat.parse(date).time
            } catch (e: Exception) {
               e.printStackTrace()
                0L
            }
            AppMethodBeat.o(58549)
            return ret
        }

        @SuppressLint("SimpleDateFormat")
        fun parseDate(date: String): Date? {
            AppMethodBeat.i(58550)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Uses the same pattern as parseDateToMillis, but a failure returns null so callers
            // can tell it apart from a real date.
            return try {
                val ret = dateFormat.parse(date)
                AppMethodBeat.o(58550)
                ret
            } catch (e: Exception) {
                e.printStackTrace()
                AppMethodBeat.o(58550)
                null
            }
        }

        /**
         * Source-retention annotation with no members; it is not kept in class files and has no
         * runtime effect.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class DifferenceMode
    }


}
