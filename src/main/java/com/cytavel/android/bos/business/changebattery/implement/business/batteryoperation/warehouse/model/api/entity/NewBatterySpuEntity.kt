package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import android.os.Parcelable
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so it can be built with no arguments; only inventorySkuName, num,
 * pkgNum and count accept null. count is the count typed in the type's row, kept by the row's watcher.
 */
@Empty
@Parcelize
data class NewBatterySpuEntity(
        var inventorySku: String = "",
        var inventoryName: String = "",
        var inventorySkuName: String? = "",
        var unit: String = "",
        var num: String? = "",
        var pkgNum: String? = "",
        var capacity: String = "",
        var count: String? = null
):Parcelable
