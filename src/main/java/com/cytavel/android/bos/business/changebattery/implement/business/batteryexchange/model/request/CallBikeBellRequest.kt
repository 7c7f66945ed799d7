/*
 * Parameters for the bell action in @ActionValue, naming a bike, the caller's position, city,
 * parking, task type and user.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.maint.ev.bike.bell")
class CallBikeBellRequest {
    var bikeNo: String? = null
    var lat: Double = 0.0
    var lng: Double = 0.0
    var cityGuid: String? = null
    var parkingGuid: String? = null
    var taskType: Int? = null
    var userGuid: String? = null
}
