/*
 * Holds a nullable page index and the QueryOutBoundApplyEntity list that comes with it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class QueryOutBoundApplyListEntity(var pageIndex: Int?,var outBoundOrderItemDTOS: List<QueryOutBoundApplyEntity>)
