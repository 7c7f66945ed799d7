/*
 * Carries the fields for a task status change and is tied through its annotation to the action
 * string that names the call.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchbos.batteryChange.updateTaskStatus")
class UpdateTaskStatusRequest {

    var cityGuid: String? = ""

    var operationType: Int = 0

    var parkingGuid: String? = null

    var taskGuid: String? = null

    var taskType: Int? = null

    var cancelTaskReason: String? = null
}
