/*
 * Maps a work order validity status code to its display color and its label. Both lookups use the
 * same codes 0, 1 and 2, so each color stays matched with its text.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.navigation

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.jvm.JvmStatic

object WorkOrderStatusStyle {

    @JvmStatic
    fun getStatusColor(status: Int): Int {
        AppMethodBeat.i(120055)
        // Unknown codes fall back to the color_000000 resource instead of failing.
        val colorRes = when (status) {
            0 -> {
                R.color.color_08BB5C
            }
            1 -> {
                R.color.color_ff4a4a
            }
            2 -> {
                R.color.color_0084FF
            }
            else -> {
                R.color.color_000000
            }
        }
        val statusColor = ResourceUtils.getColor4(colorRes)
        AppMethodBeat.o(120055)
        return statusColor
    }

    @JvmStatic
    fun getStatusText(status: Int): String {
        AppMethodBeat.i(120056)
        // Unknown codes give an empty string, so the label shows no text while the color still
        // uses the fallback.
        val text = when (status) {
            0 -> {
                ResourceUtils.getString9(R.string.change_battery_item_work_valid_valid)
            }
            1 -> {
                ResourceUtils.getString9(R.string.change_battery_item_work_valid_invalid)
            }
            2 -> {
                ResourceUtils.getString9(R.string.change_battery_item_work_valid_none_2)
            }
            else -> {
                ""
            }
        }
        AppMethodBeat.o(120056)
        return text
    }
}
