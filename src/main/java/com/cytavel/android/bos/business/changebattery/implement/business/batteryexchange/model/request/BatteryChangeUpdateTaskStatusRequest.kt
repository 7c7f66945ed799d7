/*
 * Parameters for the task-status action in @ActionValue: which task and parking, the operation,
 * and an optional cancel reason.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchbos.batteryChange.updateTaskStatus")
public class BatteryChangeUpdateTaskStatusRequest {
   /**
    * Starts empty, not null, unlike the other fields here.
    */
   var cityGuid:String?=""
   var operationType: String?=null
   var taskGuid: String?=null
   var parkingGuid: String?=null

   var taskType: Int?=null

   var cancelTaskReason:String?=null
}
