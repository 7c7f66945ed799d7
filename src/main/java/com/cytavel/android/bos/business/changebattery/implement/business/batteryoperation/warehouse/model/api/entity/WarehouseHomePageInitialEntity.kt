/*
 * Holds ten nullable status entries, all of type OutBoundApplyStatusEntity whatever operation each
 * property names, plus an integer sum, as one mutable data class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every property has a default, so the class can be built with no arguments: each status starts as
 * null and sum as 0, and all are var so they can be set afterwards.
 */
@Empty
data class WarehouseHomePageInitialEntity(
    var outBoundApplyStatus: OutBoundApplyStatusEntity? = null,
    var outBoundOrderStatus: OutBoundApplyStatusEntity? = null,
    var inBoundApplyStatus: OutBoundApplyStatusEntity? = null,
    var purchaseApplyStatus: OutBoundApplyStatusEntity? = null,
    var transferOutApplyStatus: OutBoundApplyStatusEntity? = null,
    var transferInApplyStatus: OutBoundApplyStatusEntity? = null,
    var borrowOutApplyStatus: OutBoundApplyStatusEntity? = null,
    var requisitionOutApplyStatus: OutBoundApplyStatusEntity? = null,
    var maintainInStatus: OutBoundApplyStatusEntity? = null,
    var maintainOutStatus: OutBoundApplyStatusEntity? = null,
    var sum: Int = 0
)
