/*
 * Parameters for the receive-task action in @ActionValue, scoped by city, small areas and operate
 * settings, with a position.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchbos.BatteryChange.receiveTask")
public class GetSwitchTasksRequest {
   var operateType: Int?=null
   var batchStatus:Int=0
   var cityGuid: String?=null
   var operateUnit: Int?=null
   var smallAreaGuidList: List<String>?=null
   var lat:Double=0.0
   var lng:Double=0.0
}
