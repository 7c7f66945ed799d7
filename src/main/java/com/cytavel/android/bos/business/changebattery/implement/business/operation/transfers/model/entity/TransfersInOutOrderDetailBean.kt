/*
 * Pairs one MainVO with a list of SkuVO entries; both are declared non-null and can be reassigned.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class TransfersInOutOrderDetailBean(
        var mainVO: MainVO,
        var skuVOList: List<SkuVO>
)
