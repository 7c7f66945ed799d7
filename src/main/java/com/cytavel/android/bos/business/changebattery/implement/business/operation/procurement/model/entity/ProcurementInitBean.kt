/*
 * Mutable data class bundling a creator's identity and phone with a list of battery SPU entries
 * and a success flag.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ProcurementInitBean(
    var creator: String,
    var creatorName: String,
    var creatorPhone: String,
    var batterySpuList: List<BatterySpuList>,
    var success: Boolean

)
