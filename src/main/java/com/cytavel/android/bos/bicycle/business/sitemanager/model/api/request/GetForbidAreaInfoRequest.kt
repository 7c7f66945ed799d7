/*
 * Request body for the same maint.location.getCityForbidParkingAreaByGuid action, but here guid
 * starts as null.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.location.getCityForbidParkingAreaByGuid")
public class GetForbidAreaInfoRequest {
    var guid: String? = null
}
