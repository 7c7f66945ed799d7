/*
 * Request for map locations: an optional city, two flags that default to false, an optional list
 * of location types, and bottom-left and top-right corner points bounding the area.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.request

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.location.getMapLocations")
class SiteListRequestForTask {

    var cityGuid: String? = null
    var isShowDelete: Boolean = false
    var isShowDeliveryBlack: Boolean = false
    var leftBottom: PosLatLng? = null
    var locationType: List<Int>? = null
    var rightTop: PosLatLng? = null
}
