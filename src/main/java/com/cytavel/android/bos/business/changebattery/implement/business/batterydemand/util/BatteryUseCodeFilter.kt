/*
 * Picks AddBatteryBean items by useCode value, returning a new list for code 1 or code 2.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.util

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean

object BatteryUseCodeFilter {
    @JvmStatic
    fun filterUseCodeOne(source: List<AddBatteryBean>): List<AddBatteryBean> {
        // Builds a new list and keeps the source order; the source list is not changed, and an
        // empty source gives an empty result.
        val result = mutableListOf<AddBatteryBean>()
        source.forEach {
            if (it.useCode == 1) {
                result.add(it)
            }
        }
        return result
    }

    @JvmStatic
    fun filterUseCodeTwo(source: List<AddBatteryBean>): List<AddBatteryBean> {
        val result = mutableListOf<AddBatteryBean>()
        source.forEach {
            if (it.useCode == 2) {
                result.add(it)
            }
        }
        return result
    }
}
