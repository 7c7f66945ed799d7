package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.networking.http.core.ActionValue

/**
 * Request body for the getCommandString action with bike, site, coordinates and task data;
 * taskType starts null, and sync is nullable but starts as true.
 */
@ActionValue("switch.power.bike.getCommandString")
class NewOpenBatteryLockGetCommandStringRequest {
    var aiChange: Int = 0
    var bikeNo: String? = null
    var lat: Double = 0.toDouble()
    var lng: Double = 0.toDouble()
    var siteGuid: String? = null
    var taskType: Int? = null
    var sync: Boolean? = true
}
