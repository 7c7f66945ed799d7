/*
 * Body of the order-bind-relay-box action, carrying one order number on top of whatever BaseParams
 * builds from the Context.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchTransport.orderBindRelayBox.orderBindRelayBox")
class ClearRequest(context: Context) : BaseParams(context) {
	
	var orderNo: String = ""
}
