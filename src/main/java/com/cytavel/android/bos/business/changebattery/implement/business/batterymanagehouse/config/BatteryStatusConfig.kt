/*
 * Gives two helpers for battery lists: one turns a status code of 1, 2 or 3 into one of three
 * string resources, and the other reports whether any AddBatteryBean has a batteryAmount of zero.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

object BatteryStatusConfig {

    @JvmStatic
    fun getStatusText(status: Int): String {
        AppMethodBeat.i(109233)
        // An unknown status, for example 0 or 4, returns an empty string.
        val str = when (status) {
            1 -> ResourceUtils.getResourceStr(R.string.change_battery_full_battery)
            2 -> ResourceUtils.getResourceStr(R.string.change_battery_loss_ele)
            3 -> ResourceUtils.getResourceStr(R.string.change_battery_empty_ele)
            else -> ""
        }
        AppMethodBeat.o(109233)
        return str
    }

    // True if any battery in the list has an amount of zero
    @JvmStatic
    fun hasEmptyBattery(list: List<AddBatteryBean>): Boolean {
        AppMethodBeat.i(109234)
        // The loop stops at the first zero, and an empty list returns false.
        var hasEmpty = false
        for (bean in list) {
            if (bean.batteryAmount == 0) {
                hasEmpty = true
                break
            }
        }
        AppMethodBeat.o(109234)
        return hasEmpty
    }
}
