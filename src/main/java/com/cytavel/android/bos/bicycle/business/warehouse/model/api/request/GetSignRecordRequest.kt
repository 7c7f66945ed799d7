/*
 * Fetches signed accessory records for one guid from
 * maint.accessoryInoutRecord.getSignedAccessoryRecord.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SignRecordListResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetSignRecordRequest : BaseApiRequest<SignRecordListResponse>("maint.accessoryInoutRecord.getSignedAccessoryRecord") {

    var guid: String? = null

    /**
     * The reply type is SignRecordListResponse.
     */
    override fun getResponseClazz(): Class<SignRecordListResponse> {
        return SignRecordListResponse::class.java
    }

}
