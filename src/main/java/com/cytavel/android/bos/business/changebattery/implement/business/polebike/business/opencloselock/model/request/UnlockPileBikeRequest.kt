/*
 * Request model for the pile unlock action: bikeNo, spileNo, lat and lng are nullable strings, and
 * the noAssist flag starts false.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switch.maint.bos.powerbike.pile.unlock")
class UnlockPileBikeRequest {

    var bikeNo: String? = null
    var lat: String? = null
    var lng: String? = null
    var noAssist = false
    var spileNo: String? = null
}
