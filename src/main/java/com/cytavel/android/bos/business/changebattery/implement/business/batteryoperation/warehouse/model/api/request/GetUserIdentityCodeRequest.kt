/*
 * Sends an identity code to the user identity code action; the code starts empty and the Context
 * is passed to BaseParams.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchWarehouse.identification.getUserIdentityCode")
class GetUserIdentityCodeRequest(context: Context) : BaseParams(context) {

    var identityCode: String = ""
}
