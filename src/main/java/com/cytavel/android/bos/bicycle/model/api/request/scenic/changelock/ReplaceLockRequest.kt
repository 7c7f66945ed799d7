/*
 * Request rebinding a scenic-spot lock from oldBikeNo to bikeNo with frame number, city, spot and
 * location.
 */
package com.cytavel.android.bos.bicycle.model.api.request.scenic.changelock

import com.cytavel.networking.http.core.ActionValue

@ActionValue("rebindLock.scenicSpot")
class ReplaceLockRequest {
    var cityGuid: String? = null
    var scenicSpotGuid: String? = null
    var scenicSpotName: String? = null
    var oldBikeNo: String? = null
    var bikeNo: String? = null
    var bikeFrameNo: String? = null
    var fromType: Int? = null
    /**
     * lng and lat are typed Number, so a Double or an Int can be assigned.
     */
    var lng: Number? = null
    var lat: Number? = null
    var address: String? = null
    var cityName: String? = null
}
