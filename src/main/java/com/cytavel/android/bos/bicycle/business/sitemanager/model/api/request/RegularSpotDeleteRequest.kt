/*
 * Identifies the area to delete by guid and norm area guid, with the city given as cityCode.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "bos.location.deleteCanParkAreaForApp")
class RegularSpotDeleteRequest {
    var normParkingAreaGuid:String? =null
    var guid : String? = null
    var cityCode: String? = null
}
