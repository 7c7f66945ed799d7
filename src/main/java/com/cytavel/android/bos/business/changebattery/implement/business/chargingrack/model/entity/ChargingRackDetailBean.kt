/*
 * Pairs one storage apply order with a list of order SKU entries; both are non-null vars.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ChargingRackDetailBean(
        var storageApplyOrderDTO: StorageApplyOrderDTOListBean,

        var orderSkuReqList: List<OrderSkuListBean>
)
