/*
 * Turns a delivery status code into display text and a text color: codes 1 to 3 map to three
 * strings, and any other code gets an empty string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

object DeliveryStatusConfig {

    /**
     * Unlike the other config objects, it has no JvmStatic, so Java callers go through INSTANCE.
     */
    fun getStatusText(status: Int): String {
        AppMethodBeat.i(109236)
        val str = when (status) {
            1 -> ResourceUtils.getResourceStr(R.string.change_battery_to_do)
            2 -> ResourceUtils.getResourceStr(R.string.change_battery_doing)
            3 -> ResourceUtils.getResourceStr(R.string.change_battery_abandone)
            else -> ""
        }
        AppMethodBeat.o(109236)
        return str
    }

    fun getStatusColor(status: Int): Int {
        AppMethodBeat.i(109237)
        // Only status 1 gets color_ff7e00, and every other status, including 2 and 3, gets
        // color_030303.
        val color = ResourceUtils.getColor(if (status == 1) R.color.color_ff7e00 else R.color.color_030303)
        AppMethodBeat.o(109237)
        return color
    }
}
