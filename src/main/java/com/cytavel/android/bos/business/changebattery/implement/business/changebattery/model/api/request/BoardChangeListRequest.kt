/*
 * Paged query by cabinet number; unlike CabinetRecordRequest, the page fields start null, so
 * callers must set paging themselves.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchPower.bos.getMainBoardChangeListByCondition")
class BoardChangeListRequest {
    var cabinetNo: String? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
}
