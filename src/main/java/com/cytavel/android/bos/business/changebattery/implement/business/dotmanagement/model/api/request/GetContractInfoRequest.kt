/*
 * Fetches a dealer's contract by dealerId through "switchpower.data.dealer.contract.get", typed to
 * a ContractInfoResponse. It uses the same dealerId field name as CreateContractInfoRequest.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.ContractInfoResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class GetContractInfoRequest : BusinessChangeBatteryBaseApiRequest<ContractInfoResponse>("switchpower.data.dealer.contract.get") {
    var dealerId: String? = null

    /**
     * Returns ContractInfoResponse's Class to match the base type argument. The edit calls instead
     * expect EmptyApiResponse.
     */
    override fun getResponseClazz(): Class<ContractInfoResponse> = ContractInfoResponse::class.java
}
