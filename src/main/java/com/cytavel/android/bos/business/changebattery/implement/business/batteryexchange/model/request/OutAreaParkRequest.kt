/*
 * Parameters for the out-of-site update in @ActionValue for one bike, task and parking.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchbos.batteryChange.updateOutOfSite")
public class OutAreaParkRequest {
   var bikeNo:String?=null
   var cityGuid:String?=null
   /**
    * Nullable here and starting null, unlike the 0.0 positions in the other requests.
    */
   var lat:Double?=null
   var lng:Double?=null
   var parkingGuid:String?=null
   /**
    * Typed as ArrayList, so a plain List must be copied into one first.
    */
   var smallAreaGuidList:ArrayList<String>?=null
   var taskGuid:String?=null
   var taskType:Int?=null
   var strategyName: String? = null
}
