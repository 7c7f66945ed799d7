/*
 * Carries only opSeqId, which stays null until a caller sets it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchbos.cabinetOperation.openGridStatus")
class PollOpenGridStatusRequest {
    var opSeqId: String? = null
}
