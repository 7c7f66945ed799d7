/*
 * Asks for all dealers of one plan in a single page: pageIndex is fixed at 1 and pageSize at
 * Int.MAX_VALUE.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchpower.data.dealer.list.for.deploy.plan")
class FetchDealerListRequest {
    var planId: String? = null

    // 当前页码
    val pageIndex = 1
    // 每页大小
    val pageSize = Int.MAX_VALUE
}
