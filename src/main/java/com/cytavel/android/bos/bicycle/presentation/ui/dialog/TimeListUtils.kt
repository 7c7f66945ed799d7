/*
 * Lists clock times formatted as HH:mm from a start to an end time, stepping by interval minutes
 * and appending the end time when a step overshoots it; 0:00 to 2:30 at 60 gives 0:00, 1:00, 2:00,
 * 2:30.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog

import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

object TimeListUtils {
    fun generateTimes(startTime: String, endTime: String, interval: Int): List<String> {
        return buildTimeList(startTime, endTime, interval)
    }

    private fun buildTimeList(s: String?, e: String?, interval: Int): List<String> {
        val entries = ArrayList<String>()
        val startData = DateTimeUtils.parseDate(s, "HH:mm")
        val endData = DateTimeUtils.parseDate(e, "HH:mm")
        var tmpDate: Date? = startData
        while (tmpDate!!.time <= endData!!.time) {
            entries.add(DateTimeUtils.getFormat(tmpDate, "HH:mm"))
            val calendar = Calendar.getInstance()
            calendar.time = tmpDate
            calendar.add(Calendar.MINUTE, interval)
            // The equality check stops a duplicate when a step lands exactly on the end: 0:00 to
            // 2:00 at 60 ends with 2:00 once, because the overshoot to 3:00 starts from 2:00
            // itself.
            if (calendar.time > endData && tmpDate != endData) {
                entries.add(DateTimeUtils.getFormat(endData, "HH:mm"))
            }
            tmpDate = calendar.time
        }
        return entries
    }
}
