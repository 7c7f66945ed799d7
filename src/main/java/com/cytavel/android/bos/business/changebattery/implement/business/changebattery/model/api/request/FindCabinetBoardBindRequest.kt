/*
 * Carries cabinet and door numbers plus an integer submit type; every field is null until a caller
 * sets it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchPower.bos.findCabinetMainboardBinding")
class FindCabinetBoardBindRequest {
    var cabinetNo:String? = null
    var doorNo:String? = null
    var submitType:Int? = null
}
