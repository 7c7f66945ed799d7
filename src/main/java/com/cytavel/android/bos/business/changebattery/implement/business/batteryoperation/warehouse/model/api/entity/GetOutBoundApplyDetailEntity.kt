/*
 * Carries an outbound application's detail: main order record, SKU lines, status change log and
 * whetherSweep as an Int, every field nullable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GetOutBoundApplyDetailEntity(
        var mainVO: OrderMainVoEntity?,
        var skuVOList: List<SkuVOEntity>?,
        var statusChangeLogList: List<OrderStatusInfoEntity>?,
    var whetherSweep: Int?
)
