/*
 * Stateless date helpers built on Android's DateUtils. They cover month lengths, two-digit
 * padding, lenient number parsing, parsing dotted dates and hour-format strings into epoch millis,
 * calendar arithmetic by years and days, and slash-joined week-day names. Each parser builds its
 * own SimpleDateFormat per call. getWeekDayText steps through days with addDays and maps each
 * Calendar weekday onto a resource string array.
 */
package com.cytavel.bos.joint.util

import android.annotation.SuppressLint
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bos.joint.R
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.GregorianCalendar

class DateUtils : android.text.format.DateUtils() {

    companion object {
        /**
         * 根据年月获取当月天数
         *
         * @param year
         * @param month
         * @return
         */
        fun daysInMonth(year: Int, month: Int): Int {
            val tag31 = arrayOf("1", "3", "5", "7", "8", "10", "12")
            val tag30 = arrayOf("4", "6", "9", "11")
            val tag31List = Arrays.asList(*tag31)
            val tag30List = Arrays.asList(*tag30)
            // Months are matched as decimal strings, so 2, and any value outside 1..12 such as 0
            // or 13, falls through to the February rule below.
            if (tag31List.contains(month.toString())) {
                return 31
            }
            if (tag30List.contains(month.toString())) {
                return 30
            }
            // Non-positive years always get 29 days; otherwise the Gregorian leap rule applies:
            // 2024 gives 29, 1900 gives 28 (divisible by 100 but not 400), and 2000 gives 29.
            return if (year <= 0) {
                29
            } else if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                29
            } else {
                28
            }
        }

        fun padTwoDigits(value: Int): String {
            // Only values below 10 get a leading zero: 7 becomes "07" and 12 stays "12".
            return (if (value < 10) "0" else "") + value
        }

        fun parseNumber(text: String): Int {
            return try {
                var str = text
                // At most one leading zero is removed, so "07" parses as 7; text that cannot be
                // parsed yields 0 instead of throwing.
                if (str.startsWith("0")) {
                    str = str.substring(1)
                }
                Integer.parseInt(str)
            } catch (ignore: NumberFormatException) {
                0
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun parseDateMillis(time: String): Long? {
            // Expects text like "2024.03.15", read in the default time zone; any parse failure is
            // printed and returned as null.
            val sdf = SimpleDateFormat("yyyy.MM.dd")
            return try {
                sdf.parse(time).time
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun addYears(millis: Long, years: Int): Long {
            val calendar = GregorianCalendar()
            calendar.time = DateTimeUtils.toDate(millis)
            // Calendar.add clamps overflowing days, so Feb 29 plus one year lands on Feb 28.
            calendar.add(Calendar.YEAR, years)
            return calendar.timeInMillis
        }

        fun addDays(millis: Long, days: Int): Long {
            val calendar = GregorianCalendar()
            calendar.time = DateTimeUtils.toDate(millis)
            // Adds calendar days rather than a fixed number of milliseconds, so the wall-clock
            // time is kept across daylight-saving changes.
            calendar.add(Calendar.DAY_OF_MONTH, days)
            return calendar.timeInMillis
        }

        /**
         * The week days of [days] days from [millis] on, as business_joint_array_week names them
         * (周一 first), joined by "/": the date sheet's title.
         */
        fun getWeekDayText(millis: Long, days: Int): String {
            val week = ResourceUtils.getStringArray(R.array.business_joint_array_week)
            // Zero or negative days yields an empty string.
            return (0 until days).joinToString("/") {
                val day = Calendar.getInstance().apply { timeInMillis = addDays(millis, it) }
                // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, and adding 5 mod 7 maps Monday (2)
                // to index 0 and Sunday (1) to index 6.
                week[(day.get(Calendar.DAY_OF_WEEK) + 5) % 7]
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun parseHourTime(time: String): Long {
            // The pattern comes from resources; unlike parseDateMillis, a failure returns 0 rather
            // than null.
            val sdf = SimpleDateFormat(ResourceUtils.getString(R.string.joint_time_format_to_hour))
            return try {
                sdf.parse(time).time
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        /**
         * With source retention, the annotation is discarded at compile time and cannot be read by
         * reflection.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class DifferenceMode
    }
}
