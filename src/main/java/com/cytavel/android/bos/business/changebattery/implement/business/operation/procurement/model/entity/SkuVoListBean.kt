/*
 * Carries one SKU line for an order: the order number, SKU code and name, pkgNum kept as text, and
 * two integer counts, in a Parcelable data class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity

import android.os.Parcelable
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import kotlinx.android.parcel.Parcelize

@Empty
@Parcelize
data class SkuVoListBean(
        var orderNo: String = "",
        var inventorySku: String = "",
        var inventorySkuName: String = "",
        var pkgNum: String = "",
        var num: Int = 0,
        var storageNum: Int = 0
) : Parcelable
