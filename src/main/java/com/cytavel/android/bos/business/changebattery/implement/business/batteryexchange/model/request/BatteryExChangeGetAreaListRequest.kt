/*
 * Parameters for the small-area list action in @ActionValue, keyed by city and user with
 * operateType and operateUnit; every field starts null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("powerbikebos.BatteryChange.SmallAreaList")
public class BatteryExChangeGetAreaListRequest {
   var cityGuid: String?=null
   var userGuid:String?=null
   var operateType:Int?=null
   var operateUnit:Int?=null
}
