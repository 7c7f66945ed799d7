/*
 * Request body for maint.location.updateWithdrawBikeSpot, carrying a spot's editable state. This
 * covers its address and name, recommended bike count, images, a fastigium list of PunchRangeBean,
 * and the shape fields shapeType, center, radius and point list.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.PunchRangeBean
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.location.updateWithdrawBikeSpot")
class RecycleBikeSpotUpdateRequest {
    var address: String? = null
    var bikeCountRecommended: Int? = null
    var cityGuid: String? = null
    var fastigium: MutableList<PunchRangeBean>? = null
    var guid: String? = null
    var images: MutableList<ImageItem>? = null
    /**
     * lat and lng are non-null and start at 0.0, unlike the nullable fields around them.
     */
    var lat = 0.0
    var lng = 0.0
    var locationName: String? = null
    var multiPorint: MutableList<PosLatLng>? = null
    var radius: Int? = null
    var shapeType: Int? = null
    var useStatus: Boolean? = null
}
