/*
 * Holds the parameters for the outbound pickup call. Its fields match NewPickupRequest, but the
 * action string differs.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.outbound.order.pickup")
class PickupRequest(context: Context) : com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BaseParams(context) {
    var sourceOrderNo = ""
    var handler = ""
    var handlerName = ""
    /**
     * This field is nullable and null by default, while the other three fields default to empty
     * strings.
     */
    var cityGuid: String?=null
}
