/*
 * Parameters for the completed-task check in @ActionValue, scoped by small-area guids, city and
 * user.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchbos.batteryChange.iscompletedTask")
class CheckCompletedTaskRequest {
    var smallAreaGuidList: List<String>? = null
    var cityGuid: String? = null
    var userGuid: String? = null
}
