/*
 * Maps a numeric mark type to a localized label: 1 gives the recovery string, 3 gives the
 * zero-voltage string, and any other value gives an empty string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.config

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

object MarkTypeLabels {

    init {
        AppMethodBeat.i(116973)
        AppMethodBeat.o(116973)
    }

    @JvmStatic
    fun getLabel(type: Int): String {
        AppMethodBeat.i(116972)
        val label: String
        if (type != 1) {
            if (type != 3) {
                label = ""
            } else {
                label = ResourceUtils.getResourceStr(R.string.change_battery_zero_voltage)
            }
        } else {
            label = ResourceUtils.getResourceStr(R.string.change_battery_recovery)
        }
        AppMethodBeat.o(116972)
        return label
    }
}
