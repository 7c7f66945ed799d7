/*
 * Request model tied to an action key through @ActionValue; both fields start null and are set by
 * the caller before sending.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchPower.bos.updateMainBoardChangeWorkStatus")
class UpdateBoardWorkStatusRequest {

    var guid: String? = null

    var workStats: Int? = null
}
