/*
 * Paged work order list request keyed by a user guid; page index and size default to zero.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.maint.newWork.evMain")
class WorkOrderListRequest {

    var userGuid: String? = null
    var pageIndex: Int = 0
    var pageSize: Int = 0
}
