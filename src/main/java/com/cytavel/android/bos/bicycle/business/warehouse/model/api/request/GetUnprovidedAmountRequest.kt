/*
 * Holds a single request that sends a repertory GUID to maint.accessory.unprovidedAmount.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.UnprovidedAmountResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

/**
 * 配件管理-获取未提供配件数量
 */
class GetUnprovidedAmountRequest : BaseApiRequest<UnprovidedAmountResponse>("maint.accessory.unprovidedAmount") {

    /**
     * 库房Guid
     */
    var repertoryGuid: String? = null

    /**
     * The base request gets the reply type from here, UnprovidedAmountResponse, and the action
     * name from the constructor string.
     */
    override fun getResponseClazz(): Class<UnprovidedAmountResponse> {
        return UnprovidedAmountResponse::class.java
    }

}
