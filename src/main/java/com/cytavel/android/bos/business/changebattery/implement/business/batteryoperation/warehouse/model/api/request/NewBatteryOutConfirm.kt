/*
 * Holds the parameters for the outbound confirm-order call, tagged with its action string. The
 * shared base is built from a Context, and callers then fill each field in place.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.outbound.confirmOrder")
class NewBatteryOutConfirm(context: Context) : com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BaseParams(context) {
    var sourceOrderNo = ""
    var orderNo = ""
    var virtualOrderNo = ""

    var applyUser = ""
    var applyUserName = ""
    var applyUserMobile = ""
    /**
     * Coordinates are kept as strings and stay empty until set, so nothing here converts them to
     * numbers.
     */
    var lat = ""
    var lng = ""
    var cityGuid = ""

    /**
     * Starts as an empty mutable list, and callers add SKU entries to it in place.
     */
    var skuVOList = mutableListOf<com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity>()
}
