/*
 * Parameters for the action named in @ActionValue, combining city, small-area, bike-type and
 * battery-standard filters with a position.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("powerbikebos.BatteryChange.smallAreaParkings.v1.3")
public class BatteryChangeRequest {
   var cityGuid:String?=null

   var sBatteryChangeStandard:Int?=null

   var eBatteryChangeStandard:Int?=null

   var bikeTypes: List<Int>?=null

   /**
    * Non-nullable; lat and lng stay 0.0 unless the caller sets a position.
    */
   var lat:Double=0.0

   var lng:Double=0.0

   var operateType:Int?=null

   var operateUnit:Int?=null

   var smallAreaGuidList:List<String>?=null

   var smallAreaGuid: String? = null

   var globalOverview: Boolean=false
}
