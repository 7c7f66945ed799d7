/*
 * Paged list query bound to its action through @ActionValue instead of a base request class, so it
 * declares no response type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchtransport.ordersweep.list")
class CBRelayBoxBindListRequest {

    var businessType:Int = -1
    var pageIndex:Int = -1
    var pageSize:Int = -1
}
