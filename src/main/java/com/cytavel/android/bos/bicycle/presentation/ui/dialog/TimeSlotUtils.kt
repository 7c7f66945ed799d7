/*
 * Splits a start and end "HH:mm" time into slots a fixed number of minutes apart, ending with the
 * end time; splitTimeRange only delegates to buildTimeList.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog

import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.Calendar

object TimeSlotUtils {

    private const val TIME_FORMAT = "HH:mm"

    @JvmStatic
    fun splitTimeRange(startTime: String, endTime: String, interval: Int): List<String> {
        AppMethodBeat.i(100682);
        val time = buildTimeList(startTime, endTime, interval)
        AppMethodBeat.o(100682);
        return time
    }

    private fun buildTimeList(startTime: String, endTime: String, interval: Int): List<String> {
        AppMethodBeat.i(100681);
        var date = DateTimeUtils.parseDate(startTime, TIME_FORMAT)
        val endDate = DateTimeUtils.parseDate(endTime, TIME_FORMAT)

        val datas = arrayListOf<String>()
        // Example: 09:00 to 10:00 at 25 minutes gives 09:00, 09:25 and 09:50, then 10:15
        // overshoots, so 10:00 is appended and the loop ends.
        while (date!!.time <= endDate!!.time) {
            val time = DateTimeUtils.getFormat(date, TIME_FORMAT)
            datas.add(time)

            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.MINUTE, interval)

            val nextDate = calendar.time
            // The next step overshoots the end, so the end time itself is added as the last slot
            if (nextDate.time > endDate.time && date != endDate) {
                val endTimeStr = DateTimeUtils.getFormat(endDate, TIME_FORMAT)
                datas.add(endTimeStr)
            }
            date = calendar.time
        }
        AppMethodBeat.o(100681);
        return datas
    }
}
