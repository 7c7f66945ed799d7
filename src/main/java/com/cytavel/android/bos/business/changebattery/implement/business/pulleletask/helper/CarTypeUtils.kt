/*
 * Maps a car type label to a numeric code by comparing it with localized strings. The van label
 * gives 1, the track label gives 2, and any other text gives 0. Input must therefore match the
 * current locale's wording exactly.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.helper

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.util.ResourceUtils

/**
 * @description 车型&代码转换
 */
object CarTypeUtils {

    @JvmStatic
    fun getCarTypeCode(type: String): Int {
        return when (type) {
            ResourceUtils.getString(R.string.change_battery_car_type_van) -> 1
            ResourceUtils.getString(R.string.change_battery_car_type_track) -> 2
            else -> 0
        }
    }
}
