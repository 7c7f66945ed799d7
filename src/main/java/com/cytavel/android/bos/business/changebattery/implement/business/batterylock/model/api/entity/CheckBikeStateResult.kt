/*
 * Holds the state of one bike returned by a check: its order details, position, parking and ride
 * status, and tip texts for inside and outside the service area, all mutable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

@Empty
data class CheckBikeStateResult(
        var bikeNo: String,
        var order: Boolean,
        var orderCost: Double,
        var orderGet: Boolean,
        var orderTime: Long,
        var postion: String,
        var tempParking: Boolean,
        var rideStatus: Int,
        var inServiceAreaTip: String,
        var outServiceAreaTip: String
) {
    /**
     * Calls Matrix trace enter and exit back to back with the same id, so each construction is
     * recorded with no work between them.
     */
    init {
        AppMethodBeat.i(108815)
        AppMethodBeat.o(108815)
    }

}
