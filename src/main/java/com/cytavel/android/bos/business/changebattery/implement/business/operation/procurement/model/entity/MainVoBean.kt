/*
 * Holds the fields of one procurement order as a mutable data class, which can be passed through
 * an Android Bundle or Intent because @Parcelize generates its Parcelable code.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import android.os.Parcelable
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads the constructor properties in order; batteryFactoryName is the only
 * nullable field, so every other String must be non-null when an instance is built.
 */
@Parcelize
@Empty
data class MainVoBean(
    var orderNo: String,
    var creatorName: String,
    var creatorPhone: String,
    var whSn: String,
    var whAreaSn: String,
    var whName: String,
    var logisticsSn: String,
    var logisticsName: String,
    var remark: String,
    var createTime: Long,
    var updateTime: Long,
    var status: Int,
    var purchaseType: Int,
    var depotAddress: String,
    var image: String,
    var images: String,
    var batteryFactoryName: String?,
    var driverPhone: String
): Parcelable
