/*
 * Request model tagged with an NFC open-gate action value; its one field, slavePileNo, starts as
 * null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switch.maint.evBosPile.nfcOpenGate")
class NfcOpenGateRequest {

    var slavePileNo: String? = null

}
