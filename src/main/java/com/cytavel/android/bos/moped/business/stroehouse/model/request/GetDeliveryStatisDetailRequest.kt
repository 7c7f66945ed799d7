/*
 * Asks for the statistics detail of one guid under a given statistics type. Both fields default to
 * empty or zero until the caller sets them, and GetDeliveryStatisDetailResponse holds the answer.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDeliveryStatisDetailResponse
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest

class GetDeliveryStatisDetailRequest : BaseApiRequest<GetDeliveryStatisDetailResponse>("power.asset.getDeliveryStatisDetail") {
    var guid: String? = ""
    var statisType: Int = 0

    override fun getResponseClazz() = GetDeliveryStatisDetailResponse::class.java
}
