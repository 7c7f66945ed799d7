/*
 * Request for the "switchbos.BatteryChange.unlockMetric" API call that carries a city guid and a
 * bike number, both null until set, and expects an EmptyApiResponse.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.request

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse

class UbtUploadRequest : BaseApiRequest<EmptyApiResponse>("switchbos.BatteryChange.unlockMetric") {

    var cityGuid: String? = null
    var bikeNo: String? = null

    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
