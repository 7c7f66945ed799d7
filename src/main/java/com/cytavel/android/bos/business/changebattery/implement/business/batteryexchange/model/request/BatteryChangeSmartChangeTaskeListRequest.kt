/*
 * Parameters for the task-list action in @ActionValue; driverGuid starts as an empty string rather
 * than null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchbos.batteryChange.getTaskList")
public class BatteryChangeSmartChangeTaskeListRequest {

   var smallAreaGuids: List<String>?=null

   var driverGuid:String?=""
}
