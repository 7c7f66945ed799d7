/*
 * Wraps a waybill order detail response, holding its whole payload in one mutable data field.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GetWaybillOrderDetailEntity(
        var data: GetWaybillOrderDetailSubEntity
)
