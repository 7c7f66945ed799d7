/*
 * Carries a cabinet number and an integer submit type, both null until a caller sets them.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchPower.bos.findCabinetChangeInfo")
class FindCabinetChangeInfoRequest {
    var cabinetNo:String? = null
    var submitType:Int? = null
}
