/*
 * Asks maint.accessory.coreAccessoryDetails for the core accessory details of one repertory.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.CurrentStockCoreResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetCurrentStockCoreRequest : BaseApiRequest<CurrentStockCoreResponse>("maint.accessory.coreAccessoryDetails") {

    var repertoryGuid: String? = null

    /**
     * Its reply type, CurrentStockCoreResponse, is the same one GetIsolatedCoreRequest uses.
     */
    override fun getResponseClazz(): Class<CurrentStockCoreResponse> {
        return CurrentStockCoreResponse::class.java
    }

}
