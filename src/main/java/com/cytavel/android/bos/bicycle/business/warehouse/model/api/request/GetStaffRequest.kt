/*
 * Lists the receive-and-return users of one repertory through
 * maint.accessory.getReceiveBackUserList.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.StaffListResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetStaffRequest : BaseApiRequest<StaffListResponse>("maint.accessory.getReceiveBackUserList") {

    var repertoryGuid: String? = null

    /**
     * Its reply is StaffListResponse, the type SearchStaffRequest also uses.
     */
    override fun getResponseClazz(): Class<StaffListResponse> {
        return StaffListResponse::class.java
    }

}
