/*
 * Request body for creating a lost-link area, carrying city, address, station manager, location
 * and polygon data; it is open so the update request inherits every field.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.request

import com.cytavel.android.bos.moped.model.entity.PosLatLng
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.evlocation.addHighRiskMissArea")
open class AddLostLinkRequest(
        var cityGuid: String = "",
        var cityName: String = "",
        var address: String = "",
        var location: PosLatLng? = null,
        var stationName: String = "",
        var stationManager: String = "",
        var stationManagerGuid: String = "",
        var polygonPoints: List<PosLatLng>? = null,
        var parkingExtension: Int = 0
)
