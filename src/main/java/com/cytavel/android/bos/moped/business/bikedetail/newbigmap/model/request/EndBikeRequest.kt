/*
 * Request for "maint.evFindBike.findReason" with nullable bike number, new-find flag, reason text,
 * reason type and task guid, all null until set; the reply is an EmptyApiResponse.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newbigmap.model.request

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse

class EndBikeRequest : BaseApiRequest<EmptyApiResponse>("maint.evFindBike.findReason") {

    var bikeNo: String? = null
    var newFindBike: Boolean? = null
    var reasonContent: String? = null
    var reasonType: Int? = null
    var taskGuid: String? = null

    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
