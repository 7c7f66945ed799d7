/*
 * Holds one SKU's inventory record as a plain value object, with string fields for identifiers and
 * times, counts for boxes and batteries, and nested lists of under-full boxes and codeless
 * batteries.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every property is nullable, so absent values arrive as null. Only the last four have null
 * defaults, so callers must pass every other argument explicitly. Box and battery counts are Int,
 * while the remaining, applied and full-box amounts are String.
 */
@Empty
data class SkuVOEntity(
    var inventorySku: String?,
    var generationNo: String?,
    var num: String?,
    var pkgNum: String?,
    var createTime: String?,
    var updateTime: String?,
    var orderNo: String?,
    var generation: String?,
    var boxAmount: Int?,
    var batteryAmount: Int?,
    var actualAmount: Int?,
    var loseAmount: Int?,
    var applySku: RemainderEntity?,
    var remainBoxAmount: String?,
    var inventoryName: String?,
    var remainBatteryAmount: String?,
    var inventorySkuName: String?,
    var boxApplyAmount: String?,
    var batteryApplyAmount: String?,
    var fullBoxAmount: String?,
    var underBoxList: List<UnFullBoxEntity>?,
    var codelessBatteryList: List<UnNormalBatteryEntity>?,
    var applyNum: String?,
    var capacity: String? = null,
    val spuName: String? = null,
    val numStr: String? = null,
    val pkgNumStr: String? = null
)
