/*
 * Maps integer status codes to localized strings for three separate status sequences, reading each
 * string through ResourceUtils at call time. Each mapping covers codes 1 to 5, and any other code,
 * including 0 or a negative value, falls back to the same under-way string.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.util

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
object BatteryStatusHelper {
    /**
     * 根据状态码 获取statusName
     */
    @JvmStatic
    fun getStatusName(status: Int): String = when (status) {
        // For example, getStatusName(3) returns the has-setout string, and getStatusName(7)
        // returns the under-way string.
        1 -> ResourceUtils.getResourceStr(R.string.change_battery_ready_to_deal)
        2 -> ResourceUtils.getResourceStr(R.string.change_battery_battery_has_install)
        3 -> ResourceUtils.getResourceStr(R.string.change_battery_battery_has_setout)
        4 -> ResourceUtils.getResourceStr(R.string.change_battery_battery_has_arrive)
        5 -> ResourceUtils.getResourceStr(R.string.change_battery_task_status_finish)
        else -> ResourceUtils.getResourceStr(R.string.change_battery_under_way)
    }

    /**
     * 根据状态码 获取stepName
     */
    @JvmStatic
    fun getStepName(status: Int): String = when (status) {
        // Code 5 here returns the same finish string that getStatusName returns for 5, while codes
        // 1 to 4 give action step names.
        1 -> ResourceUtils.getResourceStr(R.string.change_battery_put_bike)
        2 -> ResourceUtils.getResourceStr(R.string.change_battery_battery_ready_set_out)
        3 -> ResourceUtils.getResourceStr(R.string.change_battery_battery_sure_arrive)
        4 -> ResourceUtils.getResourceStr(R.string.change_battery_confirm_hand_over)
        5 -> ResourceUtils.getResourceStr(R.string.change_battery_task_status_finish)
        else -> ResourceUtils.getResourceStr(R.string.change_battery_under_way)
    }

    /**
     * 通过状态码 获取 statusName
     */
    @JvmStatic
    fun getApplyStatusName(status: Int): String = when (status) {
        // Code 3 here uses the same ready-to-set-out resource that getStepName uses for code 2, so
        // the same status number reads differently in each mapping.
        1 -> ResourceUtils.getResourceStr(R.string.change_battery_apply_status)
        2 -> ResourceUtils.getResourceStr(R.string.change_battery_battery_loading_car)
        3 -> ResourceUtils.getResourceStr(R.string.change_battery_battery_ready_set_out)
        4 -> ResourceUtils.getResourceStr(R.string.change_battery_battery_delivery)
        5 -> ResourceUtils.getResourceStr(R.string.change_battery_complete_hand_over)
        else -> ResourceUtils.getResourceStr(R.string.change_battery_under_way)
    }
}
