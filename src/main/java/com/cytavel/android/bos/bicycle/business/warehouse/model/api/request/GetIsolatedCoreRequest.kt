/*
 * Requests isolated core accessory details for a repertory from
 * maint.accessoryIssue.getCoreAccessoryIssueDetails.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.CurrentStockCoreResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetIsolatedCoreRequest : BaseApiRequest<CurrentStockCoreResponse>("maint.accessoryIssue.getCoreAccessoryIssueDetails") {

    var repertoryGuid: String? = null

    /**
     * Its reply shares the CurrentStockCoreResponse type with GetCurrentStockCoreRequest.
     */
    override fun getResponseClazz(): Class<CurrentStockCoreResponse> {
        return CurrentStockCoreResponse::class.java
    }

}
