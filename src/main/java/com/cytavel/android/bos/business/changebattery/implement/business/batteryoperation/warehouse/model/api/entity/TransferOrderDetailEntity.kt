/*
 * Holds one transfer order's details, with every field defaulting to null when absent.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import java.io.Serializable

/**
 * Java serialization of an instance fails unless a non-null batterySpuInfo is serializable too.
 */
data class TransferOrderDetailEntity(
    var orderNo: String? = null,
    var creatorName: String? = null,
    var receiverName: String? = null,
    var receiverMobile: String? = null,
    var createDate: String? = null,
    var transferDate: String? = null,
    var batterySpuInfo: BatterySpuInfo? = null
): Serializable
