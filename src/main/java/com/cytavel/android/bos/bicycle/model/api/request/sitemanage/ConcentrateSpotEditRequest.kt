/*
 * Describes the update call named "maint.location.updateGatherSpot": callers fill the mutable
 * fields below, and getResponseClazz returns EmptyApiResponse, the same type given as the base
 * class argument.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng

class ConcentrateSpotEditRequest : BaseApiRequest<EmptyApiResponse>("maint.location.updateGatherSpot") {
    var guid: String? = null
    var cityGuid: String? = null
    var address: String? = null
    var description: String? = null
    var locationName: String? = null
    /**
     * lat, lng, radius and shapeType default to zero and useStatus to false, so a value left unset
     * cannot be told apart from a real zero or false.
     */
    var lat: Double = 0.toDouble()
    var lng: Double = 0.toDouble()
    var radius: Int = 0
    var multiPorint: List<PosLatLng>? = null
    var shapeType: Int = 0
    var useStatus: Boolean = false
    var images: List<ImageItem>? = null

    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }

}
