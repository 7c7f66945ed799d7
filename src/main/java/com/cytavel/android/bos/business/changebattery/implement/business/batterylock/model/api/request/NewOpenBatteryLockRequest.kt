package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.networking.http.core.ActionValue

/**
 * Request body for the openBatteryLock action with bike, site, coordinates and task fields; sync
 * is non-null and defaults to true, and taskType defaults to null.
 */
@ActionValue("switch.power.bike.openBatteryLock")
class NewOpenBatteryLockRequest {
    var aiChange: Int = 0
    var bikeNo: String? = null
    var lat: Double = 0.toDouble()
    var lng: Double = 0.toDouble()
    var siteGuid: String? = null
    var taskType: Int? = null
    var sync: Boolean = true
}
