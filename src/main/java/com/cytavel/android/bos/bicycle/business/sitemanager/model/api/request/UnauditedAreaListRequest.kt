/*
 * Query for unaudited areas in one city, inside the leftBottom to rightTop rectangle, filtered by
 * area type.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "maint.location.getCityUnauditedAreaListForApp")
class UnauditedAreaListRequest {
   var leftBottom : PosLatLng? = null
   var rightTop : PosLatLng? = null
   /**
    * This starts as an empty string, not null like the other fields.
    */
   var cityGuid: String? =""
   // area type codes to query
   var areaType: List<Int>?=null
}
