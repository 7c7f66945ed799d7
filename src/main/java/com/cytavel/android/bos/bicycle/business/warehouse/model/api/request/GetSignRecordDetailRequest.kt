/*
 * Fetches the detail lines of one signed accessory record from getSignedAccessoryRecordDetail.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SignRecordDetailListResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetSignRecordDetailRequest : BaseApiRequest<SignRecordDetailListResponse>("maint.accessoryInoutRecord.getSignedAccessoryRecordDetail") {

    /**
     * The record is identified only by this guid.
     */
    var guid: String? = null

    /**
     * Replies arrive as SignRecordDetailListResponse.
     */
    override fun getResponseClazz(): Class<SignRecordDetailListResponse> {
        return SignRecordDetailListResponse::class.java
    }

}
