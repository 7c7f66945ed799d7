/*
 * Groups the detail of one transfer apply order: a main record, a list of SKU entries, a status
 * change log and battery SPU entries taken from the procurement model, plus an integer purchase
 * type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity

import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.BatterySpuList
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class TransfersApplyOrderDetailBean(
    var mainVO: MainVOBean,
    var skuVOList: List<SkuVoList>,
    var statusChangeLogList: List<StatusChangeLogList>,
    var batterySpuList: List<BatterySpuList>,
    var purchaseType: Int
)
