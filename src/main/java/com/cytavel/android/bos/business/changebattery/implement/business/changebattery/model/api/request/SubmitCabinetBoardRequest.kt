/*
 * Carries cabinet, door and grid numbers, a memo, and integer reason and submit type codes; every
 * field is null until set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchPower.bos.submitCabinetMainboard")
class SubmitCabinetBoardRequest {
    var cabinetNo: String? = null
    var doorNew: String? = null
    var doorNo: String? = null
    var gridNo: String? = null
    var memo: String? = null
    /**
     * Unlike StopGridRequest, reason here is an Int rather than text.
     */
    var reason: Int? = null
    var submitType: Int? = null
}
