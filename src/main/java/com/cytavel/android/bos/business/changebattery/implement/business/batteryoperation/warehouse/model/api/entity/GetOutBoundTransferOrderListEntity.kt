/*
 * Holds one page of outbound transfer orders from the warehouse API. Every paging counter,
 * including recordsCount, is a String, so callers must parse it before comparing or doing
 * arithmetic.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * The orders list is not nullable.
 */
@Empty
data class GetOutBoundTransferOrderListEntity(var pageCount: String,//总页码
                                              var recordsCount: String,
                                              var pageSize: String,//每页条数
                                              var pageIndex: String,//当前页码
                                              var transferListItemDTOS: List<TransferOrderDTOSEntity>//调拨单集合
)
