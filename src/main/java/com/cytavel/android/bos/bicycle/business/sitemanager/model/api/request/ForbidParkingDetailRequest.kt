/*
 * Request body asking maint.location.getCityForbidParkingAreaByGuid for one forbidden parking area
 * by guid.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.location.getCityForbidParkingAreaByGuid")
class ForbidParkingDetailRequest {
    var guid: String? = ""
}
