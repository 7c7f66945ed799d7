/*
 * Paged history query. Type starts at 31 and whSn at null, while subType starts empty and both
 * paging fields start at zero.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchWarehouse.batUpLowShelves.queryHistoryListWithPage")
class ChargingRackHistoryRequest {
    var type: Int? = 31
    var whSn: String? = null
    var subType: String? = ""
    var pageSize: Int? = 0
    var pageIndex: Int? = 0
}
