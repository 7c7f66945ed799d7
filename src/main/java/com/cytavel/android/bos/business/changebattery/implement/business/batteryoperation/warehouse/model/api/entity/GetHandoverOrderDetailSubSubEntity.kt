/*
 * One battery row inside a box's batteryInfoList; its number, company number and bind status are
 * all kept as non-null strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GetHandoverOrderDetailSubSubEntity(
        var batteryNo: String,
        var companyNo: String,
        var bindStatus: String
)
