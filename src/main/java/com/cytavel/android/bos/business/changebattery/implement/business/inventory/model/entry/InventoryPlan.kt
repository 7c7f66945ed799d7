/*
 * Holds one inventory plan record with its time range, warehouse name, battery count and numeric
 * state. The companion's state constants 1 to 3 drive both helpers, which take a raw state value
 * rather than an instance.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 盘存方案
 */
@Empty
data class InventoryPlan(
        /**
         * 方案单号
         */
        val orderNo: String,
        /**
         * 开始时间
         */
        val startTime: Long,
        /**
         * 结束时间
         */
        val endTime: Long,
        /**
         * 仓库名称
         */
        val whName: String,
        /**
         * 电池数量
         */
        val batteryCount: String,
        /**
         * 方案状态 1：未开始，2：进行中，3：已完成
         */
        val state: Int
) {
    companion object {
        /**
         * 未开始
         */
        const val NOT_START = 1

        /**
         * 进行中
         */
        const val UNDER_WAY = 2
        /**
         * 已结束
         */
        const val FINISHED = 3

        /**
         * 根据状态获取标签
         */
        fun getStateLabel(state: Int): String {
            // The trace entry and exit calls share one id so they pair up, and the label is kept
            // in a local so the exit marker runs before returning.
            AppMethodBeat.i(116780)
            // The literals 1 to 3 match NOT_START, UNDER_WAY and FINISHED; any other value, such
            // as 0 or 4, gives an empty label rather than an error.
            val label = when (state) {
                1 -> ResourceUtils.getString(R.string.change_battery_not_started)
                2 -> ResourceUtils.getString(R.string.change_battery_under_way)
                3 -> ResourceUtils.getString(R.string.change_battery_finished)
                else -> ""
            }
            AppMethodBeat.o(116780)
            return label
        }

        /**
         * 方案是否可以操作
         */
        fun canOperate(state: Int): Boolean {
            // Only a not-started plan (state 1) can be operated on, so states 2 and 3 return
            // false.
            return state == NOT_START
        }
    }
}
