/*
 * Request body for the maint.location.checkBlueParkingForBosApp action, holding a city guid, a
 * point list, a parking area guid and a center with radius.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("maint.location.checkBlueParkingForBosApp")
class BlueSpotCheckRequest {
    var cityGuid: String? = null
    var multiPorint: List<PosLatLng>? = null
    var normParkingAreaGuid: String? = null
    var radius: Int? = null
    var lng: Double? = null
    var lat: Double? = null

    /**
     * radius, lng and lat start at zero, not null.
     */
    init {
        AppMethodBeat.i(96837)
        radius = 0
        lng = 0.0
        lat = 0.0
        AppMethodBeat.o(96837)
    }
}
