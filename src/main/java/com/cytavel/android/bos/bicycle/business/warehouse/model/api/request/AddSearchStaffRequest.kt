/*
 * Request for maint.accessory.addReceiveBackUser, sending a user GUID and a repertory GUID.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse

class AddSearchStaffRequest : BaseApiRequest<EmptyApiResponse>("maint.accessory.addReceiveBackUser") {

    var userGuid: String? = null

    var repertoryGuid: String? = null

    /**
     * The reply is read as EmptyApiResponse, so a success carries no data.
     */
    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }

}
