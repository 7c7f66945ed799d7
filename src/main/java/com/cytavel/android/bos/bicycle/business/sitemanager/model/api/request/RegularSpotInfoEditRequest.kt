/*
 * Request body carrying a parkable area's remark, two polygon point lists, guids, linked norm
 * area, shapeType and control person. Only shapeType is non-null, and it starts at 0.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "maint.location.addOrUpdateParkAreaForApp")
class RegularSpotInfoEditRequest {
   /**
    * 意见
    */
   var description: String?=null
   /**
    * 集合
    */
   var canParkingArea:List<PosLatLng>?=null
   var realCanParkingArea:List<PosLatLng>?=null
   /**
    * 区域guid
    */
   var guid : String? = null
   /**
    * 城市guid
    */
   var cityGuid: String? = null
   /**
    * The name matches the audit request, unlike normParkingAreaGuid in the check and delete
    * requests.
    */
   var normParkAreaGuid: String? = null
   var normParkAreaName: String? = null
   var shapeType:Int=0
   var controlPersonId:String? =null
   var controlPersonName:String? =null
   var  canParkAreaName:String?=null
}
