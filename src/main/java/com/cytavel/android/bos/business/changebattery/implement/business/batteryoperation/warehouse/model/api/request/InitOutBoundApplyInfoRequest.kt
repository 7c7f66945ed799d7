/*
 * Init call for the outbound apply form that carries operator, userCityGuid and whetherSweep as
 * strings that all start empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.outbound.apply.init")
class InitOutBoundApplyInfoRequest(context: Context) : BaseParams(context) {

    var operator: String = ""
    var userCityGuid: String = ""
    var whetherSweep: String = ""
}
