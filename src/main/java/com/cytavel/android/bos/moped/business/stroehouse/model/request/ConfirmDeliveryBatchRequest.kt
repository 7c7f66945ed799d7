/*
 * Describes the batch delivery confirmation call: a depot guid and a list of DepotMaterialBean
 * items go out, and a ConfirmDeliveryBatchResponse carrying ConfirmDeliveryData comes back.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotMaterialBean
import com.cytavel.android.bos.moped.business.stroehouse.model.response.ConfirmDeliveryBatchResponse
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest

class ConfirmDeliveryBatchRequest : BaseApiRequest<ConfirmDeliveryBatchResponse>("power.asset.confirmDeliveryBatch") {
    var depotGuid: String? = ""
    var list: List<DepotMaterialBean>? = null

    override fun getResponseClazz() = ConfirmDeliveryBatchResponse::class.java
}
