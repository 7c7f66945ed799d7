/*
 * Same fields as CheckNewLockRequest; only the @ActionValue action string differs.
 */
package com.cytavel.android.bos.bicycle.model.api.request.scenic.changelock

import com.cytavel.networking.http.core.ActionValue

@ActionValue("check.OldLock.scenicSpot")
class CheckOldLockRequest {
    var cityGuid: String? = null
    var scenicSpotGuid: String? = null
    var bikeNo: String? = null
}
