/*
 * Parameters for the in-parking bike list action in @ActionValue: city, bike types and the two
 * battery-change standard values, narrowed by parking, small area and task.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("powerbikebos.BatteryChange.bikeListInPark.v2")
public class EBBatteryExchangeGetBikeListInParkRequest {
   var cityGuid: String?=null
   var bikeTypes: List<Int>?=null

   var sBatteryChangeStandard: Int?=null

   var eBatteryChangeStandard: Int?=null

   var parkingGuid: String?=null

   var smallAreaGuid: String?=null

   var taskGuid: String? = null

   var strategyName: String? = null

   var taskName: String? = null

   var taskType: Int? = null
}
