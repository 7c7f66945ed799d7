/*
 * Holds the parameters for the outbound start-pickup call, tagged with its action string. It has
 * the same fields as PickupRequest, but the action differs.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.outbound.startPickUpNotSweep")
class NewPickupRequest(context: Context) : com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BaseParams(context) {
    var sourceOrderNo = ""
    var handler = ""
    var handlerName = ""
    /**
     * This field is nullable and starts as null, while the other three start as empty strings.
     */
    var cityGuid: String?=null
}
