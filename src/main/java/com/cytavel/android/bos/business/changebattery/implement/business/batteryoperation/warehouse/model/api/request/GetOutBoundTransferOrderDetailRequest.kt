/*
 * Carries the transfer order number and operator for the outbound transport detail action on top
 * of BaseParams; both strings start empty, so the caller sets them before sending.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchTransport.outbound.transport.detail")
class GetOutBoundTransferOrderDetailRequest(context: Context) : BaseParams(context) {

    var transferOrderNo: String = ""

    var operator: String = ""

    var operateType: String = "2"
}
