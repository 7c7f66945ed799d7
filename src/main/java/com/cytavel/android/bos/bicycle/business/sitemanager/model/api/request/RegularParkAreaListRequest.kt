/*
 * Query for regular park areas inside the rectangle between leftBottom and rightTop, filtered by
 * city and by areaStatus codes.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "maint.location.getNormCanParkAreas")
class RegularParkAreaListRequest {
   var leftBottom : PosLatLng?=null
   var rightTop : PosLatLng?=null
   var cityGuid:String? = null
   var areaStatus: List<Int>?=null
}
