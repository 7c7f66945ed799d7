/*
 * Request body for the maint.location.getCityDeliverySpots action: a city plus a map rectangle
 * given by its left-bottom and right-top corners, all nullable.
 */
package com.cytavel.android.bos.bicycle.model.api.request

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.location.getCityDeliverySpots")
data class GetCityDeliverySpotsRequest(
    var cityGuid: String? = null,
    var leftBottom: PosLatLng? = null,
    var rightTop: PosLatLng? = null
)
