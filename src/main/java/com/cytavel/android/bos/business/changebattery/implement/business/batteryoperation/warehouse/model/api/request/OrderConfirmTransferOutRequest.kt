/*
 * Holds the parameters for confirming a transfer order, tagged with its action string. Every field
 * is nullable and starts as null, so any field the caller never sets stays null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.transferOrder.confirmTransferOrder")
class OrderConfirmTransferOutRequest(context: Context) : com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BaseParams(context) {
    /**
     * The receiver fields are set independently, and nothing here links or checks them.
     */
    var receiverGuid: String? = null
    var receiverMobile: String? = null
    var receiverName: String? = null
    var virtualOrderNo: String? = null
    var cityName: String? = null
    var cityGuid: String? = null
}
