/*
 * Request for a user's work order type list at a given time, held as a Long.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.maint.newWork.orderTypeList")
class WorkOrderTypeListRequest {

    var userGuid: String? = null
    var dateTime: Long = 0
}
