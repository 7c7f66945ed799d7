/*
 * Holds the parameters for fetching outbound order details, tagged with its action string. The
 * order number is its only field.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.outbound.order.detail")
class OutOrderDetailRequest(context: Context) : com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BaseParams(context) {
    /**
     * Starts empty, and the caller sets it before the request is used.
     */
    var orderNo = ""
}
