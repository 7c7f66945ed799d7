/*
 * Paged list request; the presenter below sets cityGuid, a page size of 30, and name only while
 * searching.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switch.maint.newWork.spotCheckOrderList")
class CheckWorkOrderRequest {
    var cityGuid: String? = null
    var name: String? = null
    var pageIndex: Int = 0
    var pageSize: Int = 0
}
