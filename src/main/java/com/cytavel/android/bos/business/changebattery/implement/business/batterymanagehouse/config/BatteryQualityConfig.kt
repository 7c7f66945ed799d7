/*
 * Maps a battery quality code to display text from string resources: code 1 gives the good-product
 * string and code 2 the bad-product string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

object BatteryQualityConfig {

    /**
     * Lets Java callers invoke it as a static method.
     */
    @JvmStatic
    fun getQualityText(quality: Int): String {
        AppMethodBeat.i(109231)
        // Any other code, such as 0 or 3, yields an empty string rather than an error.
        val str = when (quality) {
            1 -> ResourceUtils.getResourceStr(R.string.change_battery_good_product)
            2 -> ResourceUtils.getResourceStr(R.string.change_battery_bad_product)
            else -> ""
        }
        AppMethodBeat.o(109231)
        return str
    }
}
