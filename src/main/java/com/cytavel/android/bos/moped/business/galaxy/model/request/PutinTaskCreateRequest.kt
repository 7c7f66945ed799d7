/*
 * Carries city, coordinates, integer business type and chosen service-area and parking guids to
 * addPutInTask.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "power.putIn.addPutInTask")
class PutinTaskCreateRequest(
    val cityGuid: String,
    val lng: Double,
    val lat: Double,
    val businessType: Int,
    val serviceAreaGuid: String,
    val parkingGuid: String
) {
}
