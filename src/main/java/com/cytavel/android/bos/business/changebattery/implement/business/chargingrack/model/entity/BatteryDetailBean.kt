/*
 * Holds one battery's guid, sku guid, number, company number, generation and description; every
 * field may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatteryDetailBean(
    val batteryGuid: Long?,
    val batterySkuGuid: Long?,
    val batteryNo: String?,
    val companyNo: String?,
    val generation: String?,
    val description: String?
)
