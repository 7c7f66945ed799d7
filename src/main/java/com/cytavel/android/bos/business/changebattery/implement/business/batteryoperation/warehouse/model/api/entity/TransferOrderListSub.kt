/*
 * Holds one transfer order's summary row, the element type of a page's data list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

/**
 * batteryAmount is kept as text, so any arithmetic on it needs parsing first.
 */
data class TransferOrderListSub(
    var orderNo: String? = null,
    var creatorName: String? = null,
    var receiverName: String? = null,
    var transferDate: String? = null,
    var batteryAmount: String? = null
)
