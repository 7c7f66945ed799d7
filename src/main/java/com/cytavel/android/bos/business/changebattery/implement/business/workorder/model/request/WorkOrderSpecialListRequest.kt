/*
 * Filtered, paged request for a special work order list: user, order type, time range and a date
 * as a Long, plus optional lists of small work type ids and validity codes.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.maint.newWork.detailList")
class WorkOrderSpecialListRequest {
    var userGuid: String? = null
    var orderType: Int = 0
    var pageIndex: Int = 0
    var pageSize: Int = 0
    var startTime: String? = null
    var endTime: String? = null
    var dateTime: Long = 0
    var smallWorkTypes: List<Int>? = null
    var validityList: List<Int>? = null
}
