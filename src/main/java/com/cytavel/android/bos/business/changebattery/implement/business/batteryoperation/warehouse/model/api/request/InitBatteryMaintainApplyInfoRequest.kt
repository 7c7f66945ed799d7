/*
 * Init call for the battery maintain apply form; its only own parameter, applyType, is sent as 2
 * unless the caller changes it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.apply.init")
class InitBatteryMaintainApplyInfoRequest(context: Context) : BaseParams(context) {

    var applyType: Int = 2
}
