/*
 * Response typed to carry a list of MaintainFaultFixTypeItem entries, the reply type of
 * GetElectricBikeMaintainFaultFixTypesRequest.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainFaultFixTypeItem
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Concrete subclass, so the List element type survives in its superclass signature.
 */
class GetMaintainFaultFixTypesResponse : BusinessChangeBatteryBaseApiResponse<List<MaintainFaultFixTypeItem>>()
