/*
 * Request body for auditing one parkable area, tagged with the @ActionValue action string. The
 * outcome goes in operCode as one of the companion constants.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "maint.location.auditCanParkAreaForApp")
class RegularParkAreaAuditRequest {
   var guid : String? = null
   var cityGuid: String? = null
   /**
    * This has no initializer, so the init block must assign it and realCanParkingArea. Both
    * therefore start as empty lists, not null.
    */
   var canParkingArea: List<PosLatLng>?
   var realCanParkingArea: List<PosLatLng>?
   var normParkAreaGuid: String? = null
   var normParkAreaName: String? = null
   var mark: String? =null
   /**
    * 1 合格  2卡点 3巡查不合格
    */
   var operCode: Int=0
   var controlPersonId: String?=null
   var controlPersonName:String?=null
   var canParkAreaName:String?=null


   init {
      canParkingArea  = ArrayList()
      realCanParkingArea = ArrayList()
   }

   /**
    * operCode starts at 0, which matches none of these constants.
    */
   companion object{
      const val AUDIT_PASS = 1
      const val AUDIT_ADJUST = 2
      const val AUDIT_FAILED = 3
   }
}
