/*
 * Maps a numeric battery-change status to a localized label and a display color, both read through
 * ResourceUtils, with each method wrapped in AppMethodBeat trace calls.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

object BatteryStatusText {

    fun getStatusText(status: Int): String {
        AppMethodBeat.i(113628);
        // Statuses 0 to 3 each pick one string resource; any other value, including negatives,
        // yields an empty string rather than an error.
        val string = when(status){
            0->ResourceUtils.getString(R.string.change_battery_changebattery_success)
            1-> ResourceUtils.getString(R.string.change_battery_under_way)
            2-> ResourceUtils.getString(R.string.change_battery_abnormal_finish)
            3->ResourceUtils.getString(R.string.change_battery_timeout_finish)
            else->""
        }
        // The exit call repeats the entry id and runs before the return, so the trace pairs it
        // with the matching entry.
        AppMethodBeat.o(113628);
        return string
    }

    fun getStatusColor(status: Int):Int{
        AppMethodBeat.i(113629);
        // Only status 1 gets the first color; 0, 2, 3 and unknown values all share the other
        // color.
        val color = if (status == 1){
            ResourceUtils.getColor(R.color.color_0db94e);
        }else{
            ResourceUtils.getColor(R.color.color_666666);
        }
        AppMethodBeat.o(113629);
        return color
    }
}
