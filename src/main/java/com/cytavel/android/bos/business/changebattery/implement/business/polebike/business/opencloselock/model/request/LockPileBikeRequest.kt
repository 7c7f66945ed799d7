/*
 * Request model tagged with a lock-bike action value, holding bikeNo, lat and lng as nullable
 * strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.maint.bos.powerbike.pile.lockBike")
class LockPileBikeRequest {
    var bikeNo: String? = null
    var lat: String? = null
    var lng: String? = null


}
