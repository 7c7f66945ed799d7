/*
 * Requests receive-and-return information for one repertory from
 * maint.accessoryReceiveBack.getAccessoryReceiveBackInfo.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.StaffReceiveRecordResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetStaffReceiveRecordRequest :
    BaseApiRequest<StaffReceiveRecordResponse>("maint.accessoryReceiveBack.getAccessoryReceiveBackInfo") {

    var repertoryGuid: String? = null

    /**
     * It is answered as StaffReceiveRecordResponse.
     */
    override fun getResponseClazz(): Class<StaffReceiveRecordResponse> {
        return StaffReceiveRecordResponse::class.java
    }

}
