/*
 * Collects the details of one storage order: its header, the ordered SKUs, the status change log
 * and the actual SKU list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every field is nullable, so each section may be missing and needs a null check.
 */
@Empty
data class GetStorageOrderEntity(var storageApplyOrderDTO: StorageApplyOrderDTOEntity?,
                                 var orderSkuReqList: List<SkuVOEntity>?,
                                 var statusChangeLogList: List<DeliveryStatusDTOEntity>?,
                                 var actualOrderSkuReqList: List<SkuVOEntity>?
)
