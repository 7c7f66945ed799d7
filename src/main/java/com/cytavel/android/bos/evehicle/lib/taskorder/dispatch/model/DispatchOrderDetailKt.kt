/*
 * Holds the codes for spot types, order status and bike load states, and turns a spot type and
 * name into a display label. JvmName fixes the class name that Java callers see.
 */
@file:JvmName("DispatchOrderDetailKt")

package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model

import android.content.Context
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds.ResString

//调配类型调出点   1：门店   2：存放点   3：巡检残点
const val SPOT_TYPE_STORE = "1"

const val SPOT_TYPE_STORAGE = "2"

const val SPOT_TYPE_PARK_POINT = "3"

//调度单详情 调配类型：调度任务 1-待调配 2-调配中 3-调配完成
const val DISPATCH_ORDER_DETAIL_WAITING = 1
/**
 * Status 2 falls between waiting (1) and finished (3).
 */
const val DISPATCH_ORDER_DETAIL_HANDLING = 2
const val DISPATCH_ORDER_DETAIL_FINISHED = 3

//车辆装卸车的状态  0-默认，1-装车成功，2-装车失败，3-卸车成功，4-卸车失败
const val BEFORE = 0
/**
 * These per-bike load and unload states start from BEFORE (0).
 */
const val LOADSUCC = 1
const val LOADFAIL = 2
const val UNLOADSUCC = 3
const val UNLOADFAIL = 4

/**
 * This is a separate code set, and some of its values equal the load-state codes.
 */
const val DISPATCH_ORDER_BIKE_LOADED = 1
const val DISPATCH_ORDER_BIKE_UNLOADED = 2
const val DISPATCH_ORDER_BIKE_NOT_UNLOADED = 4

/**
 * Matching uses string equality, so type "2" with name "A" gives the storage string formatted with
 * "A". An unknown, padded or null type returns null. A null spotName still reaches the format
 * call.
 */
fun getPlaceName(context: Context, spotType: String?, spotName: String?): CharSequence? {
    return when (spotType) {
        SPOT_TYPE_STORE -> {
            context.getString(ResString.business_evehicle_dispatch_order_detail_spot_type_store, spotName)
        }
        SPOT_TYPE_STORAGE -> {
            context.getString(ResString.business_evehicle_dispatch_order_detail_spot_type_storage, spotName)
        }
        SPOT_TYPE_PARK_POINT -> {
            context.getString(ResString.business_evehicle_dispatch_order_detail_spot_type_park_point, spotName)
        }
        else -> {
            null
        }
    }
}
