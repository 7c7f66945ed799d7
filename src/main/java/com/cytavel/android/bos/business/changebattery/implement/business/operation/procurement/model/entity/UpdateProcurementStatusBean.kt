/*
 * Wraps a single BindReLayBoxResult in one mutable field, so that result is carried as a nested
 * object.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class UpdateProcurementStatusBean(
    var bindRelayBoxResult: BindReLayBoxResult
) {
}
