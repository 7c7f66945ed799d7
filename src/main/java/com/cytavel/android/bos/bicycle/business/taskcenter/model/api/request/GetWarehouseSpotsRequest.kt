/*
 * Looks up warehouse spots for a city with a search name under the
 * maint.location.getWarehouseSpots action; both fields start null.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetWarehouseSpotsResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetWarehouseSpotsRequest : BaseApiRequest<GetWarehouseSpotsResponse>("maint.location.getWarehouseSpots") {
    /**
     * Returns the same class as the generic type argument, keeping both in step.
     */
    override fun getResponseClazz(): Class<GetWarehouseSpotsResponse> = GetWarehouseSpotsResponse::class.java
    var cityGuid: String? = null
    var searchName: String? = null
}
