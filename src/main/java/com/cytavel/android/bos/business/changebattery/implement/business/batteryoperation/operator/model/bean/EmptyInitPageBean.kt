/*
 * Carries one stocking record for a page as a Parcelable, so it can be put in a Bundle or Intent;
 * Parcelize generates the parcel code from the constructor properties.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import android.os.Parcelable

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

import kotlinx.android.parcel.Parcelize

@Empty
@Parcelize
data class EmptyInitPageBean(
    var inventorySku: String?, //本次备的货型号
    var inventoryName: String?,

    var pkgNum: Int?,
    var packageBatteryNum: Int?,

    var inventorySkuName: String?,
    var unit: String?,
    var num: Int? = 0 //备货量
) : Parcelable
