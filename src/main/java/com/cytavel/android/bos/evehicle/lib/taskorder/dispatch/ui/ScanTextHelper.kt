/*
 * Builds the scan screen title by filling a string resource with three parts taken from the load
 * flag and the order: an action verb, a direction, and a label for the spot type. The spot type
 * comes from the out spot when loading and from the in spot when unloading.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui

import android.content.Context
import com.cytavel.android.bos.evehicle.lib.dispatch.R
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.AllocationOrder

class ScanTextHelper {

    companion object {
        /**
         * 构建标题文字
         *
         * @param loadBike 装取状态
         * @return 页面标题
         */
        fun buildTitle(context: Context, loadBike: Boolean, allocationOrder: AllocationOrder): String {
            return context.getString(
                    R.string.business_evehicle_dispatch_order_scan_load_title,
                    getActionVerb(loadBike),
                    getDirection(loadBike),
                    getSpotName(loadBike, allocationOrder))
        }

        fun getActionVerb(loadBike: Boolean): String {
            return if (loadBike) "装车" else "卸车"
        }

        fun getSpotName(loadBike: Boolean, allocationOrder: AllocationOrder): String {
            val posType = if (loadBike) allocationOrder.outSpotType else allocationOrder.inSpotType
            // A type that is not a number gives null and takes the else label, and so does any
            // number that matches neither constant; for example "x" gives the last label.
            return when (posType.toIntOrNull()) {
                PositionType.PARK_POINT.value -> "投放"
                PositionType.STORAGE.value -> "库"
                else -> "店"
            }
        }

        fun getDirection(loadBike: Boolean): String {
            return if (loadBike) "出" else "入"
        }
    }
}
