/*
 * Request body with an area's two polygon point lists and its guids, all null by default.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "maint.location.checkCanParkForBosApp")
class RegularSpotCheckRequest {
    var canParkingArea:List<PosLatLng>?=null
    var realCanParkingArea:List<PosLatLng>?=null
    var guid : String? = null
    var cityGuid: String? = null
    /**
     * This is spelled normParkingAreaGuid here, not normParkAreaGuid as in the audit and edit
     * requests.
     */
    var normParkingAreaGuid:String? =null
}
