/*
 * Integer codes for battery areas, numbered 1 to 5, with no code of zero.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

object BatteryArea {
    const val DEFAULT = 1
    const val VIRTUAL = 2
    const val CHARGING = 3
    const val FULL = 4
    const val BROKEN = 5
}
