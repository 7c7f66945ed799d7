/*
 * Parameterless request: it only passes its action string to the base request constructor and
 * declares GetMaintainFaultFixTypesResponse as its reply type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.GetMaintainFaultFixTypesResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetElectricBikeMaintainFaultFixTypesRequest : BusinessChangeBatteryBaseApiRequest<GetMaintainFaultFixTypesResponse>("switch.power.fault.fixTypes") {
    /**
     * Class token of the reply, matching the type argument given to the base class.
     */
    override fun getResponseClazz(): Class<GetMaintainFaultFixTypesResponse> = GetMaintainFaultFixTypesResponse::class.java
}
