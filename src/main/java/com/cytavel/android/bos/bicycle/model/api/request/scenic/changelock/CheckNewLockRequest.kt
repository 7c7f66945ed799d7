/*
 * Checks a new lock by bike number within a city and scenic spot.
 */
package com.cytavel.android.bos.bicycle.model.api.request.scenic.changelock

import com.cytavel.networking.http.core.ActionValue

@ActionValue("check.newLock.scenicSpot")
class CheckNewLockRequest {
    var cityGuid: String? = null
    var scenicSpotGuid: String? = null
    var bikeNo: String? = null
}
