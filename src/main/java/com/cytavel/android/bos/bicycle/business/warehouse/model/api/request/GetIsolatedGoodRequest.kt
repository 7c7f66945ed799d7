/*
 * Requests isolated accessory details from maint.accessoryIssue.getAccessoryIssueDetails.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.CurrentStockGoodResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetIsolatedGoodRequest : BaseApiRequest<CurrentStockGoodResponse>("maint.accessoryIssue.getAccessoryIssueDetails") {

    var repertoryGuid: String? = null

    /**
     * It takes the same repertory GUID and type fields as GetCurrentStockGoodRequest, and both
     * replies are CurrentStockGoodResponse.
     */
    var accessoryType: Int? = null

    override fun getResponseClazz(): Class<CurrentStockGoodResponse> {
        return CurrentStockGoodResponse::class.java
    }

}
