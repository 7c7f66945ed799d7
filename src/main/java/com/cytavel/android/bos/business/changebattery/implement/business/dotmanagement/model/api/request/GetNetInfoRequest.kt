/*
 * Asks for a single record by id, passing "switchpower.data.dealer.get" to the base request and
 * naming NetInfoResponse as the reply type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.NetInfoResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching field here instead
 * of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class GetNetInfoRequest : BusinessChangeBatteryBaseApiRequest<NetInfoResponse>("switchpower.data.dealer.get") {
    var id: String? = null

    override fun getResponseClazz(): Class<NetInfoResponse> {
        return NetInfoResponse::class.java
    }
}
