/*
 * Request body with a scan type, bike number and coordinates, sent under one named action.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.power.evBosData.add.userPosition")
class AddUserPositionRequest
{
    var scanType: Int? = null
    var bikeNo: String? = null
    // Coordinates here are nullable Doubles, so an unset position stays null instead of 0.0.
    var lat: Double? = null
    var lng: Double? = null
}
