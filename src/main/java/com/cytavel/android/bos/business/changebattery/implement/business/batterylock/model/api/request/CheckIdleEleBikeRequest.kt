/*
 * Request that checks an idle bike. Its action is bound by annotation, so it has no base class and
 * no response type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.request

import com.cytavel.networking.http.core.ActionValue

/**
 * CheckIdleEleBikeRequest
 */
@ActionValue("switch.power.evBosData.checkIdleBike")
class CheckIdleEleBikeRequest {
    var bikeNo:String?=null
    var cityid:String?=null
    var siteGuid:String?=null
    /**
     * The coordinates default to 0.0, and source and taskType default to -1, when the caller sets
     * nothing.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0
    var source: Int? = -1
    var taskType: Int? = -1
}
