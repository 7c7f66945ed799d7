/*
 * Fetches a staff member's stock detail by user GUID from
 * maint.accessoryReceiveBack.detailByUserGuid.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.StaffStockResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetStaffStockRequest : BaseApiRequest<StaffStockResponse>("maint.accessoryReceiveBack.detailByUserGuid") {

    var userGuid: String? = null

    /**
     * The reply type is StaffStockResponse.
     */
    override fun getResponseClazz(): Class<StaffStockResponse> {
        return StaffStockResponse::class.java
    }

}
