/*
 * Carries the filter and paging fields for fetching a delivery list, which is answered by
 * GetDeliveryListResponse.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDeliveryListResponse
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest
import com.tencent.matrix.trace.core.AppMethodBeat

class GetDeliveryListRequest : BaseApiRequest<GetDeliveryListResponse>("power.asset.getDeliveryList") {

    /**
     * The custom setter only stores the value. The AppMethodBeat i/o pair around it marks entry
     * and exit for tracing, and the two calls must stay balanced.
     */
    var toDepotGuid: String = ""
        set(value) {
            AppMethodBeat.i(56411);
            field = value;
            AppMethodBeat.o(56411)
        }
    /**
     * These optional filters stay null unless set, while the guids and paging fields default to
     * empty or zero.
     */
    var deliveryType: Int? = null
    var startTime: Long? = null
    var endTime: Long? = null

    var fromDepotGuid: String = ""
        set(value) {
            AppMethodBeat.i(56410);
            field = value;
            AppMethodBeat.o(56410)
        }

    var pageIndex: Int = 0
    var pageSize: Int = 0
    var statisType: Int? = null
    override fun getResponseClazz() = GetDeliveryListResponse::class.java
}
