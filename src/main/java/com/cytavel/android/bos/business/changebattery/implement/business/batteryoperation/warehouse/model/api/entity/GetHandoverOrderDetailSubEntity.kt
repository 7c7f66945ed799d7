/*
 * Holds one box within a handover order detail: its number, generation and the nested list of
 * per-battery records.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GetHandoverOrderDetailSubEntity(
        var boxNo: String,
        var generation: String,
        var batteryInfoList: List<GetHandoverOrderDetailSubSubEntity>
)
