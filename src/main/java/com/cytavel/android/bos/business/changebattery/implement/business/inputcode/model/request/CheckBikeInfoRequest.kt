/*
 * A request with a nullable bikeNo, annotated with the same action string SimpleInfoRequest uses.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.maint.evBosData.simpleInfo")
class CheckBikeInfoRequest {

    var bikeNo: String? = null

}
