/*
 * Request body for the maint.location.addOrUpdateCityForbidParkingAreaForApp action, so one class
 * serves both adding and updating a forbidden parking area. It holds two outline point lists,
 * images, several integer status and type codes that default to 0, service area names and control
 * person fields.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("maint.location.addOrUpdateCityForbidParkingAreaForApp")
class ForbidAreaEditRequest {
    var areaName: String? = null
    var areaStatus = 0
    var checkResultType = 0
    var cityGuid: String? = null
    var controlPersonId: String? = null
    var controlPersonName: String? = null
    var forbidAreaType = 0
    var forbidParkingArea: List<PosLatLng>? = null
    var guid: String? = null
    var images: List<ImageItem>? = null
    var mark: String? = null
    /**
     * This is a second point list kept apart from forbidParkingArea; both are sent as independent
     * fields.
     */
    var realForbidParkingArea: List<PosLatLng>? = null
    var serviceAreaGuid: String? = null
    var serviceAreaName: String? = null
    var useStatus: Boolean? = null

    /**
     * useStatus starts as false rather than null.
     */
    init {
        AppMethodBeat.i(96838)
        useStatus = false
        AppMethodBeat.o(96838)
    }
}
