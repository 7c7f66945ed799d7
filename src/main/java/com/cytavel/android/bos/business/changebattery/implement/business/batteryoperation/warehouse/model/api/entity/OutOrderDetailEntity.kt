/*
 * Bundles an OrderMainVoEntity, a list of SkuVOEntity items and an Int whetherSweep; each of the
 * three may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class OutOrderDetailEntity(
        var mainVO: OrderMainVoEntity?,
        var skuVOList: List<SkuVOEntity>?,
        var whetherSweep: Int?)
