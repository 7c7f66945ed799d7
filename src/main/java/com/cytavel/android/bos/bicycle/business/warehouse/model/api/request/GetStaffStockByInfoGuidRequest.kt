/*
 * Fetches a staff stock detail keyed by an info GUID from
 * maint.accessoryReceiveBack.detailByinfoGuid.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.StaffStockResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetStaffStockByInfoGuidRequest : BaseApiRequest<StaffStockResponse>("maint.accessoryReceiveBack.detailByinfoGuid") {

    var infoGuid: String? = null

    /**
     * It shares the StaffStockResponse reply with GetStaffStockRequest, which looks up by user
     * GUID instead.
     */
    override fun getResponseClazz(): Class<StaffStockResponse> {
        return StaffStockResponse::class.java
    }

}
