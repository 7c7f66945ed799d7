/*
 * Home init call for transport status that takes a single cityId, which starts empty and is filled
 * in before sending.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchTransport.transport.home.init")
class InitFullAndVirtualBatteryStatusRequest(context: Context) : BaseParams(context) {

    var cityId: String = ""
}
