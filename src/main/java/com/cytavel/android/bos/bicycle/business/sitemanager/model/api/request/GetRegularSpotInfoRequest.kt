/*
 * Request body for maint.location.getCanParkAreaInfoForApp, naming one parking area by guid.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.location.getCanParkAreaInfoForApp")
public class GetRegularSpotInfoRequest {
    var guid: String? = null
}
