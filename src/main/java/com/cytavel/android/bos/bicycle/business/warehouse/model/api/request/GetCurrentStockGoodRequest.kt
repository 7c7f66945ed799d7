/*
 * Fetches accessory details for a repertory from maint.accessory.accessoryDetailsV2.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.CurrentStockGoodResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetCurrentStockGoodRequest : BaseApiRequest<CurrentStockGoodResponse>("maint.accessory.accessoryDetailsV2") {

    var repertoryGuid: String? = null

    /**
     * It can be narrowed by an accessory type code, which stays null unless a caller sets it.
     */
    var accessoryType: Int? = null

    override fun getResponseClazz(): Class<CurrentStockGoodResponse> {
        return CurrentStockGoodResponse::class.java
    }

}
