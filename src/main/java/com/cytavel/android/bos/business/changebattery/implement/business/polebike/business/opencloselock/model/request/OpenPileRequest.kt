/*
 * Request model tagged with an unlock-pile action value, carrying one nullable spileNo that stays
 * null until set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switch.maint.bos.powerbike.pile.unlockPile")
class OpenPileRequest {

    var spileNo: String? = null
}
