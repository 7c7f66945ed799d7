/*
 * Holds three String fields, whSn, whName and depotAddress, as a mutable data class with generated
 * equality.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class WareHouseBean(
        var whSn: String,
        var whName: String,
        var depotAddress: String
)
