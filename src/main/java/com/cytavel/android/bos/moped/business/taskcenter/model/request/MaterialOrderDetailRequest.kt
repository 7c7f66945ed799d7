/*
 * Request for power.asset.getPickingDetail that looks up one order by guid, with
 * MaterialOrderDetailResponse as its response class.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request

import com.cytavel.android.bos.moped.business.taskcenter.model.response.MaterialOrderDetailResponse
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest

class MaterialOrderDetailRequest : BaseApiRequest<MaterialOrderDetailResponse>("power.asset.getPickingDetail") {
    /**
     * 订单guid
     */
    var guid: String = ""

    /**
     * Returns the class that matches the generic argument given to BaseApiRequest.
     */
    override fun getResponseClazz(): Class<MaterialOrderDetailResponse> {
        return MaterialOrderDetailResponse::class.java
    }
}
