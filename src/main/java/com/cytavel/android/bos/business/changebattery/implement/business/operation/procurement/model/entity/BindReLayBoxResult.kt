/*
 * Holds one mutable, non-null order number string as a result value.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BindReLayBoxResult(
    var orderNo: String
)
