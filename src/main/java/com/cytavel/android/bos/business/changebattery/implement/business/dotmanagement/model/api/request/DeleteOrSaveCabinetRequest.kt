/*
 * Carries the identifiers for the cabinet call "switchPower.BosService.deleteOrSave", with an
 * EmptyApiResponse reply. All four fields are nullable Strings that start null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class DeleteOrSaveCabinetRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>("switchPower.BosService.deleteOrSave") {
    var guid: String? = null
    var cabinetNo: String? = null
    var dealerId: String? = null
    var cabinetConfigGuid: String? = null
    /**
     * Returns the Class matching the base type argument EmptyApiResponse.
     */
    override fun getResponseClazz(): Class<EmptyApiResponse> = EmptyApiResponse::class.java
}
